/*
 * Reads only these five keys, while the real HMS class also exposes order id, price, package name
 * and more.
 */
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Huawei IAP purchase data, read from its json: productId, purchaseToken,
 * purchaseState (0 paid; -1 when absent), lastOrderId, developerPayload.
 */
public class InAppPurchaseData {
    private final String productId;
    private final String purchaseToken;
    private final int purchaseState;
    private final String lastOrderId;
    private final String developerPayload;

    public InAppPurchaseData(String json) throws JSONException {
        JSONObject data = new JSONObject(json);
        productId = data.optString("productId");
        purchaseToken = data.optString("purchaseToken");
        purchaseState = data.optInt("purchaseState", -1);
        lastOrderId = data.optString("lastOrderId");
        developerPayload = data.optString("developerPayload");
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getLastOrderId() {
        return lastOrderId;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
