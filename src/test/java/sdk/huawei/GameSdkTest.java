/*
 * Tests GameSdk.init and the Huawei SDK behind it. It covers which plugins init loads, silent
 * sign-in with a device account, how each sign-in page answer is handled, the update check, and
 * the two init-failure paths. Listener codes come from TestGame.codes and the login state from
 * UConfigs.state. Request code 6666 is the sign-in page, as the first test checks.
 */
package sdk.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.jos.JosApps;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import config.UConfigs;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import plugin.PayWrapper;
import plugin.UserManager;

@RunWith(RobolectricTestRunner.class)
public class GameSdkTest {
    private final List<Integer> codes = TestGame.codes;

    @Before
    @After
    public void setUp() {
        TestGame.reset();
    }

    static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static void signInPage(Intent answer) {
        GameSdk.getInstance().onActivityResult(6666, Activity.RESULT_OK, answer);
    }

    @Test
    public void initLoadsPluginsStartsHuaweiAndStartsLogin() {
        Activity activity = TestGame.start(null);

        // init sets the Huawei user and pay plugins on the wrappers.
        assertTrue(UserManager.getInstance().userPlugin instanceof HuaweiUserPlugin);
        assertTrue(PayWrapper.getInstance().payPlugin instanceof HuaweiPayPlugin);
        // With no device account, init gives only code 1, with the success text, and starts the
        // sign-in intent.
        assertEquals(List.of(1), codes);
        assertEquals("初始化成功", TestGame.lastMsg);
        IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(6666, signIn.requestCode);
        assertEquals(HuaweiIdAuthManager.ACTION_SIGN_IN, signIn.intent.getAction());
    }

    @Test
    public void deviceAccountSignsInSilently() {
        TestGame.start(TestGame.ACCOUNT);

        // A device account signs in without a page: 1, 4 and 63, state 6, and the account's open
        // id.
        assertEquals(List.of(1, 4, 63), codes);
        assertEquals(6, UConfigs.state);
        assertEquals("open-1", HuaweiSdk.getOpenId());
    }

    @Test
    public void signInPageAnswersReachHandleSignInIntent() throws Exception {
        TestGame.start(null);

        // A page answer of 0 with an account ends the same way as a silent sign-in.
        signInPage(HuaweiIdAuthManager.signInPageAnswer(0, TestGame.ACCOUNT));
        assertEquals(List.of(1, 4, 63), codes);
        assertEquals(6, UConfigs.state);
        assertEquals("open-1", HuaweiSdk.getOpenId());

        signInPage(HuaweiIdAuthManager.signInPageAnswer(2012, null));
        // Answer 2012 only shows the dialog saying login is required to enter the game. It adds no
        // code.
        assertEquals("根据相关规定，您必须登录账户才能进入游戏", dialogMessage());
        assertEquals(List.of(1, 4, 63), codes);

        signInPage(HuaweiIdAuthManager.signInPageAnswer(7400, null));
        // Answer 7400 adds 5 and shows the dialog saying the privacy agreement is unsigned.
        assertEquals(List.of(1, 4, 63, 5), codes);
        assertEquals("华为联运隐私协议未签署，请退出游戏后重试。", dialogMessage());

        signInPage(null);
        // An answer with no intent also adds 5 and sets state 4.
        assertEquals(List.of(1, 4, 63, 5, 5), codes);
        assertEquals(4, UConfigs.state);
    }

    @Test
    public void updateCheckShowsTheFoundUpdate() {
        TestGame.start(TestGame.ACCOUNT);
        JosApps.setAvailableUpdate(new ApkUpgradeInfo("2.0.1"));

        HuaweiSdk.getInstance().checkAppUpdate();

        // The update dialog's message is the version string that the update check found.
        assertEquals("2.0.1", dialogMessage());
    }

    /** Init failures: 7401 retries at once and logs in, 7002 shows the network dialog and does not log in. */
    @Test
    public void initFailureRetriesOrShowsNetworkDialog() {
        JosApps.failNextInit(7401);
        Activity activity = TestGame.start(null);
        // 7401 gives 2, then init retries at once, gives 1 and starts the sign-in page.
        assertEquals(List.of(2, 1), codes);
        assertEquals(6666, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        JosApps.failNextInit(7002);
        HuaweiSdk.getInstance().initHuaweiSdk();
        // 7002 gives 2 with no retry. The state stays 1, the network-error dialog shows, and no
        // page starts.
        assertEquals(List.of(2, 1, 2), codes);
        assertEquals(1, UConfigs.state);
        assertEquals("网络错误，请重新连接网络后重试。", dialogMessage());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
