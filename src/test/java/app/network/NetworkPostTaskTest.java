/*
 * Checks that NetworkPostTask POSTs the game code and device ids as JSON and hands the result
 * callback the response body only for a 2xx status. The server answers with a body split over two
 * lines and returns 503 on /bad. A blank game code gives null without any request being made.
 */
package app.network;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkPostTaskTest {
    /**
     * Passes the URL, the game code and then the ids in the order imei, oaid, androidId, gaid, and
     * waits up to 10 s. It then idles the main looper, where the callback is delivered; got starts
     * as none, so a missing callback would show.
     */
    private static String run(String url, String gameCode) throws Exception {
        String[] got = {"none"};
        new NetworkPostTask(r -> got[0] = r).execute(url, gameCode, "im1", "oa1", "an1", "ga1").get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return got[0];
    }

    @Test
    public void postsIdsAsJsonAndHandsBackOnly2xxBody() throws Exception {
        String[] posted = new String[1];
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            posted[0] = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            byte[] out = "{\"uid\":\n1}".getBytes(UTF_8);
            ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/bad") ? 503 : 200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            // The returned body has no newline, so the task joins the response lines.
            assertEquals("{\"uid\":1}", run(url + "/ok", "g1"));
            JSONObject json = new JSONObject(posted[0]);
            assertEquals("g1,im1,oa1,ga1,an1", json.getString("gameCode") + "," + json.getString("imei") + ","
                    + json.getString("oaid") + "," + json.getString("gaid") + "," + json.getString("androidId"));
            assertNull(run(url + "/bad", "g1"));
            posted[0] = null;
            // An empty game code ends with null, and posted staying null shows that no request was
            // sent.
            assertNull(run(url + "/ok", ""));
            assertNull(posted[0]);
        } finally {
            server.stop(0);
        }
    }
}
