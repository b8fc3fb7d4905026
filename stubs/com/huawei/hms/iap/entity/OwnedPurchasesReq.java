package com.huawei.hms.iap.entity;

/**
 * Stand-in for the Huawei IAP query of owned purchases: a price type (0 consumable,
 * 1 non-consumable, 2 subscription) and the continuation token of the page asked for.
 */
public class OwnedPurchasesReq {
    private int priceType;
    private String continuationToken;

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getContinuationToken() {
        return continuationToken;
    }

    public void setContinuationToken(String continuationToken) {
        this.continuationToken = continuationToken;
    }
}
