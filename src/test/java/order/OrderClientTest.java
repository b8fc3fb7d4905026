/*
 * Tests order creation against the local order server that PayTestBase.useOrderServer starts. It
 * covers a successful order, bad answers that come back as null with a toast, and a refused order
 * on the pay path that reaches the game's listener. It also checks two helpers: the signature
 * check given a malformed key, and form encoding. Each order test calls start before
 * useOrderServer, because OrderClient reads its URL from the settings when it first loads.
 */
package order;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import account.UserInfo;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import model.OrderResult;
import orderserver.OrderServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import plugin.PayWrapper;
import sdk.huawei.PayInfo;
import thread.ThreadManager;

@RunWith(RobolectricTestRunner.class)
public class OrderClientTest extends PayTestBase {

    @Test
    public void createOrderReturnsTheServersOrder() throws Exception {
        start(true);
        useOrderServer();
        PayInfo payInfo = payInfo();
        OrderResult order = OrderClient.createOrder(payInfo);
        // The merge order id is made of digits only. The cp order id is the one the PayInfo
        // carried.
        assertTrue(order.getMergeOrderId().matches("\\d+"));
        assertEquals("cp1", order.getCpOrderId());
        // The content equals what PayWrapper builds for the same PayInfo.
        assertEquals(PayWrapper.getInstance().getOrderInfo(payInfo), order.getContent());
        UserInfo user = new UserInfo("u1", "Ann", "tok1");
        // The sign string depends only on the values: a second PayInfo with equal fields gives the
        // same string, and changing the price from 6 to 7 gives a different one.
        String sign = OrderClient.buildSignString(user, payInfo);
        assertEquals(sign, OrderClient.buildSignString(user, payInfo()));
        payInfo.setPrice(7);
        assertNotEquals(sign, OrderClient.buildSignString(user, payInfo));
    }

    @Test
    public void badAnswersAndNoUserGiveNoOrder() throws Exception {
        // Nobody is signed in on the device, so createOrder yields null.
        start(false);
        useOrderServer();
        assertNull(OrderClient.createOrder(payInfo()));
        // A raw post that carries only cpOrderId gets an answer that parseOrderResponse turns into
        // null, and the latest toast ("order creation failed, please retry later") ends in 1001.
        String answer = HttpClient.post(OrderClient.ORDER_URL, Map.of("cpOrderId", "cp1"), "bad");
        assertNull(OrderClient.parseOrderResponse(answer));
        assertEquals("创建订单失败，请稍后重试：1001", ShadowToast.getTextOfLatestToast());
        // A non-JSON body also parses to null.
        assertNull(OrderClient.parseOrderResponse("<html>busy</html>"));
    }

    @Test
    public void aRefusedOrderToastsFromThePayThread() throws Exception {
        start(true);
        useOrderServer();
        // For this test, a server on the order server's port that refuses every order.
        int port = new URL(OrderClient.ORDER_URL).getPort();
        OrderServer.stop();
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        refusing.createContext(OrderServer.ORDER_PATH, exchange -> {
            // Status 200 with tars_ret 1001 in the body, so the failure comes from the body and
            // not from the HTTP status.
            byte[] body = "{\"tars_ret\":1001}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        try {
            PayWrapper.getInstance().pay(payInfo());
            // Waits up to 5 seconds for an empty task on the pay executor, then idles the main
            // looper so the work queued there runs before the asserts.
            ThreadManager.getInstance().getExecutor().submit(() -> { }).get(5, SECONDS);
            idle();
        } finally {
            // Restores the order server on the same port, because later tests share OrderClient
            // and its fixed URL.
            refusing.stop(0);
            OrderServer.start(port);
        }
        assertEquals("创建订单失败，请稍后重试：1001", ShadowToast.getTextOfLatestToast());
        // The listener gets code 11 with the failure message for a failed order fetch.
        assertTrue(results.contains("11 支付失败，获取订单失败"));
    }

    @Test
    public void malformedKeyFailsVerifyAndParamsAreEncoded() throws Exception {
        // verify answers false for a key that can't be parsed.
        assertFalse(SignatureVerifier.verify("data", "c2ln", "not a key"));
        Map<String, String> params = new LinkedHashMap<>();
        params.put("b", "x y&z=é");
        params.put("a", null);
        // buildParams keeps insertion order and form-encodes values in UTF-8: space becomes +, &
        // becomes %26, = becomes %3D and é becomes %C3%A9. A null value leaves nothing after "=".
        assertEquals("b=x+y%26z%3D%C3%A9&a=", ParamUtils.buildParams(params, "UTF-8"));
    }
}
