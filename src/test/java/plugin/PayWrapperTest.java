/*
 * Checks both paths of PayWrapper.pay. Without "pay" in CWRH_METHODS, a test dialog gives the
 * result. With it and a signed-in user, the order is created on the order server and its id goes
 * to the Huawei purchase page.
 */
package plugin;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import java.util.List;
import java.util.stream.Collectors;
import order.PayTestBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import sdk.huawei.PayInfo;
import thread.ThreadManager;

@RunWith(RobolectricTestRunner.class)
public class PayWrapperTest extends PayTestBase {

    @Test
    public void withoutPayMethodTheTestDialogAnswers() {
        start(false);
        // The methods list names only login, so pay falls back to the dialog.
        settings().putString("CWRH_METHODS", "login");
        results.clear();
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL}) {
            PayWrapper.getInstance().pay(payInfo());
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            idle();
        }
        // The positive button gives code 10, then the neutral button gives 11.
        assertEquals(List.of("10", "11"), results.stream().map(r -> r.split(" ")[0]).collect(Collectors.toList()));
    }

    @Test
    public void withPayMethodTheOrderGoesToHuaweiPay() throws Exception {
        start(true);
        useOrderServer();
        PayInfo payInfo = payInfo();
        PayWrapper.getInstance().pay(payInfo);
        // Waits for the pay executor, then idles the main looper so order creation and the page
        // start are done before the asserts.
        ThreadManager.getInstance().getExecutor().submit(() -> { }).get(5, SECONDS);
        idle();
        // The PayInfo now carries the server's all-digit order id, and purchasePage checks request
        // 8888 with product gems.
        assertTrue(payInfo.getOrderId().matches("\\d+"));
        purchasePage();
    }
}
