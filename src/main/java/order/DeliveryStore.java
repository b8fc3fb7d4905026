/*
 * Tracks delivered purchases in a private SharedPreferences file, with the purchase token as key
 * and the product id as value. isDelivered checks only the key, so the stored value is not read in
 * this class.
 */
package order;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.huawei.Log;

/**
 * 已发货的购买令牌，保存在SharedPreferences中（令牌 -> 商品）。
 */
public class DeliveryStore {
    public static final String PREFS_NAME = "cw_delivered_purchases";

    public static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isDelivered(Context ctx, String token) {
        return prefs(ctx).contains(token);
    }

    /** Records the purchase token as delivered; true when it is stored. */
    public static boolean deliver(Context ctx, String productId, String token) {
        Log.getInstance().i("deliver " + productId + ", token = " + token);
        // commit writes synchronously and returns whether the write succeeded, and that becomes
        // the result.
        return prefs(ctx).edit().putString(token, productId).commit();
    }
}
