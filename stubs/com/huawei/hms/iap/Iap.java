package com.huawei.hms.iap;

import android.app.Activity;

/**
 * Stand-in for the entry point of Huawei In-App Purchases (IAP): it hands out the IAP client.
 */
public class Iap {

    public static IapClient getIapClient(Activity activity) {
        return new IapClient();
    }
}
