/*
 * Sends one JSON POST on an AsyncTask background thread and passes the reply body, or null, to a
 * listener. The request body holds a game code and device identifiers taken from the execute
 * arguments. Only a 2xx reply is read, and every failure path yields null. onPostExecute then
 * hands the result to the listener on the main thread.
 */
package app.network;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import logging.Logger;

public class NetworkPostTask extends AsyncTask<String, Void, String> {
    public StringResultListener resultListener;

    public NetworkPostTask(StringResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void onPostExecute(String response) {
        // The listener also receives null when the request was skipped, threw, or got a non-2xx
        // status.
        if (this.resultListener != null) {
            this.resultListener.onResult(response);
        }
    }

    @Override
    public String doInBackground(String... strings) {
        HttpURLConnection conn = null;
        String url;
        String resultString = null;
        // Arguments are read by position: url, gameCode, imei, oaid, androidId, gaid. At least six
        // are needed, and these reads happen before the try. An empty url or gameCode returns null
        // without opening a connection.
        if (!TextUtils.isEmpty(url = strings[0])) {
            String gameCode = strings[1];
            if (TextUtils.isEmpty(gameCode))
                return null;
            String imei = strings[2];
            String oaid = strings[3];
            String androidId = strings[4];
            String gaid = strings[5];
            try {
                URL urlObj = new URL(url);
                conn = (HttpURLConnection) urlObj.openConnection();
                conn.setRequestMethod("POST");
                JSONObject param = new JSONObject();
                // org.json removes a key whose value is null, so an identifier that is null is
                // left out of the body rather than sent as null.
                param.put("gameCode", gameCode);
                param.put("imei", imei);
                param.put("oaid", oaid);
                param.put("gaid", gaid);
                param.put("androidId", androidId);
                Logger.getInstance().i("adsense user request body:" + param);
                conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                conn.setDoOutput(true);
                String body = param.toString();
                // try-with-resources closes the output stream once the body bytes are written,
                // before the status is requested.
                try (OutputStream os = conn.getOutputStream()) {
                    byte[] input = body.getBytes(StandardCharsets.UTF_8);
                    os.write(input, 0, input.length);
                    os.flush();
                }
                conn.connect();
                int resultCode = conn.getResponseCode();
                int respLen = conn.getContentLength();
                // Statuses outside 200–299, such as 404, skip reading and leave the result null.
                if (resultCode >= 200 && resultCode < 300) {
                    // The reply is decoded with the platform default charset, not the charset
                    // named in the response headers.
                    InputStreamReader inputStreamReader = new InputStreamReader(conn.getInputStream());
                    BufferedReader reader = new BufferedReader(inputStreamReader);
                    StringBuilder strBuilder = new StringBuilder();
                    String strLine;
                    while ((strLine = reader.readLine()) != null) {
                        // readLine strips line endings and none are added back. For example, a 200
                        // reply with lines "a" and "b" yields "ab".
                        strBuilder.append(strLine);
                    }
                    reader.close();
                    inputStreamReader.close();
                    resultString = strBuilder.toString();
                }
            } catch (Throwable throwable) {
                // Any Throwable, including malformed-URL, JSON and I/O errors, is logged and
                // leaves the result null.
                throwable.printStackTrace();
                Logger.getInstance().e("nebula --> NetworkRequestPostTask thorw:" + throwable.toString());
            } finally {
                // Disconnecting also closes the response stream the reader wraps.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return resultString;
    }
}
