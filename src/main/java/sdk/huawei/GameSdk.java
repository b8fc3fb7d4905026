/*
 * Central singleton between the game and the channel. init stores the activity and the result
 * listener, reads the manifest meta-data into a ConfigSource, starts the user, pay, push, share,
 * analytics and download wrappers, and then starts HuaweiSdk and the channel ads with the same
 * config. Every result reaches the game through notifyResult, which also maintains
 * GameConfig.loginRetryCount. Until init has run, the CWRH_* getters return null, false or 0.
 * Login helpers set loginUserInfo, the clear methods remove it, and activity callbacks are passed
 * on to the lifecycle listener when one is set.
 */
package sdk.huawei;

import account.UserInfo;

import ad.channel.ChannelAdManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import config.GameConfig;
import config.UConfigs;

import org.json.JSONException;
import org.json.JSONObject;

import plugin.AnalyticsWrapper;
import plugin.DownloadWrapper;
import plugin.PayWrapper;
import plugin.PushWrapper;
import plugin.ShareManager;
import plugin.UserManager;

/**
 * SDK入口：游戏调用init启动渠道，所有结果通过Listener回调给游戏；游戏的Activity回调转发到这里。
 */
public class GameSdk {
    /**
     * Created on the first getInstance call with no locking; every caller shares this one object.
     */
    public static GameSdk instance;
    /** 模拟登录弹窗已确认 */
    public static boolean loginDialogShown;

    /**
     * Null until init; getActivity, getContext and both run methods depend on it.
     */
    public Activity activity;
    /**
     * When this is null, notifyResult still logs the result but delivers it to no one.
     */
    public Listener listener;
    public ConfigSource config;
    /**
     * Set by sendLoginInfo and the two test logins; cleared by the clear methods and
     * onAccountChanged.
     */
    public UserInfo loginUserInfo;
    public ActivityLifecycleListener lifecycleListener;

    /**
     * 结果回调：1 初始化成功，2 初始化失败，4 登录成功，5 登录失败，8 登出/切换账号，9 未登录时登出，
     * 10 支付成功，11 支付失败，62/63 实名查询失败/成功。
     */
    public interface Listener {
        void onResult(int code, String msg);
    }

    public static GameSdk getInstance() {
        if (instance == null) {
            instance = new GameSdk();
        }
        return instance;
    }

    /**
     * 初始化：读取清单配置，加载各插件，然后启动华为SDK（成功后自动登录）。
     */
    public void init(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        // The config is built before the wrappers start, so anything that calls getConfig during
        // those starts, such as PluginFactory, already sees the manifest values.
        this.config = new ConfigSource(activity);
        UserManager.getInstance().init();
        PayWrapper.getInstance().initPayPlugin();
        PushWrapper.getInstance().initPushPlugin();
        ShareManager.getInstance().init();
        AnalyticsWrapper.getInstance().initPlugin();
        DownloadWrapper.getInstance().initPlugin();
        HuaweiSdk.getInstance().init(config);
        ChannelAdManager.getInstance().init(activity, config);
    }

    public void notifyResult(int code, String msg) {
        Log.getInstance().i("onResult: code = " + code + ", msg = " + msg);
        // A login failure (5) raises loginRetryCount and a success (4) resets it to 0; every other
        // code leaves it unchanged.
        if (code == 5) {
            GameConfig.loginRetryCount++;
        } else if (code == 4) {
            GameConfig.loginRetryCount = 0;
        }
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }

