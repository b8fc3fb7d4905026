package com.huawei.hms.support.hwid;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import task.Task;

/**
 * Stand-in for the Huawei ID sign-in service: silent sign-in with the device's account
 * (see {@link HuaweiIdAuthManager}) and the Intent of the sign-in page.
 */
public class HuaweiIdAuthService {
    private final Context context;

    HuaweiIdAuthService(Context context) {
        this.context = context;
    }

    /** Succeeds with the device's signed-in account; fails with SIGN_IN_REQUIRED when there is none. */
    public Task<AuthHuaweiId> silentSignIn() {
        AuthHuaweiId account = HuaweiIdAuthManager.getDeviceAccount();
        if (account == null) {
            return Task.forException(new ApiException(
                    new Status(HuaweiIdAuthManager.SIGN_IN_REQUIRED, "no account signed in")));
        }
        return Task.forResult(account);
    }

    /** The Intent that opens the sign-in page for this app. */
    public Intent getSignInIntent() {
        return new Intent(HuaweiIdAuthManager.ACTION_SIGN_IN).setPackage(context.getPackageName());
    }
}
