/*
 * Callbacks mirroring the Android activity lifecycle, each given the activity; the new-intent and
 * activity-result callbacks also carry their intent and their request and result codes.
 */
package ads.consent;

import android.app.Activity;
import android.content.Intent;

public interface ActivityLifecycleListener {
    void onCreate(Activity activity);
    void onStart(Activity activity);
    void onResume(Activity activity);
    void onPause(Activity activity);
    void onStop(Activity activity);
    void onDestroy(Activity activity);
    void onRestart(Activity activity);
    void onNewIntent(Activity activity, Intent intent);
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