    public void onPayResult(int code, String msg) {
        // Pay results take the same path; for example, PayTask reports 11 here when no order was
        // created.
        notifyResult(code, msg);
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public void runOnUiThread(Runnable runnable) {
        activity.runOnUiThread(runnable);
    }

    public void runOnGameThread(Runnable runnable) {
        // Also posts to the UI thread, so game-thread work and UI work run on the same thread.
        activity.runOnUiThread(runnable);
    }

    /** Whether CWRH_METHODS lists the method. */
    public boolean isMethodSupported(String method) {
        String methods = getConfig("CWRH_METHODS");
        // A missing or empty CWRH_METHODS means no method is supported.
        if (TextUtils.isEmpty(methods)) {
            return false;
        }
        // Entries are trimmed but matched case-sensitively; with "login, pay", both login and pay
        // match, while "Pay" does not.
        for (String name : methods.split(",")) {
            if (name.trim().equals(method)) {
                return true;
            }
        }
        return false;
    }

    public boolean isOverseasMode() {
        // Returns false before init, or when the key is missing or not the text true.
        return config != null && config.getBoolean("CWRH_OVERSEAS");
    }

    public String getBaseUrl() {
        return getConfig("CWRH_BASE_URL");
    }

    public String getAppKey() {
        return getConfig("CWRH_APP_KEY");
    }

    public int getChannelId() {
        return parseInt(getConfig("CWRH_CHANNEL_ID"));
    }

    /** The id of the pay channel CWRH_PAY_CHANNEL_<name> (WEIXIN_PAY, ALI_PAY). */
    public int getPayChannelId(String name) {
        // For WEIXIN_PAY the key read is CWRH_PAY_CHANNEL_WEIXIN_PAY; a missing or non-numeric
        // value gives 0.
        return parseInt(getConfig("CWRH_PAY_CHANNEL_" + name));
    }

    public final String getConfig(String key) {
        return config == null ? null : config.getString(key);
    }

    public static int parseInt(String text) {
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for text like
            // "12a", so both give 0, while "12" gives 12.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public UserInfo getLoginUserInfo() {
        return loginUserInfo;
    }

    /**
     * 渠道登录信息（user_Id, user_Name, access_token）通知主sdk。
     */
    public void sendLoginInfo(String json) {
        try {
            JSONObject info = new JSONObject(json);
            // optString returns an empty string for a missing key, so JSON with some keys missing
            // still creates a user.
            loginUserInfo = new UserInfo(info.optString("user_Id"), info.optString("user_Name"), info.optString("access_token"));
            // This is the same state value the test logins set, but unlike them it sends no login
            // result.
            UConfigs.state = 6;
        } catch (JSONException e) {
            // On malformed JSON the previous user and state are kept.
            Log.getInstance().e("登录信息解析失败：" + e.getMessage());
        }
    }

    /** 测试模式：以输入的账号登录。 */
    public void loginWithAccount(String name) {
        loginUserInfo = new UserInfo(name, name, "");
        UConfigs.state = 6;
        notifyResult(4, "登录成功");
    }

    /** 测试模式：以令牌和账号类型登录（如 OVERSEAS_TOURISTS 游客）。 */
    public void loginByType(String token, String type) {
        // The token fills both the user id and the token, and the type fills the name.
        loginUserInfo = new UserInfo(token, type, token);
        UConfigs.state = 6;
        notifyResult(4, "登录成功");
    }

    public void clearUserInfo() {
        loginUserInfo = null;
    }

    public void clearLoginState() {
        clearUserInfo();
        GameConfig.loginSuccess = false;
    }

    public void clearCache() {
        // Each clear step adds to the one before: clearUserInfo drops the user, clearLoginState
        // also resets loginSuccess, and clearCache also resets the login dialog flag.
        clearLoginState();
        loginDialogShown = false;
    }

    /** 渠道账号已登出或切换：旧用户信息作废。 */
    public void onAccountChanged() {
        Log.getInstance().i("账号已变更");
        // Only the user info is dropped; GameConfig.loginSuccess and loginDialogShown keep their
        // values.
        clearUserInfo();
    }

    public void setLifecycleListener(ActivityLifecycleListener lifecycleListener) {
        // Replaces any earlier listener; passing null stops forwarding.
        this.lifecycleListener = lifecycleListener;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every forwarding method below has the same null check, so activity callbacks that arrive
        // before a listener is set are dropped.
        if (lifecycleListener != null) {
            lifecycleListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (lifecycleListener != null) {
            lifecycleListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onBackPressed() {
        if (lifecycleListener != null) {
            lifecycleListener.onBackPressed();
        }
    }

    public void onNewIntent(Intent intent) {
        if (lifecycleListener != null) {
            lifecycleListener.onNewIntent(intent);
        }
    }

    public void onConfigurationChanged(Configuration configuration) {
        if (lifecycleListener != null) {
            lifecycleListener.onConfigurationChanged(configuration);
        }
    }

    public void onCreate() {
        if (lifecycleListener != null) {
            lifecycleListener.onCreate();
        }
    }

    public void onDestroy() {
        if (lifecycleListener != null) {
            lifecycleListener.onDestroy();
        }
    }

    public void onPause() {
        if (lifecycleListener != null) {
            lifecycleListener.onPause();
        }
    }

    public void onRestart() {
        if (lifecycleListener != null) {
            lifecycleListener.onRestart();
        }
    }

    public void onResume() {
        if (lifecycleListener != null) {
            lifecycleListener.onResume();
        }
    }

    public void onStart() {
        if (lifecycleListener != null) {
            lifecycleListener.onStart();
        }
    }

    public void onStop() {
        if (lifecycleListener != null) {
            lifecycleListener.onStop();
        }
    }
}
