package sdk.huawei;

import android.app.Activity;

import ad.channel.ChannelAdManager;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import config.GameConfig;
import config.UConfigs;
import java.util.ArrayList;
import java.util.List;
import order.DialogHelper;
import org.robolectric.Robolectric;
import plugin.PayWrapper;

/** Test helper: clears the SDK's static state and starts GameSdk on a new activity. */
public class TestGame {
    public static final AuthHuaweiId ACCOUNT = new AuthHuaweiId("open-1", "union-1", "Ann", "token-1");
    /** The codes the game's listener got, in order. */
    public static final List<Integer> codes = new ArrayList<>();
    public static String lastMsg;

    public static void reset() {
        GameSdk.instance = null;
        HuaweiSdk.instance = null;
        HuaweiSdk.openId = "";
        HuaweiSdk.iapClient = null;
        HuaweiSdk.initRetries = 0;
        PayWrapper.instance = null;
        PayWrapper.payTask = null;
        UConfigs.state = 0;
        UConfigs.reLogin = false;
        GameConfig.loginRetryCount = 0;
        GameConfig.loginSuccess = false;
        ChannelAdManager.instance = null;
        ChannelAdManager.initCount = 0;
        common.AdSdkState.adStatus = 0;
        DialogHelper.dialogs.clear();
        HuaweiIdAuthManager.reset();
        Games.reset();
        JosApps.reset();
        IapClient.reset();
        codes.clear();
    }

    /** Signs the account in on the device (null: none) and runs GameSdk.init on a new activity. */
    public static Activity start(AuthHuaweiId account) {
        HuaweiIdAuthManager.setDeviceAccount(account);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GameSdk.getInstance().init(activity, (code, msg) -> {
            codes.add(code);
            lastMsg = msg;
        });
        return activity;
    }
}
