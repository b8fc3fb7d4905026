/*
 * Tests UserManager's login, logout, account switch, exit, extra-data upload and custom interface
 * against a GameSdk started by TestGame. Results are read from the listener codes TestGame
 * records, from UConfigs.state, the started activities, dialogs, toasts and the CWSDK log. Request
 * code 6666 marks the sign-in page that GameSdk starts. Static SDK state is reset before and after
 * each test.
 */
package plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.UserInfo;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.huawei.hms.iap.IapClient;
import config.UConfigs;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import sdk.huawei.DataUploadCallback;
import sdk.huawei.GameSdk;
import sdk.huawei.TestGame;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
    /**
     * The same static list TestGame fills and reset clears.
     */
    private final List<Integer> codes = TestGame.codes;
    private final UserManager users = UserManager.getInstance();

    @Before
    @After
    public void setUp() {
        TestGame.reset();
    }

    private static Bundle settings() {
        return GameSdk.getInstance().config.metaData;
    }

    private static void signedInUser() {
        // Sets the user directly, so logout sees a signed-in user without a sign-in round trip.
        GameSdk.getInstance().loginUserInfo = new UserInfo("open-1", "Ann", "token-1");
    }

    private static boolean logged(String text) {
        // Matches a substring of any message logged under the CWSDK tag.
        return ShadowLog.getLogsForTag("CWSDK").stream().anyMatch(l -> l.msg.contains(text));
    }

    private static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void logoutGoesThroughPluginToHuaweiSdk() {
        TestGame.start(TestGame.ACCOUNT);
        signedInUser();

        users.logout();

        // Start with a device account gives 1, 4 and 63. Logout through the plugin adds 8, leaves
        // state 4 and clears the user.
        assertEquals(List.of(1, 4, 63, 8), codes);
        assertEquals(4, UConfigs.state);
        assertNull(GameSdk.getInstance().getLoginUserInfo());
    }

    @Test
    public void logoutWithNobodySignedInGives9AndLogsInAgain() {
        Activity activity = TestGame.start(null);
        // Takes the sign-in page that init started, so the next query sees only what logout
        // starts.
        shadowOf(activity).getNextStartedActivityForResult();

        users.logout();

        // With nobody signed in, logout gives 9 and opens the sign-in page again.
        assertEquals(List.of(1, 9), codes);
        assertEquals(6666, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void logoutWithoutChannelLogoutGives8AtOnce() {
        Activity activity = TestGame.start(null);
        shadowOf(activity).getNextStartedActivityForResult();
        // The methods list has no logout, so logout finishes locally with 8 and starts no page.
        settings().putString("CWRH_METHODS", "login,pay");
        signedInUser();

        users.logout();

        assertEquals(List.of(1, 8), codes);
        assertNull(GameSdk.getInstance().getLoginUserInfo());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void switchAndExitGoThroughPlugin() {
        Activity activity = TestGame.start(TestGame.ACCOUNT);
        signedInUser();

        users.switchLogin();
        // The switch ends like a logout: the same codes, state 4 and no user.
        assertEquals(List.of(1, 4, 63, 8), codes);
        assertEquals(4, UConfigs.state);
        assertNull(GameSdk.getInstance().getLoginUserInfo());
        assertTrue(logged("switchAccount切换账号方法被调用"));

        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs what is already queued, so the next scheduled task can only be the one exit posts.
        looper.idle();
        users.exit();
        // The finish (and System.exit) is due in 1.5 s; it must not run here.
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 1500), looper.getNextScheduledTaskTime());
        assertFalse(activity.isFinishing());
    }

    /** Retry count: each 5 counts up, 4 sets it back; over 3 login shows the failed-login dialog. */
    @Test
    public void loginAfterFourFailuresShowsFailedLoginDialog() {
        Activity activity = TestGame.start(null);
        shadowOf(activity).getNextStartedActivityForResult();
        // Four sign-in answers with no intent each count as a failure. On the fourth pass, three
        // failures don't yet block login, so it still starts the sign-in page.
        for (int i = 0; i < 4; i++) {
            if (i == 3) {
                users.login();
                assertEquals(6666, shadowOf(activity).getNextStartedActivityForResult().requestCode);
            }
            GameSdk.getInstance().onActivityResult(6666, Activity.RESULT_OK, null);
        }

        users.login();
        // After four failures, login shows a dialog titled "login error" instead of the page.
        assertEquals("登录异常", dialogTitle());
        settings().putString("CWRH_OVERSEAS", "true");
        users.loginWithData("{}");
        // With CWRH_OVERSEAS set to true, the same dialog has the English title "Error", and no
        // page is started.
        assertEquals("Error", dialogTitle());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Code 4 through notifyResult sets the count back, so loginWithData starts the sign-in
        // page again.
        GameSdk.getInstance().notifyResult(4, "登录成功");
        users.loginWithData("{}");
        assertEquals(6666, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void mockLoginSignsInTheTypedName() {
        TestGame.start(null);
        // Without login in the methods list, login shows a dialog where a name is typed.
        settings().putString("CWRH_METHODS", "logout");
        settings().putString("CWRH_OVERSEAS", "true");

        users.login();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("bob");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The typed name becomes the user id. The listener gets 4, and the state becomes 6.
        assertEquals(List.of(1, 4), codes);
        assertEquals("bob", GameSdk.getInstance().getLoginUserInfo().getUserId());
        assertEquals(6, UConfigs.state);
    }

    @Test
    public void submitExtraDataUploadsOrToastsWithoutPlugin() {
        TestGame.start(TestGame.ACCOUNT);
        DataUploadCallback data = new DataUploadCallback();
        data.setDataType(2);
        data.setRoleName("Hero");

        // With the manifest's user plugin, the data goes to the channel upload, which logs and
        // shows no toast.
        users.submitExtraData(data);
        assertTrue(logged("调用渠道数据上传接口"));
        assertEquals(0, ShadowToast.shownToastCount());

        settings().remove("CWRH_PLUGIN_1");
        // With CWRH_PLUGIN_1 removed, init runs again and leaves no user plugin. The data is then
        // toasted with a "user info submitted on role creation" prefix and logged through its
        // toString.
        users.init();
        users.submitExtraData(data);
        assertEquals("创建角色时提交用户信息:\n" + data, ShadowToast.getTextOfLatestToast());
        assertTrue(logged("RoleName=Hero"));
    }

    @Test
    public void replenishmentQueriesOwnedPurchasesWhenSignedIn() {
        TestGame.start(TestGame.ACCOUNT);
        // Two owned purchases are added under different first arguments (0 and 2), and both must
        // be logged, so the query covers both.
        IapClient.addOwnedPurchase(0, "{\"productId\":\"gems\",\"purchaseToken\":\"t0\",\"purchaseState\":0}", "s0");
        IapClient.addOwnedPurchase(2, "{\"productId\":\"vip\",\"purchaseToken\":\"t2\",\"purchaseState\":0}", "s2");

        // With s_sdkLoginSucceed false nothing is queried. With true, each owned product is
        // logged.
        users.callCustomInterface("onHwReplenishmentOrder", "{\"s_sdkLoginSucceed\":false}", null);
        assertFalse(logged("productId = gems"));
        users.callCustomInterface("onHwReplenishmentOrder", "{\"s_sdkLoginSucceed\":true}", null);
        assertTrue(logged("productId = gems"));
        assertTrue(logged("productId = vip"));
    }
}
