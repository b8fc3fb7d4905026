package order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import orderserver.OrderServer;
import sdk.huawei.GameSdk;
import sdk.huawei.HuaweiSdk;
import sdk.huawei.PayInfo;
import sdk.huawei.TestGame;

/** Shared setup of the pay tests: the SDK's static state, its start, settings and the order server. */
public abstract class PayTestBase {
    public static final AuthHuaweiId ACCOUNT = new AuthHuaweiId("open1", "union1", "Ann", "tok1");
    /** The results the game's listener got, as "code msg". */
    public final List<String> results = new ArrayList<>();
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    @After
    public void reset() {
        TestGame.reset();
    }

    /** GameSdk.init as the game calls it, online, with ACCOUNT signed in on the device or none. */
    public void start(boolean signedIn) {
        HuaweiIdAuthManager.setDeviceAccount(signedIn ? ACCOUNT : null);
        HuaweiSdk.getInstance().offlineMode = false;
        GameSdk.getInstance().init(activity, (code, msg) -> results.add(code + " " + msg));
        GameSdk.getInstance().config.metaData = new Bundle(settings());
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** GameSdk's settings (Robolectric gives each test the manifest's afresh). */
    public static Bundle settings() {
        return GameSdk.getInstance().config.metaData;
    }

    /**
     * Points CWRH_BASE_URL at the order server stand-in. OrderClient.ORDER_URL is read from it when
     * OrderClient first loads, and Robolectric keeps its class loader (so OrderClient and this one
     * server) for all test classes of the run: every test that creates orders calls this after
     * start, before OrderClient is first touched.
     */
    public static void useOrderServer() throws IOException {
        settings().putString("CWRH_BASE_URL", OrderServer.start(0));
    }

    public static PayInfo payInfo() {
        PayInfo payInfo = new PayInfo();
        payInfo.setProductId("gems");
        payInfo.setProductName("Gems");
        payInfo.setPrice(6);
        payInfo.setCpOrderId("cp1");
        payInfo.setRoleId("role1");
        payInfo.setRequestId("req1");
        return payInfo;
    }

    /** The purchase page HuaweiSdk.pay started for result 8888. */
    public Intent purchasePage() {
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HuaweiSdk.PAY_REQUEST_CODE, started.requestCode);
        assertEquals("gems", started.intent.getStringExtra("productId"));
        return started.intent;
    }
}
