package com.huawei.hms.support.hwid.result;

import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the result of the Huawei ID sign-in page: a status and, when signed in, the account.
 * Travels as JSON: {"status":{"statusCode","statusMessage"},"huaweiId":{"openId","unionId",
 * "displayName","accessToken"}}, the account left out when there is none.
 */
public class HuaweiIdAuthResult {
    private Status status;
    private AuthHuaweiId huaweiId;

    public HuaweiIdAuthResult() {
    }

    public HuaweiIdAuthResult(Status status, AuthHuaweiId huaweiId) {
        this.status = status;
        this.huaweiId = huaweiId;
    }

    public Status getStatus() {
        return status;
    }

    public AuthHuaweiId getHuaweiId() {
        return huaweiId;
    }

    /** Reads the result from {@link #toJson()}'s text into this object and returns it. */
    public HuaweiIdAuthResult fromJson(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        JSONObject s = root.getJSONObject("status");
        status = new Status(s.getInt("statusCode"), s.optString("statusMessage", null));
        JSONObject id = root.optJSONObject("huaweiId");
        huaweiId = id == null ? null : new AuthHuaweiId(id.optString("openId", null),
                id.optString("unionId", null), id.optString("displayName", null),
                id.optString("accessToken", null));
        return this;
    }

    public String toJson() throws JSONException {
        JSONObject root = new JSONObject();
        root.put("status", new JSONObject()
                .put("statusCode", status.getStatusCode())
                .put("statusMessage", status.getStatusMessage()));
        if (huaweiId != null) {
            root.put("huaweiId", new JSONObject()
                    .put("openId", huaweiId.getOpenId())
                    .put("unionId", huaweiId.getUnionId())
                    .put("displayName", huaweiId.getDisplayName())
                    .put("accessToken", huaweiId.getAccessToken()));
        }
        return root.toString();
    }
}
