package com.huawei.hms.support.hwid.request;

/**
 * Stand-in for the parameters of a Huawei ID sign-in request; only the game default is used.
 */
public class HuaweiIdAuthParams {
    public static final HuaweiIdAuthParams DEFAULT_AUTH_REQUEST_PARAM_GAME = new HuaweiIdAuthParams();

    HuaweiIdAuthParams() {
    }
}
