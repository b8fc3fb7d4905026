/*
 * Pay plugin that creates no order itself. getOrderInfo builds the channel extension JSON sent
 * with the order, and confirmOrder later passes the filled PayInfo and GameSdk's current activity
 * to HuaweiSdk.pay.
 */
package sdk.huawei;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.PayPlugin;

/**
 * 华为渠道的支付插件：订单创建后调起华为支付。
 */
public class HuaweiPayPlugin implements PayPlugin {

    @Override
    public void confirmOrder(PayInfo payInfo) {
        HuaweiSdk.getInstance().pay(GameSdk.getInstance().getActivity(), payInfo);
    }

    /** 渠道扩展参数：商品、商品类型和请求号的json。 */
    @Override
    public String getOrderInfo(PayInfo payInfo) {
        JSONObject extension = new JSONObject();
        try {
            extension.put("productId", payInfo.getProductId());
            // The payType field is sent under the key priceType.
            extension.put("priceType", payInfo.getPayType());
            extension.put("requestId", payInfo.getRequestId());
        } catch (JSONException e) {
            // A failed put keeps the keys already added, so the returned JSON can be partial.
            Log.getInstance().e("扩展参数生成失败：" + e.getMessage());
        }
        return extension.toString();
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return "pay".equals(methodName);
    }
}
