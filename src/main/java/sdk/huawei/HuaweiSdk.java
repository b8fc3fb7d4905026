/*
 * Connects a game to Huawei HMS for initialization, account sign-in, real-name lookup, in-app
 * purchases, owned-order replenishment, the floating buoy and app-update checks, and reports each
 * outcome to GameSdk through notifyResult with a numeric event code. Progress is tracked in the
 * shared integer UConfigs.state: 1 when init must run again, 2 while initializing, 3 once
 * initialized, 4 after logout or a failed sign-in, 5 while signing in, and 6 once login info is
 * reported in offline mode. isInitialized and isLoggedIn are threshold tests on that state. The
 * expected order is init, then ensureInitialized, whose successful HMS init triggers login; login
 * then runs silentSignIn, the sign-in activity if needed, fetchGamePlayer, queryRealNameStatus and
 * reportLoginInfo. Activity results come back through the lifecycle listener that
 * ensureInitialized registers, which sends sign-in and payment results to handleSignInIntent and
 * onPayResult.
 */
package sdk.huawei;

import plugin.UserManager;

import json.JsonType;
import json.JsonUtils;

import task.FailureListener;
import task.SuccessListener;

import order.DeliveryStore;
import order.DialogHelper;
import order.PurchaseQueryClient;
import order.ResultCallback;
import order.SignUtils;
import order.SignatureVerifier;

