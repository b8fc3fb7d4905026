package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.List;

import task.Task;

/**
 * Stand-in for the Huawei In-App Purchases (IAP) client. The store's state is kept here, shared by
 * all clients: nobody pays (the purchase page answers that the user cancelled, return code 60000)
 * and nothing is owned, unless a test sets a paid purchase (setPaidPurchase) or adds owned
 * purchases (addOwnedPurchase, paged by setPageSize). reset() empties the store.
 */
public class IapClient {
    /** The action of the purchase page's Intent; its extras carry the purchase request. */
    public static final String ACTION_PURCHASE = "iap.stub.action.PURCHASE";
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_USER_CANCEL = 60000;

    private static String paidPurchaseData;
    private static String paidPurchaseSignature;
    /** Owned purchases: price type, purchase data json, signature. */
    private static final List<Object[]> ownedPurchases = new ArrayList<Object[]>();
    private static int pageSize = Integer.MAX_VALUE;

    /** From now on the purchase page answers paid with this purchase data and signature; null: unpaid. */
    public static void setPaidPurchase(String inAppPurchaseData, String inAppDataSignature) {
        paidPurchaseData = inAppPurchaseData;
        paidPurchaseSignature = inAppDataSignature;
    }

    /** Adds a purchase the user owns. priceType: 0 consumable, 1 non-consumable, 2 subscription. */
    public static void addOwnedPurchase(int priceType, String inAppPurchaseData, String inAppSignature) {
        ownedPurchases.add(new Object[]{priceType, inAppPurchaseData, inAppSignature});
    }

    /** How many owned purchases one query answers; the rest follow by the continuation token. */
    public static void setPageSize(int size) {
        pageSize = size;
    }

    public static void reset() {
        paidPurchaseData = null;
        paidPurchaseSignature = null;
        ownedPurchases.clear();
        pageSize = Integer.MAX_VALUE;
    }

    /** The store here is always reachable. */
    public Task<IsEnvReadyResult> isEnvReady() {
        return Task.forResult(new IsEnvReadyResult());
    }

    /** A purchase needs the user on the purchase page: the status's resolution opens it. */
    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        Intent page = new Intent(ACTION_PURCHASE)
                .putExtra("productId", req.getProductId())
                .putExtra("priceType", req.getPriceType())
                .putExtra("developerPayload", req.getDeveloperPayload());
        return Task.forResult(new PurchaseIntentResult(new Status(RETURN_CODE_SUCCESS, "success", page)));
    }

    /** The purchase page's answer: the paid purchase if one is set, else the user cancelled. */
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        if (paidPurchaseData == null) {
            return new PurchaseResultInfo(RETURN_CODE_USER_CANCEL, "user cancelled", null, null);
        }
        return new PurchaseResultInfo(RETURN_CODE_SUCCESS, "success", paidPurchaseData, paidPurchaseSignature);
    }

    /**
     * One page of the owned purchases of the request's price type, from the request's continuation
     * token (the index of the page's first purchase; null for the first page).
     */
    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        List<Object[]> ofType = new ArrayList<Object[]>();
        for (Object[] purchase : ownedPurchases) {
            if ((Integer) purchase[0] == req.getPriceType()) {
                ofType.add(purchase);
            }
        }
        int from = req.getContinuationToken() == null ? 0 : Integer.parseInt(req.getContinuationToken());
        int to = ofType.size() - from <= pageSize ? ofType.size() : from + pageSize;
        List<String> data = new ArrayList<String>();
        List<String> signatures = new ArrayList<String>();
        for (Object[] purchase : ofType.subList(from, to)) {
            data.add((String) purchase[1]);
            signatures.add((String) purchase[2]);
        }
        String next = to < ofType.size() ? String.valueOf(to) : null;
        return Task.forResult(new OwnedPurchasesResult(data, signatures, next));
    }
}
