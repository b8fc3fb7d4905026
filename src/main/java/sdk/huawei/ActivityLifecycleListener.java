/*
 * GameSdk holds at most one of these, set through setLifecycleListener. It forwards each activity
 * callback to it with the arguments unchanged and drops the call when no listener is set.
 */
package sdk.huawei;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * 游戏Activity的生命周期回调，由GameSdk转发给渠道。
 */
public interface ActivityLifecycleListener {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void onNewIntent(Intent intent);

    void onConfigurationChanged(Configuration configuration);

    void onCreate();

    void onDestroy();

    void onPause();

    void onRestart();

    void onResume();

    void onStart();

    void onStop();
}
