package com.huawei.hms.support.hwid;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.result.HuaweiIdAuthResult;

import org.json.JSONException;

/**
 * Stand-in for the Huawei ID sign-in entry of Huawei Mobile Services.
 *
 * State: the account signed in on the device, none until a test sets one with
 * {@link #setDeviceAccount(AuthHuaweiId)} ({@link #reset()} clears it). The game services stand-in
 * (com.huawei.hms.jos.games) answers for this account too.
 *
 * The sign-in page: {@link HuaweiIdAuthService#getSignInIntent()} is an Intent with action
 * {@link #ACTION_SIGN_IN}. Its answer is an Intent whose extra HUAWEIID_SIGNIN_RESULT holds
 * {@link HuaweiIdAuthResult#toJson()}; {@link #signInPageAnswer(int, AuthHuaweiId)} plays the page:
 * with status 0 the account becomes the device's signed-in account.
 */
public class HuaweiIdAuthManager {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.support.hwid.action.SIGN_IN";
    /** Status of calls made while no account is signed in. */
    public static final int SIGN_IN_REQUIRED = 2002;

    static final String EXTRA_SIGN_IN_RESULT = "HUAWEIID_SIGNIN_RESULT";

    private static AuthHuaweiId deviceAccount;

    public static HuaweiIdAuthService getService(Context context, HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService(context);
    }

    public static AuthHuaweiId getDeviceAccount() {
        return deviceAccount;
    }

    public static void setDeviceAccount(AuthHuaweiId account) {
        deviceAccount = account;
    }

    public static void reset() {
        deviceAccount = null;
    }

    /**
     * The sign-in page's answer with the given status; with status 0 the account is signed in on the
     * device.
     */
    public static Intent signInPageAnswer(int statusCode, AuthHuaweiId account) throws JSONException {
        if (statusCode == Status.SUCCESS_CODE) {
            deviceAccount = account;
        }
        HuaweiIdAuthResult result = new HuaweiIdAuthResult(new Status(statusCode, "sign in: " + statusCode), account);
        return new Intent().putExtra(EXTRA_SIGN_IN_RESULT, result.toJson());
    }
}
