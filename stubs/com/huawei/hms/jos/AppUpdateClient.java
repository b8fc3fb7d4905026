package com.huawei.hms.jos;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

/**
 * Stand-in for the app update client. The check answers the callback at once with an Intent: it
 * carries the update set with {@link JosApps#setAvailableUpdate(ApkUpgradeInfo)} as the Serializable
 * extra "updatesdk_update_info", and no such extra when there is no update. The update dialog is a
 * plain AlertDialog naming the new version.
 */
public class AppUpdateClient {
    static final String EXTRA_UPDATE_INFO = "updatesdk_update_info";

    AppUpdateClient() {
    }

    public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
        Intent intent = new Intent();
        if (JosApps.availableUpdate != null) {
            intent.putExtra(EXTRA_UPDATE_INFO, JosApps.availableUpdate);
        }
        callback.onUpdateInfo(intent);
    }

    public void showUpdateDialog(Activity activity, ApkUpgradeInfo info, boolean forceUpdate) {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(info.getVersionName())
                .setCancelable(!forceUpdate)
                .setPositiveButton("更新", null)
                .show();
    }
}
