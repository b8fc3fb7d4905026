/*
 * Starts GameSdk in onCreate with the activity as its result listener, then hands each lifecycle
 * and result callback on to GameSdk. Every override calls super first and then the GameSdk method
 * of the same name, so GameSdk sees each event after the activity has handled it. Results are
 * printed with println, which is how HostRun reads them.
 */
package example;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import sdk.huawei.GameSdk;

/** A game's activity: starts the SDK, prints each result it gets and forwards its callbacks to GameSdk. */
public class HostActivity extends Activity implements GameSdk.Listener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init comes before GameSdk's onCreate, so GameSdk already has this activity and listener
        // when it handles onCreate.
        GameSdk.getInstance().init(this, this);
        GameSdk.getInstance().onCreate();
    }

    @Override
    public void onResult(int code, String msg) {
        // One line per result, in the form "GameSdk result <code>: <msg>"; HostRun searches the
        // console output for these lines.
        System.out.println("GameSdk result " + code + ": " + msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started for a result from this activity reach GameSdk only through
        // this call.
        GameSdk.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GameSdk.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        GameSdk.getInstance().onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        GameSdk.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        GameSdk.getInstance().onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        GameSdk.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        GameSdk.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameSdk.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GameSdk.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        GameSdk.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GameSdk.getInstance().onDestroy();
    }
}