import config.UConfigs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.PlayersClient;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.paytask.IapApiException;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.result.HuaweiIdAuthResult;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaweiSdk {
    public static final String TAG = "CWSDK";
    /**
     * Request codes used when launching the sign-in activity and the payment resolution; the
     * listener registered in ensureInitialized compares onActivityResult's requestCode against
     * them to tell a sign-in result from a purchase result, so they must stay distinct from any
     * other request code the host activity uses.
     */
    public static final int SIGN_IN_REQUEST_CODE = 6666;
    public static final int PAY_REQUEST_CODE = 8888; // 华为支付请求码
    /** 登录中 */
    public static final int STATE_LOGGING_IN = 5;

    /**
     * Created lazily by getInstance; being public, it can also be assigned directly.
     */
    public static HuaweiSdk instance;

    /**
     * Set by loadConfig together with Log.enabled from the same config flag.
     */
    public boolean debugMode = false;
    /**
     * Public key read from HW_PUBLIC_KEY and passed to SignatureVerifier in deliverPurchase; it is
     * null until loadConfig runs, which is why init loads config before ensureInitialized starts
     * the owned-purchase query.
     */
    public String hwPublicKey;
    public boolean payPending = false;
    /**
     * Replaced on each queryRealNameStatus run just before getPlayerExtraInfo is called on it.
     */
    public PlayersClient playersClient;
    /**
     * Static IAP client created once by ensureInitialized and used by queryOwnedPurchases; pay and
     * redeliverOrders instead fetch a client from Iap.getIapClient each time.
     */
    public static IapClient iapClient;
    /**
     * When true, reportLoginInfo marks the user logged in locally (state 6) instead of calling
     * GameSdk.sendLoginInfo; this class never sets it to false, but the field is public.
     */
    public boolean offlineMode = true;

    /**
     * Identity and session values shared statically: sign-in writes openId and userName,
     * fetchGamePlayer overwrites them and stores accessToken, and queryRealNameStatus combines all
     * three into loginJson.
     */
    public static String userName = "";
    public static String openId = "";
    public static String loginJson = "";
    public static String accessToken = "";
    /**
     * Price type of the latest pay call, used as the purchase request's price type; per
     * redeliverOrders' parameter docs 0 is consumable, 1 non-consumable, 2 subscription.
     */
    public static int payType;

    /**
     * Counts ensureInitialized calls made while state is 2; nothing in this class resets it.
     */
    public static int initRetries;

    /**
     * Returns the same instance on every call after the first.
     */
    public static HuaweiSdk getInstance() {
        if (instance == null) {
            instance = new HuaweiSdk();
        }
        return instance;
    }

    /**
     * Must run before any purchase verification, since deliverPurchase reads hwPublicKey; the
     * debug flag switches logging for the whole Log class, not just this SDK.
     */
    public final void loadConfig(ConfigSource config) {
        Log.enabled = debugMode = config.getBoolean("CWRH_DEBUG_MODES");
        hwPublicKey = config.getString("HW_PUBLIC_KEY");
    }

    /**
     * Handles the intent returned by the sign-in activity, routed here when requestCode is
     * SIGN_IN_REQUEST_CODE. A null intent or an empty result string ends as a login failure (state
     * 4, event 5); a JSON parse failure is only logged, so the caller gets no event for it.
     */
    public final void handleSignInIntent(Intent data) {
        Log.getLogger().log("handleSignInResult");
        if (null == data) {
            UConfigs.state = 4;
            GameSdk.getInstance().notifyResult(5, "登录失败，signIn inetnt is null");
            Log.getLogger().log("signIn inetnt is null");
            return;
        }

        // The sign-in outcome travels as a JSON string under this extra key and is rebuilt with
        // HuaweiIdAuthResult.fromJson.
        String jsonSignInResult = data.getStringExtra("HUAWEIID_SIGNIN_RESULT");
        if (TextUtils.isEmpty(jsonSignInResult)) {
            Log.getLogger().log("SignIn result is empty");
            UConfigs.state = 4;
            GameSdk.getInstance().notifyResult(5, "登录失败，SignIn result is empty");
            return;
        }

        try {
            final HuaweiIdAuthResult signInResult = new HuaweiIdAuthResult().fromJson(jsonSignInResult);
            // Status 2012 is handled first: it shows a dialog saying an account login is required
            // and returns, so neither the range check nor the switch below runs for it.
            if (signInResult.getStatus().getStatusCode() == 2012) {

                DialogHelper.showDialogWithCallback("登录提示", "根据相关规定，您必须登录账户才能进入游戏", "登录", true, new DialogHelper.DialogCallback() {
                    @Override
                    public void onSuccess() {
                        // State is reset to 4 before login is called again, because login returns
                        // early while state is still 5, as it is during a sign-in attempt.
                        try {
                            UConfigs.state = 4;
                            UConfigs.reLogin = true;
                            GameSdk.getInstance().notifyResult(5, "重新登录");
                            login(GameSdk.getInstance().getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling hands off to DialogHelper.openLoginPage instead of retrying
                        // sign-in here.
                        DialogHelper.openLoginPage(GameSdk.getInstance().getActivity());
                    }
                });
                return;
            }

            // 需要重新登录
            if (signInResult.getStatus().getStatusCode() >= 2002 && signInResult.getStatus().getStatusCode() <= 2026) {
                // Codes 2002 to 2026 match no case in the switch below, so they also reach
                // default: for status 2005, state becomes 4, UserManager.login() runs, then
                // onLoginResult(false) sends event 5 and shows the failure dialog naming code
                // 2005.
                UConfigs.state = 4;
                UserManager.getInstance().login();
            }

            switch (signInResult.getStatus().getStatusCode()) {
                case 0:
                    Log.getLogger().log("Sign in success.");
                    Log.getLogger().log("Sign in result: " + signInResult.toJson());
                    // Success stores the Huawei ID and continues to fetchGamePlayer; the
                    // login-success event is only sent once that call succeeds.
                    onLoginResult(signInResult, true);
                    break;
                case 7400:
                    // Per the dialog text, 7400 means the privacy agreement is unsigned, so the
                    // user is told to exit instead of being offered a retry.
                    UConfigs.state = 4;
                    GameSdk.getInstance().notifyResult(5, DialogHelper.formatError(signInResult.getStatus().getStatusCode(), signInResult.getStatus().getStatusMessage()));
                    DialogHelper.showDialog("登录失败", "华为联运隐私协议未签署，请退出游戏后重试。", "退出游戏", true);
                    break;
                case 7018:
                    Log.getLogger().info("初始化失败：statusCode = " + signInResult.getStatus().getStatusCode());
                    // 7018 drops state to 1 and restarts HMS init, whose success calls login
                    // again.
                    UConfigs.state = 1;
                    GameSdk.getInstance().notifyResult(2, "初始化失败");
                    initHuaweiSdk();
                    break;
                case 7021:
                    // 7021 only resets state and restarts login through UserManager, with no
                    // dialog or event.
                    UConfigs.state = 4;
                    UserManager.getInstance().login();
                    break;
                default:
                    onLoginResult(signInResult, false);
                    Log.getLogger().log("Sign in failed: " + signInResult.getStatus().getStatusCode());
                    break;
            }
        } catch (JSONException e) {
            // A malformed result is only logged; no event is sent and state keeps whatever value
            // it had.
            Log.getLogger().log("Failed to convert json from signInResult.");
        }
    }

    public void onLoginResult(HuaweiIdAuthResult signInResult, boolean isSucceed) {
        // On success records identity and moves to fetchGamePlayer; on failure sets state 4, sends
        // event 5 with the formatted status, then shows the network dialog for 7002 or an exit
        // prompt naming the code for any other status.
        Log.getLogger().info("setLoginStatus: loginStatus = " + isSucceed);
        if (isSucceed) {
            openId = signInResult.getHuaweiId().getOpenId();
            userName = signInResult.getHuaweiId().getDisplayName();
            Log.getLogger().info("user_Id:" + openId + ",user_Name:" + userName);
            fetchGamePlayer();
        } else {
            UConfigs.state = 4;
            GameSdk.getInstance().notifyResult(5, DialogHelper.formatError(signInResult.getStatus().getStatusCode(), signInResult.getStatus().getStatusMessage()));
            if (signInResult.getStatus().getStatusCode() != 7002) {
                DialogHelper.showDialog("登录失败", "华为登录失败，错误码:" + signInResult.getStatus().getStatusCode() + "，请退出游戏后重试。", "退出游戏", true);
            } else {
                DialogHelper.showDialog("网络异常", "您当前网络异常，请检查您的网络状态。", "确认", true);
            }
        }
    }

    // 构建sdk登录信息json
    public final String buildLoginJson(String userId, String userName, String accessToken, boolean isRealName, boolean isAdult, int age) {
        // The returned string is the payload that queryRealNameStatus passes on to
        // reportLoginInfo; if a put throws, the keys added so far are still returned.
        JSONObject jsonLoginInfo = new JSONObject();
        try {
            jsonLoginInfo.put("user_Id", userId);
            jsonLoginInfo.put("user_Name", userName);
            jsonLoginInfo.put("access_token", accessToken);
            jsonLoginInfo.put("isRealName", isRealName);
            jsonLoginInfo.put("isAdult", isAdult);
            jsonLoginInfo.put("age", age);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonLoginInfo.toString();
    }

    public void fetchGamePlayer() {
        // Both listeners run asynchronously, so the End log at the bottom prints before either
        // outcome.
        Log.getLogger().info("getGamePlayer: begin");
        Games.getPlayersClient(GameSdk.getInstance().getActivity()).getGamePlayer()
                .addOnSuccessListener(new SuccessListener<Player>() {

                    @Override
                    public void onSuccess(Player player) {
                        Log.getLogger().log("getGamePlayer: success");
                        // The player's openId and display name overwrite the values stored at
                        // sign-in; the access token is only set here.
                        setAccessToken(player.getAccessToken());
                        Log.getLogger().log("getGamePlayer: success :unionId = " + player.getUnionId());
                        Log.getLogger().log("getGamePlayer: success :openId = " + player.getOpenId());
                        setOpenId(player.getOpenId());
                        setUserName(player.getDisplayName());
                        // State goes to 5 rather than a logged-in value; in this class isLoggedIn
                        // only becomes true when reportLoginInfo's offline branch sets 6 at the
                        // end of queryRealNameStatus.
                        UConfigs.state = STATE_LOGGING_IN;
                        //获取成功回传数据
                        GameSdk.getInstance().notifyResult(4, "登录成功");
                        Log.getLogger().info("登录成功,用户ID:" + HuaweiSdk.getOpenId() + ",user_Name:" + HuaweiSdk.getUserName());
                        Log.getLogger().log("getGamePlayer: success :user_Id = " + HuaweiSdk.getOpenId());
                        Log.getLogger().log("getGamePlayer: success :user_Name = " + HuaweiSdk.getUserName());
                        // Chains to the real-name lookup, which builds and reports the login JSON.
                        queryRealNameStatus(GameSdk.getInstance().getActivity());
                    }
                }).addOnFailureListener(new FailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.getLogger().info("getGamePlayer: onFailure");
                UConfigs.state = 4;
                // Only ApiException failures send an event; any other exception leaves state at 4
                // silently.
                if (e instanceof ApiException) {
                    String result = "rtnCode:" + ((ApiException) e).getStatusCode();
                    Log.getLogger().log("getGamePlayer: onFailure: result =" + result);
                    GameSdk.getInstance().notifyResult(5, DialogHelper.formatError(((ApiException) e).getStatusCode(), ((ApiException) e).getMessage()));
                    // For 7400 or 7018, state drops to 1 and HMS init reruns; a successful rerun
                    // triggers login again.
                    if (7400 == ((ApiException) e).getStatusCode() || 7018 == ((ApiException) e).getStatusCode()) {
                        UConfigs.state = 1;
                        GameSdk.getInstance().notifyResult(2, "初始化失败");
                        runInit(HuaweiSdk.this);
                    }
                }
            }
        });
        Log.getLogger().info("getGamePlayer: End");
    }

    public void silentSignIn(Context con) {
        // Tries sign-in without UI; on success stores the Huawei ID and continues with
        // fetchGamePlayer. An ApiException falls back to the sign-in activity, whose result comes
        // back through onActivityResult to handleSignInIntent; any other exception is only logged,
        // leaving state as login set it.
        HuaweiIdAuthManager.getService(con, getAuthParams()).silentSignIn()
                .addOnSuccessListener(new SuccessListener<AuthHuaweiId>() {
            @Override
            public void onSuccess(AuthHuaweiId authHuaweiId) {
                Log.getLogger().log("display:" + authHuaweiId.getDisplayName());
                setOpenId(authHuaweiId.getOpenId());
                setUserName(authHuaweiId.getDisplayName());
                fetchGamePlayer();
            }
        }).addOnFailureListener(new FailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.getLogger().log("signIn Failed");
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    Log.getLogger().log("signIn failed:" + apiException.getStatusCode());
                    Log.getLogger().log("start getSignInIntent");
                    startSignInActivity();
                }
            }
        });
    }

    public void startSignInActivity() {
        // Launches the interactive sign-in screen from the current game activity with
        // SIGN_IN_REQUEST_CODE so the lifecycle listener can route its result.
        Intent authIntent = HuaweiIdAuthManager.getService(GameSdk.getInstance().getActivity(), getAuthParams()).getSignInIntent();
        GameSdk.getInstance().getActivity().startActivityForResult(authIntent, SIGN_IN_REQUEST_CODE);
    }

    public void handleCustomInterface(Activity activity, String methodName, String jsonData, CustomCallback callback) {
        Log.getLogger().info("HuaWeiSDK --> customInterface , methodName:" + methodName + ", jsonData:" + jsonData);
        // Only onHwReplenishmentOrder, compared ignoring case, does anything: when jsonData's
        // s_sdkLoginSucceed is true, owned consumable (0) and subscription (2) purchases are
        // queried again. optBoolean yields false for a missing key, and malformed JSON is caught
        // and printed, so both cases skip the query.
        if (methodName.equalsIgnoreCase("onHwReplenishmentOrder")) {
            try {
                JSONObject param = new JSONObject(jsonData);
                boolean s_sdkLoginSucceed = param.optBoolean("s_sdkLoginSucceed");
                Log.getLogger().info("s_sdkLoginSucceed = " + s_sdkLoginSucceed);
                if (s_sdkLoginSucceed) {
                    Log.getLogger().debug("用户登录了华为账号！");
                    redeliverOrders(0);
                    redeliverOrders(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void pay(Activity activity, PayInfo payInfo) {
        // 1.没初始化  2.没登录 3.没网的情况
        if (!isInitialized()) {
            Log.getLogger().log("调用支付时，SDK未初始化");
            UConfigs.state = 1;
            GameSdk.getInstance().notifyResult(11, "支付失败，SDK未初始化");
            ensureInitialized(activity);
            return;
        }
        if (!isLoggedIn()) {
            Log.getLogger().log("调用支付时，用户未登录");
            UConfigs.state = 4;
            GameSdk.getInstance().notifyResult(11, "支付失败，用户未登录");
            UserManager.getInstance().login();// 重新拉起登录页面
            return;
        }

        boolean isConnected = NetworkUtils.isNetworkAvailable(activity);
        if (!isConnected) {
            Log.getLogger().log("调用支付时，网络连接异常");
            GameSdk.getInstance().notifyResult(11, "支付失败，网络连接异常");
            return;
        }

        try {
            GameSdk.getInstance().runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    Log.getLogger().info("开始调用渠道支付接口");

                    // payType 0 -消耗性商品\1-非消耗性商品\2-订阅型商品
                    setPayType(payInfo.getPayType());
                    Log.getLogger().info("mPayType : " + getPayType());

                    Iap.getIapClient(GameSdk.getInstance().getActivity()).isEnvReady()
                            .addOnSuccessListener(new SuccessListener<IsEnvReadyResult>() {
                        @Override
                        public void onSuccess(IsEnvReadyResult result) {
                            Log.getLogger().debug("isEnvReady, success : requestId = " + payInfo.getRequestId());
                            // Request a purchase.
                            PurchaseIntentReq req = new PurchaseIntentReq();
                            req.setProductId(payInfo.getProductId());
                            req.setPriceType(getPayType());
                            // The caller's requestId travels as the developer payload and comes
                            // back in the purchase data, where onPayResult and redeliverOrders log
                            // it.
                            req.setDeveloperPayload(payInfo.getRequestId());
                            Iap.getIapClient(GameSdk.getInstance().getActivity()).createPurchaseIntent(req)
                                    .addOnSuccessListener(new SuccessListener<PurchaseIntentResult>() {
                                @Override
                                public void onSuccess(PurchaseIntentResult result) {
                                    Status status = result.getStatus();
                                    Log.getLogger().debug("payMoney : onSuccess");
                                    // The payment screen opens only when the status carries a
                                    // resolution, and its result arrives with PAY_REQUEST_CODE; if
                                    // there is no resolution, or sending the intent throws, no
                                    // event is sent from here.
                                    if (status.hasResolution()) {
                                        try {
                                            Log.getLogger().debug("payMoney : status.hasResolution() = " + status.hasResolution());
                                            status.startResolutionForResult(GameSdk.getInstance().getActivity(), PAY_REQUEST_CODE);
                                        } catch (IntentSender.SendIntentException exp) {
                                        }
                                    }
                                }
                            }).addOnFailureListener(new FailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    // IAP errors report the return code, error string and status
                                    // message in event 11; any other exception gets a generic
                                    // message.
                                    if (e instanceof IapApiException) {
                                        IapApiException apiException = (IapApiException) e;
                                        Status status = apiException.getStatus();
                                        int returnCode = apiException.getStatusCode();
                                        String errorCode = status.getErrorString();
                                        String errorMsg = status.getStatusMessage();
                                        Log.getLogger().log("支付失败,returnCode:" + returnCode + ",errorMsg:" + errorCode + ",statusMsg:" + errorMsg);
                                        GameSdk.getInstance().notifyResult(11, "支付失败,returnCode:" + returnCode + ",errorMsg:" + errorCode + ",statusMsg:" + errorMsg);
                                    } else {
                                        Log.getLogger().debug("payMoney : onFailure --> 其他外部错误");
                                        Log.getLogger().log("支付失败,createPurchaseIntent其他外部错误");
                                        GameSdk.getInstance().notifyResult(11, "支付失败,createPurchaseIntent其他外部错误");
                                    }
                                }
                            });
                        }
                    }).addOnFailureListener(new FailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.getLogger().log("isEnvReady, fail");
                            // isEnvReady failures are reported the same way, so the caller sees
                            // event 11 whether the environment check or the intent creation
                            // failed.
                            if (e instanceof IapApiException) {
                                Status status = ((IapApiException) e).getStatus();
                                int statusCode = status.getStatusCode();
                                String errorCode = status.getErrorString();
                                String errorMsg = status.getStatusMessage();
                                Log.getLogger().log("支付失败,statusCode:" + statusCode + ",errorMsg:" + errorCode + ",statusMsg:" + errorMsg);
                                GameSdk.getInstance().notifyResult(11, "支付失败,statusCode:" + statusCode + ",errorMsg:" + errorCode + ",statusMsg:" + errorMsg);
                            } else {
                                Log.getLogger().log("支付失败,isEnvReady其他外部错误");
                                GameSdk.getInstance().notifyResult(11, "支付失败,isEnvReady其他外部错误");
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Catches what runOnGameThread itself throws and reports it as event 11 with the
            // exception's cause.
            Log.getLogger().log("支付失败,e:" + e.getCause());
            GameSdk.getInstance().notifyResult(11, "支付失败,e:" + e.getCause());
            e.printStackTrace();
        }
    }

    public void uploadData(Activity activity, DataUploadCallback callback) {
        try {
            // Posts only a log line to the game thread; nothing is uploaded and the callback is
            // not called here.
            GameSdk.getInstance().runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    Log.getLogger().info("调用渠道数据上传接口");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logout() {
        // When state is below 6, sends event 9 and restarts login. Otherwise, on the game thread,
        // resets state to 4, sends event 8 and calls onAccountChanged; no Huawei sign-out call is
        // made here.
        if (!isLoggedIn()) {
            UConfigs.state = 4;
            GameSdk.getInstance().notifyResult(9, "the user not logined.");
            UserManager.getInstance().login();
            return;
        }
        GameSdk.getInstance().runOnGameThread(new Runnable() {
            @Override
            public void run() {
                Log.getLogger().info("调用渠道登出接口");
                Log.getLogger().info("登出成功");
                UConfigs.state = 4;
                GameSdk.getInstance().notifyResult(8, "登出成功");

                GameSdk.getInstance().onAccountChanged(); // 通知主sdk
            }
        });

    }

    public void init(ConfigSource config) {
        // 初始化，加载配置
        loadConfig(config);
        ensureInitialized(GameSdk.getInstance().getActivity());
    }

    public void showBuoy() {
        Log.getLogger().debug("onResume()时显示悬浮窗 ");
        // Shown only once state is 3 or more; called after init succeeds and on every onResume,
        // while onPause hides it.
        if (isInitialized()) {
            Games.getBuoyClient(GameSdk.getInstance().getActivity()).showFloatWindow();
        }
    }

    public final void removeFloatWindow() {
        Games.getBuoyClient(GameSdk.getInstance().getActivity()).hideFloatWindow();
    }

    public void checkAppUpdate() {
        // The result arrives asynchronously through UpdateCallback, which shows the update dialog
        // when update info is present.
        UpdateCallback updateCallback = new UpdateCallback(GameSdk.getInstance().getActivity());
        JosApps.getAppUpdateClient(GameSdk.getInstance().getActivity()).checkAppUpdate(GameSdk.getInstance().getActivity(), updateCallback);
    }

    public final void initHuaweiSdk() {
        // Sets state 2 and starts JosApps init with an anti-addiction callback. Success sets state
        // 3, sends event 1, shows the buoy and starts login. ApiException failures set state 1 and
        // send event 2, then rerun init (7401, 907135003, -10), show a network dialog (7002), or
        // show an exit dialog naming the code. Any other failure changes nothing, leaving state 2,
        // so later ensureInitialized calls only count retries.
        Log.getLogger().info("initHuaweiSDK");
        UConfigs.state = 2;
        AccountAuthParams devAuthParams = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME;
        // 防沉迷回调
        AntiAddictionCallback callback = new AntiAddictionCallback() {
            @Override
            public void onExit() {
                // When anti-addiction rules end play, the activity is finished and the process
                // exits.
                Log.getLogger().info("防沉迷返回：退出游戏");
                GameSdk.getInstance().getActivity().finish();
                System.exit(0);
            }
        };
        JosApps.getJosAppsClient(GameSdk.getInstance().getActivity()).init(new AppParams(devAuthParams, callback))
                .addOnSuccessListener(new SuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void ret) {
                        Log.getLogger().info("初始化成功");
                        Log.getLogger().info("初始化成功");
                        UConfigs.state = 3;
                        GameSdk.getInstance().notifyResult(1, "初始化成功");

                        showBuoy();
                        login(GameSdk.getInstance().getActivity());// 默认直接触发登录
                    }
                })
                .addOnFailureListener(new FailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            int statusCode = apiException.getStatusCode();
                            Log.getLogger().info("初始化失败：statusCode = " + statusCode);
                            UConfigs.state = 1;
                            GameSdk.getInstance().notifyResult(2, "初始化失败：statusCode = " + statusCode);

                            if (statusCode == 7401) {
                                runInit(HuaweiSdk.this);
                            } else if (statusCode == 907135003 || statusCode == -10) {
                                runInit(HuaweiSdk.this);
                            } else if (statusCode == 7002) {
                                //网络异常
                                DialogHelper.showDialog("初始化失败", "网络错误，请重新连接网络后重试。", "确定", true);
                            } else {
                                Log.getLogger().info("其它错误码，statusCode:" + statusCode + ",退出游戏");
                                DialogHelper.showDialog("错误提示", "出错了，渠道错误码: " + statusCode + " ,请退出游戏后重试。", "退出游戏", true);
                            }
                        }
                    }
                });
        // The update check starts right away, without waiting for init to complete.
        checkAppUpdate();
    }

    public void login(Activity activity) {
        // Dismisses open dialogs first, then requires state 3 or more and a network; missing init
        // sends event 5 and starts ensureInitialized, whose success calls login again.
        Log.getLogger().info("login --> UConfigs.state : " + UConfigs.state);
        DialogHelper.dismissDialogs();
        // 1.没初始化  2.没网的情况
        if (!isInitialized()) {
            Log.getLogger().log("调用登录时，SDK未初始化");
            GameSdk.getInstance().notifyResult(5, "SDK未初始化");
            ensureInitialized(activity);
            return;
        }
        boolean isConnected = NetworkUtils.isNetworkAvailable(activity);
        if (!isConnected) {
            Log.getLogger().log("调用登录时，网络连接失败");
            GameSdk.getInstance().notifyResult(5, "The network now is unavailable");
            return;
        }

        // 避免重复调用login时，影响上次调用的回调结果。
        if (UConfigs.state == STATE_LOGGING_IN) {
            // State 5 is set below before silentSignIn and is cleared only by a failure path or
            // reportLoginInfo, so a second login during that time returns without any event.
            Log.getLogger().log("正在登录中，防止用户重复调用登录");
            return;
        }
        try {
            GameSdk.getInstance().runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    Log.getLogger().info("调用渠道登录");
                    UConfigs.state = STATE_LOGGING_IN;
                    // silentSignIn completes asynchronously, so the ids logged next are the values
                    // held before this attempt.
                    silentSignIn(activity);
                    Log.getLogger().info("game onLogin: user_Id = " + HuaweiSdk.getOpenId());
                    Log.getLogger().info("game onLogin: user_Name = " + HuaweiSdk.getUserName());
                    Log.getLogger().info("game onLogin: End");
                }
            });
        } catch (Exception e) {
            // If scheduling throws, state returns to 3 so the logging-in guard does not block a
            // later login.
            UConfigs.state = 3;
            e.printStackTrace();
            GameSdk.getInstance().notifyResult(5, "登录失败,exception:" + e.getMessage());
        }
    }

    public void switchAccount(Activity activity) {
        // Like logout's main path, only resets state to 4, sends event 8 and calls
        // onAccountChanged; it does not check whether anyone is logged in.
        Log.getLogger().info("switchAccount切换账号方法被调用");
        Log.getLogger().info(" 切换账号成功");
        UConfigs.state = 4;
        GameSdk.getInstance().notifyResult(8, "切换账号成功");
        GameSdk.getInstance().onAccountChanged();
    }

    public void exitGame() {
        // 延迟1.5秒退出App
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                GameSdk.getInstance().getActivity().finish();
                System.exit(0);
            }
        }, 1500);
    }

    /**
     * Receives app-update check results; only onUpdateInfo acts, showing the update dialog when
     * the intent carries an ApkUpgradeInfo under updatesdk_update_info. Every other callback and
     * case only logs, and a null intent is ignored.
     */
    public static class UpdateCallback implements CheckUpdateCallBack {
        /**
         * Used both to obtain the update client and to host the update dialog.
         */
        public Activity activity;

        public UpdateCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent != null) {
                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                if (info instanceof ApkUpgradeInfo) {
                    Log.getLogger().debug("check update success");
                    JosApps.getAppUpdateClient(activity).showUpdateDialog(activity, (ApkUpgradeInfo) info,
                            false);
                } else {
                    Log.getLogger().debug("check update failed");
                }
            }
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {
            Log.getLogger().warn("info not instanceof ApkUpgradeInfo");
            Log.getLogger().debug("check update failed");
        }

        @Override
        public void onMarketStoreError(int errorCode) {
            Log.getLogger().debug("check update failed");
        }

        @Override
        public void onUpdateStoreError(int errorCode) {
            Log.getLogger().debug("check update failed");
        }
    }

    public boolean isLoggedIn() {
        // Logged in means state 6 or higher; in this class only reportLoginInfo's offline branch
        // sets 6.
        return UConfigs.state >= 6;
    }

    public boolean isInitialized() {
        // Initialized means state 3 or higher, so 3, 4, 5 and 6 all count while 1 and 2 do not; a
        // failed sign-in (4) therefore still counts as initialized.
        return UConfigs.state >= 3;
    }

    public HuaweiIdAuthParams getAuthParams() {
        // Built fresh from the default game parameters on each call; silentSignIn and
        // startSignInActivity use the same parameters.
        return new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).createParams();
    }

    /**
     * 华为付款请求回调结果 Activity的onActivityResult中调用
     */
    public static void onPayResult(int requestCode, PurchaseResultInfo purchaseResultInfo) {
        // The first argument receives purchaseResultInfo's return code from onActivityResult, not
        // an Android request code, and the switch branches on that value.
        Log.getLogger().info("getHuaWeiPayresult --> code = " + requestCode + "," + "purchaseResultInfo : " + "ReturnCode:" + purchaseResultInfo.getReturnCode() + "\n" + ", ErrMsg：" + purchaseResultInfo.getErrMsg() + "\n" + ",InAppDataSignature:" + purchaseResultInfo.getInAppDataSignature() + "\n" + ",InAppPurchaseData:" + purchaseResultInfo.getInAppPurchaseData());
        switch (requestCode) {
            case 0:
                String inAppPurchaseData = purchaseResultInfo.getInAppPurchaseData();
                String inAppDataSignature = purchaseResultInfo.getInAppDataSignature();
                try {
                    InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                    // Return code 0 is checked again against the purchase state: only state 0
                    // reaches the success event 10, any other state sends event 11.
                    if (inAppPurchaseDataBean.getPurchaseState() != 0) {
                        Log.getLogger().log("支付失败,异常情况");
                        GameSdk.getInstance().notifyResult(11, "支付失败,异常情况");
                        return;
                    }
                    inAppPurchaseDataBean.getPurchaseToken();
                    Log.getLogger().log("HMS_PAY_CODE : " + "支付成功");
                    Log.getLogger().log("HMS_PAY_CODE : " + "inAppPurchaseData = " + inAppPurchaseData);
                    Log.getLogger().log("HMS_PAY_CODE : " + "inAppPurchaseDataSignature = " + inAppDataSignature);
                    buildSign(inAppPurchaseData);
                    String lastOrderID = inAppPurchaseDataBean.getLastOrderId();
                    Log.getLogger().info("HMS_PAY_CODE : " + "lastOrderId = " + lastOrderID);
                    Log.getLogger().info("HMS_PAY_CODE : " + "developerPayload = " + inAppPurchaseDataBean.getDeveloperPayload());
                    Log.getLogger().info("支付成功");
                    GameSdk.getInstance().notifyResult(10, "支付成功");
                } catch (JSONException e) {
                    // A parse error is only logged; no event is sent, so the caller gets neither
                    // success nor failure.
                    Log.getLogger().log("delivery:" + e.getMessage());
                }
                break;
            case 60000:
                // Per its log text 60000 is a user cancel, reported as event 11 with the code.
                Log.getLogger().info("HMS_PAY_CODE : 用户取消");
                Log.getLogger().info("HMS_PAY_CODE : 用户取消 ： mPayType = " + payType);
                Log.getLogger().log("取消支付,errorCode:" + requestCode);
                GameSdk.getInstance().notifyResult(11, "取消支付,errorCode:" + requestCode);
                break;
            case -1:
            case 60051:
                // -1 and 60051 both query owned subscription (2) and consumable (0) purchases
                // before sending event 11, so already-owned purchases are processed again through
                // redeliverOrders.
                Log.getLogger().info("HMS_PAY_CODE : 检查是否存在未发货商品");
                redeliverOrders(2);
                redeliverOrders(0);
                Log.getLogger().log("支付失败,errorCode:" + requestCode);
                GameSdk.getInstance().notifyResult(11, "支付失败,errorCode:" + requestCode);
                break;
            default:
                // Any other return code sends no event.
                break;
        }
    }

    /**
     * 重发订单
     *
     * @param priceType 商品类型，0：消耗，1非消耗，2订阅
     */
    public static void redeliverOrders(int priceType) {
        // Queries owned purchases of one price type and, for each, parses the data, builds a sign
        // and logs the order fields; no signature check or delivery happens here. Only one page is
        // read, since no continuation token is set.
        OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
        ownedPurchasesReq.setPriceType(priceType);

        Iap.getIapClient(GameSdk.getInstance().getActivity()).obtainOwnedPurchases(ownedPurchasesReq)
                .addOnSuccessListener(new SuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                if (result == null || null == result.getInAppPurchaseDataList()) {
                    return;
                }
                // Data and signatures are paired by index, so entry i of getInAppSignature must
                // belong to entry i of the data list.
                for (int i = 0; i < result.getInAppPurchaseDataList().size(); i++) {
                    String inAppPurchaseData = result.getInAppPurchaseDataList().get(i);
                    String inAppSignature = result.getInAppSignature().get(i);
                    try {
                        InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                        String token = inAppPurchaseDataBean.getPurchaseToken();
                        String productId = inAppPurchaseDataBean.getProductId();
                        Log.getLogger().info("replenishmentOrder HMS_PAY_CODE : " + "支付成功");
                        Log.getLogger().info("replenishmentOrder HMS_PAY_CODE : " + "inAppPurchaseData = " + inAppPurchaseData);
                        Log.getLogger().info("replenishmentOrder HMS_PAY_CODE : " + "inAppSignature = " + inAppSignature);
                        Log.getLogger().info("replenishmentOrder HMS_PAY_CODE : " + "purchaseToken = " + token);
                        Log.getLogger().info("replenishmentOrder HMS_PAY_CODE : " + "productId = " + productId);
                        buildSign(inAppPurchaseData);
                        String lastOrderID = inAppPurchaseDataBean.getLastOrderId();
                        Log.getLogger().info("replenishmentOrder HMS_PAY_CODE : " + "lastOrderId = " + lastOrderID);
                        Log.getLogger().info("replenishmentOrder HMS_PAY_CODE : " + "developerPayload = " + inAppPurchaseDataBean.getDeveloperPayload());
                    } catch (JSONException e) {
                        // A malformed entry is logged and the loop moves on to the next one.
                        Log.getLogger().log("replenishmentOrder :e = " + e.toString());
                    }
                }
            }
        }).addOnFailureListener(new FailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Failures send no event and are not logged.
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    apiException.getStatus();
                    apiException.getStatusCode();
                }
            }
        });
    }

    /**
     * 构建校验服务器 sign
     *
     * @param orderInfo 订单生产信息
     * @return 服务器校验的sign
     */
    public static String buildSign(String orderInfo) {
        // Strips every backslash, parses the text both as a JSONObject and as a LinkedHashMap,
        // concatenates each key's value in the map's iteration order, appends the fixed key string
        // and signs the result. For {"a":"1","b":"2"} the signed text is "12" followed by that key
        // string. On JSONException the empty string is returned.
        String orderSign = "";
        String mSignatureKey = "SIGN_KEY_PLACEHOLDER";

        // The regex matches one backslash, so every backslash in the text is removed before either
        // parse.
        orderInfo = orderInfo.replaceAll("\\\\", "");

        try {
            JSONObject json = new JSONObject(orderInfo);
            Log.getLogger().log("json.toString =" + json.toString());
            LinkedHashMap<String, String> orderInfoMap =
                    JsonUtils.fromJson(orderInfo, new JsonType<LinkedHashMap<String, String>>() {
                    });
            String orderInfoBuilder = "";
            for (Map.Entry<String, String> item : orderInfoMap.entrySet()) {
                // Values are read from the JSONObject by key; the map only supplies the order.
                String object = json.getString(String.valueOf(item.getKey()));
                Log.getLogger().log("key =" + (String) item.getKey());
                Log.getLogger().log("object =" + object);
                orderInfoBuilder += object;
            }

            orderInfoBuilder += mSignatureKey;
            orderSign = SignUtils.sign(orderInfoBuilder);
        } catch (JSONException e) {
            Log.getLogger().log("JSONException =" + e.toString());
        }

        Log.getLogger().log("sign =" + orderSign);

        return orderSign;
    }

    public final void reportLoginInfo(String loginJson) {
        // In offline mode marks state 6 locally and stops; otherwise passes the JSON to
        // GameSdk.sendLoginInfo without changing state here.
        if (offlineMode) { // 离线模式
            UConfigs.state = 6;
            return;
        }
        GameSdk.getInstance().sendLoginInfo(loginJson); // 通知主sdk
    }

    /**
     * 查询已拥有的商品并补发
     *
     * @param continuationToken 分页查询的续查标识
     */
    public final void queryOwnedPurchases(String continuationToken) {
        // Reads one page of owned consumables (price type 0) through the static iapClient,
        // verifies and delivers each, then recurses through continueOwnedPurchases while a
        // continuation token comes back; null asks for the first page. iapClient must already be
        // set, which ensureInitialized does before calling this.
        PurchaseQueryClient.obtainOwnedPurchases(iapClient, 0, continuationToken, new ResultCallback<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                if (result == null) {
                    Log.getLogger().log("obtainOwnedPurchases result is null");
                    return;
                }
                Log.getLogger().debug("obtainOwnedPurchases, success");
                if (result.getInAppPurchaseDataList() != null) {
                    List<String> inAppPurchaseDataList = result.getInAppPurchaseDataList();
                    List<String> inAppSignature = result.getInAppSignature();
                    // Data and signatures are paired by index, so each data entry is verified
                    // against the signature at the same position.
                    for (int i = 0; i < inAppPurchaseDataList.size(); i++) {
                        String inAppPurchaseData = inAppPurchaseDataList.get(i);
                        String signature = inAppSignature.get(i);
                        verifyAndDeliver(HuaweiSdk.this, inAppPurchaseData, signature);
                    }
                }
                if (!TextUtils.isEmpty(result.getContinuationToken())) {
                    continueOwnedPurchases(HuaweiSdk.this, result.getContinuationToken());
                }
            }

            @Override
            public void onError(Exception e) {
                // Errors are only logged, and pagination stops at this page.
                Log.getLogger().log("obtainOwnedPurchases, type=0, " + e.getMessage());
            }
        });
    }

    /**
     * 验签后发放商品
     */
    public final void deliverPurchase(String inAppPurchaseData, String inAppSignature) {
        // Nothing happens unless the signature verifies against hwPublicKey. Purchases not in
        // state 0 are skipped, and the purchase token decides duplicates: a token DeliveryStore
        // already records is logged and not handed to deliver again.
        if (SignatureVerifier.verify(inAppPurchaseData, inAppSignature, hwPublicKey)) {
            try {
                InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                if (inAppPurchaseDataBean.getPurchaseState() != 0) {
                    return;
                }
                String token = inAppPurchaseDataBean.getPurchaseToken();
                String productId = inAppPurchaseDataBean.getProductId();
                if (DeliveryStore.isDelivered(GameSdk.getInstance().getActivity(), token)) {
                    Log.getLogger().info(productId + " has been delivered");
                } else if (DeliveryStore.deliver(GameSdk.getInstance().getActivity(), productId, token)) {
                    Log.getLogger().debug("delivery success");
                } else {
                    Log.getLogger().log(productId + " delivery fail");
                    Log.getLogger().log(productId + " delivery fail");
                }
            } catch (JSONException e) {
                Log.getLogger().log("delivery:" + e.getMessage());
            }
        }
    }

    /**
     * 查询实名认证状态
     *
     * @param activity
     */
    public void queryRealNameStatus(Activity activity) {
        // Builds the login JSON from the stored openId, userName and access token plus real-name
        // and adult flags, then reports it through pushLoginJson. Every path past the init check
        // reports, and age is always 0; with no network or on lookup failure both flags are false.
        if (!isInitialized()) {
            Log.getLogger().log("调用实名认证查询接口时，SDK未初始化");
            UConfigs.state = 1;
            GameSdk.getInstance().notifyResult(62, "The sdk is not inited.");
            ensureInitialized(activity);
            return;
        }

        boolean isConnected = NetworkUtils.isNetworkAvailable(activity);
        if (!isConnected) {
            Log.getLogger().log("调用实名认证查询接口时，网络连接异常");
            GameSdk.getInstance().notifyResult(62, "The network now is unavailable");
            setLoginJson(buildLoginInfo(this, HuaweiSdk.getOpenId(), HuaweiSdk.getUserName(), getAccessToken(), false, false, 0));
            pushLoginJson(this, HuaweiSdk.getLoginJson());
            return;
        }
        GameSdk.getInstance().runOnGameThread(new Runnable() {
            @Override
            public void run() {
                Log.getLogger().info("开始调用渠道实名认证查询接口");
                // A new players client is created and stored on each run.
                setPlayersClient(HuaweiSdk.this, Games.getPlayersClient(GameSdk.getInstance().getActivity()));
                getPlayersClient(HuaweiSdk.this).getPlayerExtraInfo(null)
                        .addOnSuccessListener(new SuccessListener<PlayerExtraInfo>() {
                            @Override
                            public void onSuccess(PlayerExtraInfo playerExtraInfo) {
                                Log.getLogger().info("getCurrentPlayer: success");
                                // Event 63 is sent before the flags are examined, even when the
                                // info is null.
                                GameSdk.getInstance().notifyResult(63, "查询实名信息成功");
                                if (playerExtraInfo != null) {
                                    // Only a confirmed real-name result passes isAdult through; a
                                    // null info or a player without real name falls through to the
                                    // false/false JSON below.
                                    if (playerExtraInfo.getIsRealName()) {
                                        Log.getLogger().log("IsRealName: " + playerExtraInfo.getIsRealName() +
                                                ", IsAdult: " + playerExtraInfo.getIsAdult() +
                                                ", PlayerId: " + playerExtraInfo.getOpenId() +
                                                ", PlayerDuration: " + playerExtraInfo.getPlayerDuration());
                                        boolean isAdult = playerExtraInfo.getIsAdult();
                                        if (isAdult) {
                                            setLoginJson(buildLoginInfo(HuaweiSdk.this, HuaweiSdk.getOpenId(), HuaweiSdk.getUserName(), getAccessToken(), true, true, 0));
                                        } else {
                                            setLoginJson(buildLoginInfo(HuaweiSdk.this, HuaweiSdk.getOpenId(), HuaweiSdk.getUserName(), getAccessToken(), true, false, 0));
                                        }
                                        pushLoginJson(HuaweiSdk.this, HuaweiSdk.getLoginJson());

                                        return;
                                    }
                                }
                                setLoginJson(buildLoginInfo(HuaweiSdk.this, HuaweiSdk.getOpenId(), HuaweiSdk.getUserName(), getAccessToken(), false, false, 0));
                                pushLoginJson(HuaweiSdk.this, HuaweiSdk.getLoginJson());

                            }
                        }).addOnFailureListener(new FailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.getLogger().log("getCurrentPlayer: Failed");
                        // The failure path still reports login JSON, so login completes with both
                        // flags false.
                        setLoginJson(buildLoginInfo(HuaweiSdk.this, HuaweiSdk.getOpenId(), HuaweiSdk.getUserName(), getAccessToken(), false, false, 0));
                        GameSdk.getInstance().notifyResult(62, "查询实名信息失败，e:" + e.getMessage());

                        pushLoginJson(HuaweiSdk.this, HuaweiSdk.getLoginJson());

                    }
                });
            }
        });
    }

    public static String getLoginJson() {
        return loginJson;
    }

    /**
     * Setters store into the shared static field and return the value passed in.
     */
    public static String setLoginJson(String loginJsonResult) {
        loginJson = loginJsonResult;
        return loginJsonResult;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static String setAccessToken(String token) {
        accessToken = token;
        return token;
    }

    public static String getOpenId() {
        return openId;
    }

    public static String setOpenId(String openId) {
        HuaweiSdk.openId = openId;
        return openId;
    }

    public static String getUserName() {

        return userName;
    }

    public static String setUserName(String userName) {
        HuaweiSdk.userName = userName;
        return userName;
    }

    public static int getPayType() {
        return payType;
    }

    public static int setPayType(int payType) {
        HuaweiSdk.payType = payType;
        return payType;
    }

    /**
     * Static accessors that take the instance explicitly, used from the anonymous listener
     * classes.
     */
    public static PlayersClient getPlayersClient(HuaweiSdk sdk) {
        return sdk.playersClient;
    }

    public static PlayersClient setPlayersClient(HuaweiSdk sdk, PlayersClient playersClient) {
        sdk.playersClient = playersClient;
        return playersClient;
    }

    /**
     * Thin static wrappers that forward to the instance methods of the given HuaweiSdk.
     */
    public static String buildLoginInfo(HuaweiSdk sdk, String userId, String userName, String accessToken, boolean isRealName, boolean isAdult, int age) {
        return sdk.buildLoginJson(userId, userName, accessToken, isRealName, isAdult, age);
    }

    public static void pushLoginJson(HuaweiSdk sdk, String loginJson) {
        sdk.reportLoginInfo(loginJson);
    }

    /**
     * Used by failure listeners to rerun HMS init, which sets state 2 again.
     */
    public static void runInit(HuaweiSdk sdk) {
        sdk.initHuaweiSdk();
    }

    public static void onSignInResult(HuaweiSdk sdk, Intent data) {
        sdk.handleSignInIntent(data);
    }

    public static void hideFloatWindow(HuaweiSdk sdk) {
        sdk.removeFloatWindow();
    }

    /**
     * Recursion point for queryOwnedPurchases pagination.
     */
    public static void continueOwnedPurchases(HuaweiSdk sdk, String continuationToken) {
        sdk.queryOwnedPurchases(continuationToken);
    }

    public static void verifyAndDeliver(HuaweiSdk sdk, String inAppPurchaseData, String inAppSignature) {
        sdk.deliverPurchase(inAppPurchaseData, inAppSignature);
    }

    /**
     * 初始化SDK并注册Activity生命周期回调；初始化进行中时只计数，次数过多则提示退出
     */
    public void ensureInitialized(Activity context) {
        // State 2 means init is already running, so only the counter moves: it rises from 0 to 6
        // over six calls, and from the seventh such call on, 6 > 5 shows the exit dialog instead.
        if (UConfigs.state == 2) {
            Log.getLogger().log("正在初始化中...");
            int retries = initRetries;
            if (retries > 5) {
                DialogHelper.showDialog("异常错误", "出错了，请不要频繁操作，退出游戏后重试。", "退出游戏", true);
            } else {
                initRetries = retries + 1;
            }
            return;
        }
        // The IAP client is created once and kept statically for queryOwnedPurchases.
        if (iapClient == null) {
            iapClient = Iap.getIapClient(GameSdk.getInstance().getActivity());
        }
        // initHuaweiSdk is asynchronous, so the owned-purchase query starts alongside it without
        // waiting.
        initHuaweiSdk();
        queryOwnedPurchases(null);
        // The listener is registered on every call that gets past the state-2 check; its
        // onActivityResult routes sign-in and payment results, and onPause and onResume hide and
        // show the buoy.
        GameSdk.getInstance().setLifecycleListener(new ActivityLifecycleListener() {
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                Log.getLogger().info("onRequestPermissionResult...");
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                Log.getLogger().info("onActivityResult...");
                if (requestCode == SIGN_IN_REQUEST_CODE) {
                    onSignInResult(HuaweiSdk.this, data);
                } else if (requestCode == PAY_REQUEST_CODE) {
                    // A null intent for a payment result is logged and dropped, so no pay event is
                    // sent.
                    if (data == null) {
                        Log.getLogger().log("HMS_PAY_CODE : data is null");
                        return;
                    }
                    // The intent is parsed into PurchaseResultInfo, and its return code, not the
                    // request code, is what onPayResult switches on.
                    PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(GameSdk.getInstance().getActivity())
                            .parsePurchaseResultInfoFromIntent(data);
                    onPayResult(purchaseResultInfo.getReturnCode(), purchaseResultInfo);
                }
            }

            @Override
            public void onBackPressed() {
                Log.getLogger().info("onBackPressed...");
            }

            @Override
            public void onNewIntent(Intent intent) {
                Log.getLogger().info("onNewIntent...");
            }

            @Override
            public void onConfigurationChanged(Configuration configuration) {
                Log.getLogger().info("onConfigurationChanged...");
            }

            @Override
            public void onCreate() {
                Log.getLogger().info("onCreate...");
            }

            @Override
            public void onDestroy() {
                Log.getLogger().info("onDestroy...");
            }

            @Override
            public void onPause() {
                Log.getLogger().info("onPause...");
                // Hides the buoy while the game is paused; onResume shows it again if initialized.
                hideFloatWindow(HuaweiSdk.this);
            }

            @Override
            public void onRestart() {
                Log.getLogger().info("onRestart...");
            }

            @Override
            public void onResume() {
                Log.getLogger().info("HuaWeiSDK --> onResume...");
                showBuoy();
            }

            @Override
            public void onStart() {
                Log.getLogger().info("onStart...");
            }

            @Override
            public void onStop() {
                Log.getLogger().log("onStop...");
            }
        });
    }
}
