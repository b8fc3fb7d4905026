/*
 * Sends one form POST and reads the whole reply as UTF-8 text. Any exception, including the one
 * getInputStream throws for an error status, is logged and turned into null. The connection is
 * closed in finally whether the call succeeds or fails.
 */
package order;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import sdk.huawei.Log;

/**
 * 订单服务的HTTP请求。
 */
public class HttpClient {

    /**
     * Posts the params and the sign as a form and returns the response body, null on failure.
     */
    public static String post(String url, Map<String, String> params, String sign) {
        HttpURLConnection conn = null;
        try {
            // The sign is appended last and encoded like the other values, so a sign of "a b"
            // becomes &sign=a+b.
            String body = ParamUtils.buildParams(params, "UTF-8") + "&sign=" + URLEncoder.encode(sign, "UTF-8");
            Log.getInstance().d("post " + url + " : " + body);
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // The body is written and its stream closed before the reply is read.
            try (OutputStream os = conn.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Reads in 4 KB chunks until read returns -1, then decodes all the bytes at once
                // so multi-byte characters split across chunks stay whole.
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                String response = out.toString("UTF-8");
                Log.getInstance().d("response: " + response);
                return response;
            }
        } catch (Exception e) {
            Log.getInstance().e("post failed: " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
