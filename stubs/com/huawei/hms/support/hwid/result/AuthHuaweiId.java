package com.huawei.hms.support.hwid.result;

/**
 * Stand-in for a signed-in Huawei ID account: its open id, union id, display name and access token.
 */
public class AuthHuaweiId {
    private final String openId;
    private final String unionId;
    private final String displayName;
    private final String accessToken;

    public AuthHuaweiId(String openId, String unionId, String displayName, String accessToken) {
        this.openId = openId;
        this.unionId = unionId;
        this.displayName = displayName;
        this.accessToken = accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
