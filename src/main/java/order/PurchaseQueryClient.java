package order;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;

import task.FailureListener;
import task.SuccessListener;

/**
 * 查询已拥有的商品。
 */
public class PurchaseQueryClient {

    /**
     * Asks the IAP client for one page of the owned purchases of the price type (0 consumable,
     * 1 non-consumable, 2 subscription) from the continuation token (null for the first page).
     */
    public static void obtainOwnedPurchases(IapClient iapClient, int priceType, String continuationToken,
                                            final ResultCallback<OwnedPurchasesResult> callback) {
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        req.setPriceType(priceType);
        req.setContinuationToken(continuationToken);
        iapClient.obtainOwnedPurchases(req).addOnSuccessListener(new SuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                callback.onSuccess(result);
            }
        }).addOnFailureListener(new FailureListener() {
            @Override
            public void onFailure(Exception e) {
                callback.onError(e);
            }
        });
    }
}
