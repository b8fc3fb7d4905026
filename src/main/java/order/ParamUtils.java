package order;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import sdk.huawei.GameSdk;

/**
 * 订单请求参数。
 */
public class ParamUtils {

    /**
     * k=v pairs in the map's order joined by &, the values URL-encoded in the charset (a missing
     * value as empty).
     */
    public static String buildParams(Map<String, String> params, String charset)
            throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            String value = entry.getValue() == null ? "" : entry.getValue();
            builder.append(entry.getKey()).append('=').append(URLEncoder.encode(value, charset));
        }
        return builder.toString();
    }

    /** The pay method of the pay channel: the setting CWRH_PAY_METHOD_<channelId>. */
    public static String getPayMethod(String channelId) {
        return GameSdk.getInstance().getConfig("CWRH_PAY_METHOD_" + channelId);
    }
}
