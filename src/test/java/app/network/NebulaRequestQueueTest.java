/*
 * Checks that NebulaRequestQueue sends its Volley requests one at a time in enqueue order, moves
 * on after a failure and reports through its handler callback once the queue is empty. A local
 * HttpServer records each body and answers "re:" plus the body, returning 500 for bodies that
 * start with fail. Each listener notes how many bodies the server had seen when its answer came,
 * which shows whether the next request waited.
 */
package app.network;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NebulaRequestQueueTest {
    @Test
    public void sendsOneAtATimeInOrderAndReportsEmptyQueue() throws Exception {
        // Synchronized because the server's handler thread adds to it while the test thread reads
        // it.
        List<String> arrived = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system pick a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            arrived.add(body);
            byte[] out = ("re:" + body).getBytes(UTF_8);
            ex.sendResponseHeaders(body.startsWith("fail") ? 500 : 200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        RequestQueue volley = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            NebulaRequestQueue queue = new NebulaRequestQueue(volley);
            List<String> got = new ArrayList<>();
            int[] done = {0};
            // Records the what of the queue's handler message; a nonzero value ends the wait loop
            // below.
            queue.setHandlerCallback(m -> {
                done[0] = m.what;
                return true;
            });
            for (String b : new String[] {"one", "fail", "three", "fail-unheard", "five"}) {
                // Each answer notes how many requests the server had seen by then; a request
                // may have no error listener, and the queue still moves on past its failure.
                queue.enqueue(new NebulaRequest(Request.Method.POST, url, b,
                        r -> got.add(r + "@" + arrived.size()), b.endsWith("unheard") ? null
                        : e -> got.add(b + ":" + e.networkResponse.statusCode + "@" + arrived.size())));
            }
            // Polls for up to about 10 s, running the main looper each time so that Volley's
            // response deliveries and the queue's message reach the listeners.
            for (int i = 0; i < 1000 && done[0] == 0; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // re:three@3 means the third request reached the server only after the first two had
            // been answered; fail-unheard leaves no entry because it has no error listener.
            assertEquals(Arrays.asList("re:one@1", "fail:500@2", "re:three@3", "re:five@5"), got);
            assertEquals(Arrays.asList("one", "fail", "three", "fail-unheard", "five"), arrived);
            assertEquals(1, done[0]);
        } finally {
            // Stops Volley's threads and the server even when an assertion fails.
            volley.stop();
            server.stop(0);
        }
    }
}
