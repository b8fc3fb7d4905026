/*
 * Tests Huawei pay. It covers how purchase-page answers map to listener results, refusal when the
 * SDK is not initialised or nobody is signed in, and delivery of owned purchases whose signatures
 * verify, across pages and repeated queries. It also tests buildSign's hash over JSON values.
 * PayTestBase supplies the activity, the settings, the PayInfo and the purchase-page check.
 */
package sdk.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.List;
import java.util.stream.Collectors;
import order.DeliveryStore;
import order.PayTestBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HuaweiSdkPayTest extends PayTestBase {

    @Test
    public void payAnswersWhatThePurchasePageAnswers() {
        start(true);
        // A signed-in start reports init, login and real-name query success, in that order.
        assertEquals(List.of("1 初始化成功", "4 登录成功", "63 查询实名信息成功"), results);
        results.clear();
        HuaweiSdk.getInstance().pay(activity, payInfo());
        // With no paid purchase set, the page answer is reported as a cancel (11) with errorCode
        // 60000.
        GameSdk.getInstance().onActivityResult(8888, Activity.RESULT_OK, purchasePage());
        // After setPaidPurchase, the same page answer gives 10 (pay success).
        IapClient.setPaidPurchase("{\"productId\":\"gems\",\"purchaseToken\":\"t1\",\"purchaseState\":0}", "sig");
        HuaweiSdk.getInstance().pay(activity, payInfo());
        GameSdk.getInstance().onActivityResult(8888, Activity.RESULT_OK, purchasePage());
        assertEquals(List.of("11 取消支付,errorCode:60000", "10 支付成功"), results);
    }

    @Test
    public void payBeforeInitFailsAndStartsInit() {
        JosApps.failNextInit(7002);
        start(true);
        results.clear();
        HuaweiSdk.getInstance().pay(activity, payInfo());
        // With init failed by 7002, pay reports 11 (SDK not initialised) and then init succeeds
        // with 1.
        assertEquals(List.of("11 支付失败，SDK未初始化", "1 初始化成功"), results.subList(0, 2));
    }

    @Test
    public void paySignedOutFailsAndStartsLogin() {
        start(false);
        HuaweiIdAuthManager.setDeviceAccount(ACCOUNT);
        results.clear();
        HuaweiSdk.getInstance().pay(activity, payInfo());
        // Signed out at start, with an account now on the device: pay reports 11 (user not logged
        // in), then login gives 4.
        assertEquals(List.of("11 支付失败，用户未登录", "4 登录成功"), results.subList(0, 2));
    }

    @Test
    public void ownedPurchasesVerifiedAreDeliveredOnceAcrossPages() throws Exception {
        start(false);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        // The X.509-encoded public key goes in base64 with no line breaks. loadConfig then rereads
        // the settings, so verification uses this key.
        settings().putString("HW_PUBLIC_KEY", Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));
        HuaweiSdk sdk = HuaweiSdk.getInstance();
        sdk.loadConfig(GameSdk.getInstance().config);
        Signature signer = Signature.getInstance("SHA256withRSA");
        for (int i = 0; i < 3; i++) {
            signer.initSign(keys.getPrivate());
            signer.update(purchase(i == 1 ? 0 : i).getBytes("UTF-8")); // p1 carries p0's signature
            IapClient.addOwnedPurchase(0, purchase(i), Base64.encodeToString(signer.sign(), Base64.NO_WRAP));
        }
        // A page size of 2 splits the three purchases over two pages. Querying twice checks that
        // tokens already delivered are not delivered again.
        IapClient.setPageSize(2);
        sdk.queryOwnedPurchases(null);
        sdk.queryOwnedPurchases(null);
        List<String> delivered = ShadowLog.getLogsForTag("CWSDK").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("deliver ")).collect(Collectors.toList());
        // p1 fails verification, so only p0 and p2 are delivered, each once.
        assertEquals(List.of("deliver p0, token = t0", "deliver p2, token = t2"), delivered);
        // DeliveryStore records t2 but not t1.
        assertTrue(DeliveryStore.isDelivered(activity, "t2"));
        assertFalse(DeliveryStore.isDelivered(activity, "t1"));
    }

    private static String purchase(int i) {
        return "{\"productId\":\"p" + i + "\",\"purchaseToken\":\"t" + i + "\",\"purchaseState\":0}";
    }

    @Test
    public void buildSignHashesTheValuesInOrder() {
        // The sign is 32 lowercase hex digits.
        String sign = HuaweiSdk.buildSign("{\"a\":\"xy\",\"b\":\"z\"}");
        assertTrue(sign.matches("[0-9a-f]{32}"));
        // Only the values count, joined in document order: "xy" + "z" and "x" + "yz" both give
        // "xyz", so the hashes match. Swapping the order gives "zxy" and a different hash.
        assertEquals(sign, HuaweiSdk.buildSign("{\"k\":\"x\",\"n\":\"yz\"}"));
        assertNotEquals(sign, HuaweiSdk.buildSign("{\"b\":\"z\",\"a\":\"xy\"}"));
    }
}
