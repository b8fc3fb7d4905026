package com.huawei.hms.jos;

import android.app.Activity;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

/**
 * Stand-in for the entry of Huawei game services' app functions: the apps client (init) and the
 * app update client.
 *
 * State for tests ({@link #reset()} clears it):
 * - {@link #failNextInit(int)}: the next init fails with an ApiException of that status code, the
 *   ones after it succeed again (so a caller that retries on the code does not loop forever);
 * - {@link #setAvailableUpdate(ApkUpgradeInfo)}: the update the update check finds, none by default.
 */
public class JosApps {
    static int nextInitFailure;
    static ApkUpgradeInfo availableUpdate;

    public static JosAppsClient getJosAppsClient(Activity activity) {
        return new JosAppsClient();
    }

    public static AppUpdateClient getAppUpdateClient(Activity activity) {
        return new AppUpdateClient();
    }

    /** The next init fails with this status code (0: it succeeds). */
    public static void failNextInit(int statusCode) {
        nextInitFailure = statusCode;
    }

    public static void setAvailableUpdate(ApkUpgradeInfo info) {
        availableUpdate = info;
    }

    public static void reset() {
        nextInitFailure = 0;
        availableUpdate = null;
    }
}
