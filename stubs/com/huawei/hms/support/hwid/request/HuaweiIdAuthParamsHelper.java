package com.huawei.hms.support.hwid.request;

/**
 * Stand-in for the builder of Huawei ID sign-in parameters; no option is added, so it gives back
 * the parameters it starts from.
 */
public class HuaweiIdAuthParamsHelper {
    private final HuaweiIdAuthParams params;

    public HuaweiIdAuthParamsHelper(HuaweiIdAuthParams params) {
        this.params = params;
    }

    public HuaweiIdAuthParams createParams() {
        return params;
    }
}
