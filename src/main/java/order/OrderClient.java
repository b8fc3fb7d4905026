/*
 * Creates a payment order on the server for the logged-in user and turns the reply into an
 * OrderResult. createOrder chooses a channel id and pay method from the SDK's supported methods
 * and the pay type, and fills a key-sorted map of order fields. It signs those fields with a
 * lowercase MD5, adds two more fields, posts the map with the signature to ORDER_URL, and hands
 * the reply to parseOrderResponse. Failures come back as null rather than as exceptions.
 * buildSignString is a separate signature builder over user, role and server fields plus the app
 * key, and createOrder does not call it.
 */
package order;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.TreeMap;

import org.json.JSONObject;

import account.UserInfo;
import model.OrderResult;
import plugin.PayWrapper;
import sdk.huawei.GameSdk;
import sdk.huawei.Log;
import sdk.huawei.PayInfo;

public class OrderClient {
    public static final String EMPTY = "";
    // 订单服务地址
    public static final String ORDER_URL = GameSdk.getInstance().getBaseUrl()
            + "" + "/xxx/order" + "/xxx";

    /**
     * 解析订单结果
     *
     * @param responseString 服务器返回的数据
     * @return 订单结果，失败时为null
     */
    public static OrderResult parseOrderResponse(String responseString) {
        OrderResult mResult;

        try {

            JSONObject mJSONObject = new JSONObject(responseString);
            // A missing tars_ret key throws and ends in the catch below, so the method returns
            // null without a toast; any nonzero value, such as 5, shows a toast containing 5 and
            // returns null.
            int retState = mJSONObject.getInt("tars_ret");
            if (0 != retState) {
                Log.getInstance().debug("--》get order failed. the state is :"
                        + retState);
                ToastUtil.show(GameSdk.getInstance().getContext(),
                        "创建订单失败，请稍后重试：" + retState);

                return null;
            }
            JSONObject dataJson = mJSONObject.getJSONObject("data");

            // All three data fields are required: if any one is missing, a JSONException is thrown
            // and the method returns null.
            mResult = new OrderResult(dataJson.getString("mergeOrderId"),
                    dataJson.getString("cpOrderId"), dataJson
                    .getString("content"));

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return mResult;
    }

    /**
     * 安全转换成int
     *
     * @param intStr
     * @return 转换结果，失败时为0
     */
    public static int parseIntSafe(String intStr) {
        int result = 0;
        try {
            // Null or non-numeric text leaves result at 0, so "12.5" and "abc" both give 0.
            result = Integer.parseInt(intStr);
        } catch (NumberFormatException e) {

        }
        return result;
    }

    /**
     * 创建订单
     */
    public static OrderResult createOrder(PayInfo payInfo) {
        OrderResult result = null;

        try {
            // 获取用户信息
            UserInfo mLoginUserInfo = GameSdk.getInstance()
                    .getLoginUserInfo();
            // Without a logged-in user, no request is sent at all.
            if (null == mLoginUserInfo) {
                Log.getInstance().warn(
                        "The user now not logined. the token is null");
                return null;
            }
            TreeMap<String, String> treeMap = new TreeMap<String, String>();
            long timestamp = System.currentTimeMillis();
            String thirdChannelId = "";
            String payMethod = "";

            // 根据支付类型确定渠道和支付方式
            if (!GameSdk.getInstance().isMethodSupported("ownpay")) {
                payMethod = "";
                thirdChannelId = String.valueOf(GameSdk.getInstance().getChannelId());
            } else if (payInfo.getPayType() == 1) {
                payMethod = "";
                thirdChannelId = String.valueOf(GameSdk.getInstance().getPayChannelId("WEIXIN_PAY"));
            } else if (payInfo.getPayType() == 2) {
                payMethod = "";
                thirdChannelId = String.valueOf(GameSdk.getInstance().getPayChannelId("ALI_PAY"));
            } else if (payInfo.getPayType() == 3) {
                payMethod = "wx_h5_ch";
                thirdChannelId = String.valueOf(GameSdk.getInstance().getPayChannelId("WEIXIN_PAY"));
            }
            if (TextUtils.isEmpty(payMethod)) {
                payMethod = ParamUtils.getPayMethod(thirdChannelId);
            }


            treeMap.put("accountNum", mLoginUserInfo.getUserId()); // 用户的id
            treeMap.put("cpOrderId", payInfo.getCpOrderId()); // 产品订单号
            treeMap.put("payMethod", payMethod); // 支付方式
            // The price is multiplied by 100 before it is turned into text, so a price of 6 is
            // sent as 600.
            treeMap.put("amount", String.valueOf(payInfo.getPrice() * 100)); // 金额
            treeMap.put("currency", "CNY");
            treeMap.put("productCode", payInfo.getProductId()); // 商品标识
            treeMap.put("productName", payInfo.getProductName()); // 商品名称
            treeMap.put("productCount", "1"); // 购买个数
            treeMap.put("payExp", ""); // 支付表达式
            treeMap.put("attach", payInfo.getExtension()); // CP透传自定义的字符串
            treeMap.put("orderDesc", payInfo.getProductDesc()); // 产品描述
            treeMap.put("extension", PayWrapper.getInstance().getOrderInfo(payInfo)); // 透传参数
            treeMap.put("timestamp", String.valueOf(timestamp));// 时间戳
            treeMap.put("cpUserId", payInfo.getRoleId()); // 对应的用户账号
            // 拼接签名串
            String signStr = ParamUtils.buildParams(treeMap,
                    "UTF-8");
            String sign = Md5Util.md5(signStr).toLowerCase();
            treeMap.put("thirdChannelId", String.valueOf(thirdChannelId));
            treeMap.put("componentId", "16");
            // 发送创建订单请求
            String reponseString = HttpClient
                    .post(ORDER_URL, treeMap, sign);

            // A reply that is null or not JSON makes parseOrderResponse return null.
            result = parseOrderResponse(reponseString);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return result;
    }

    /**
     * 生成订单签名
     *
     * @param userInfo
     * @param payInfo
     * @return 编码后的签名
     * @throws UnsupportedEncodingException
     */

    public static String buildSignString(UserInfo userInfo, PayInfo payInfo)
            throws UnsupportedEncodingException {
        String sign;
        StringBuilder params = new StringBuilder();

        params.append("userId=").append(userInfo.getUserId()).append("&");
        params.append("productName=").append(payInfo.getProductName()).append("&");
        params.append("productDesc=").append(payInfo.getProductDesc()).append("&");

        // 金额*100
        String mMyPrice = payInfo.getPrice() + "";
        // The price is parsed as text, so a string form such as "6.0" fails to parse and gives a
        // money value of 0.
        int money = parseIntSafe(mMyPrice) * 100;

        params.append("money=").append(money).append("&");

        params.append("roleID=").append(payInfo.getRoleId()).append("&");
        params.append("roleName=").append(payInfo.getRoleName()).append("&");
        params.append("serverID=").append(payInfo.getServerId()).append("&");
        params.append("serverName=").append(payInfo.getServerName()).append("&");

        params.append("extension=").append(payInfo.getExtension());

        // 追加appKey
        params.append(GameSdk.getInstance().getAppKey());

        // The string is URL-encoded, passed through StringCodec, and then URL-encoded again; the
        // server's check depends on this exact order.
        String signEncode = URLEncoder.encode(params.toString(), "UTF-8");

        sign = StringCodec.encode(signEncode, EMPTY,
                "UTF-8").toString();

        sign = URLEncoder.encode(sign, "UTF-8");

        Log.getInstance().debug("The getOrderID sign is " + sign);

        return sign;
    }

}
