/*
 * Routes every ad request through one facade. Each load or show entry reports a request or trigger
 * event, then checks the shared AdSdkState.adStatus through isSdkInitialized. When ready it hands
 * the call to the matching singleton loader; otherwise it reports a failure, fails the caller's
 * callback and calls retryInitialize. init must run first: loadConfig reads settings, and initSDK
 * starts HwAds and marks the status ready. The static adStatus and initCount are the state that
 * all these paths share.
 */
package ad.channel;

import sdk.huawei.NetworkUtils;
import sdk.huawei.ConfigSource;

import report.AdReporter;

import common.AdLog;
import common.ContextHelper;
import adview.AdUnionView;
import common.AdSdkState;

import loader.BannerLoader;
import loader.ExpressNativeLoader;
import loader.InterstitialLoader;
import loader.NativeAdLoader;
import loader.NativeBannerLoader;
import loader.RewardVideoLoader;
import loader.SplashLoader;

import api.AdType;
import ads.core.AdRequest;
import ads.core.AdCallbackListener;
import ads.core.AdErrorCodes;
import ads.core.AdExtendedListener;
import ads.core.NativeAdCallback;
import ads.core.RewardVideoCallback;

import android.app.Activity;
import android.view.ViewGroup;

import com.huawei.hms.ads.HwAds;

import track.ParamUtils;
import track.StatusTracker;

import order.DialogHelper;

/**
 * 渠道广告SDK
 */
public class ChannelAdManager {

    /**
     * Counts consecutive retryInitialize attempts. It is static, so the count carries across all
     * entry points and calls. It returns to zero only after the error dialog is shown.
     */
    public static int initCount;

    public static final int MAX_RETRY_COUNT = 3;

    /**
     * Created lazily by getInstance; being public, it can also be read or replaced directly.
     */
    public static ChannelAdManager instance;

    /**
     * 是否开启调式模式
     */
    public boolean debugMode = false;

    /**
     * Read here only for log output; nothing in this class assigns it, and the same holds for
     * appName.
     */
    public String appId;

    public String appName;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static ChannelAdManager getInstance() {
        if (instance == null) {
            instance = new ChannelAdManager();
        }
        return instance;
    }

    /**
     * 加载RewardVideo(激励视频)广告（只加载）,mCallback为回调接口，通过实现对应的接口来获取广告结果
     *
     * @param mActivity 传入当前上下文
     * @param mParam    广告请求
     * @param mCallback 回调
     */
    public void loadRewardVideoAd(Activity mActivity, AdRequest mParam, RewardVideoCallback mCallback) {
        AdLog.getInstance().debug("loadRewardVideoAd --> AD_STATUS : " + AdSdkState.adStatus);
        // Reported before the readiness check, so every attempt is counted, including ones that
        // fail at once.
        ParamUtils.getInstance().reportAdEvent(mParam, "1_请求发起_" + mParam.getSlotId(), "", "广告_激励");
        if (!isSdkInitialized()) {
            AdLog.getInstance().warn("渠道广告SDK尚未初始化");
            ParamUtils.getInstance().reportAdEvent(mParam, "3_请求失败_" + mParam.getSlotId(), "渠道广告SDK尚未初始化", "广告_激励");
            // The callback fails before retryInitialize runs, so the request is not re-sent even
            // if the retry succeeds; the caller has to load again.
            mCallback.onFailed(AdErrorCodes.ERROR_9994, "渠道广告SDK尚未初始化");
            retryInitialize(mActivity);
            return;
        }
        // The loader owns the callback from here on; this method adds no further reporting.
        RewardVideoLoader.getInstance().loadRewardVideoAd(mActivity, mParam, mCallback);
    }

    /**
     * Returns false and reports errorCode through notifyFailed when the SDK is not initialized or
     * the network is down.
     */
    public final boolean isNetworkAvailable(Activity mActivity, int errorCode, Object target) {
        // Same readiness test as the entry points, but the failure goes to an untyped target
        // through notifyFailed instead of a typed callback.
        if (!isSdkInitialized()) {
            AdLog.getInstance().warn("渠道广告SDK尚未初始化");
            notifyFailed(target, errorCode, "渠道广告SDK尚未初始化");
            retryInitialize(mActivity);
            return false;
        }
        // 9996 跳过网络检查
        if (errorCode != AdErrorCodes.ERROR_9996) {
            // For any errorCode other than ERROR_9996, a missing network fails the check even when
            // the SDK is ready.
            if (!NetworkUtils.isNetworkAvailable(mActivity)) {
                AdLog.getInstance().warn("当前网络不可用");
                notifyFailed(target, errorCode, "当前网络不可用");
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the listener types in a fixed order, so an object implementing more than one gets
     * only the first matching onFailed. A null or unrelated object matches none, and the failure
     * is then silently dropped.
     */
    public final void notifyFailed(Object mObject, int errorCode, String message) {
        if (mObject instanceof AdCallbackListener) {
            ((AdCallbackListener) mObject).onFailed(errorCode, message);
        } else if (mObject instanceof AdExtendedListener) {
            ((AdExtendedListener) mObject).onFailed(errorCode, message);
        } else if (mObject instanceof NativeAdCallback) {
            ((NativeAdCallback) mObject).onFailed(errorCode, message);
        }
    }

    /**
     * 这里通过广告容器（view)来展示banner广告，mParam为广告的请求封装请求类，mCallback为回调接口，通过实现对应的接口来获取广告结果
     *
     * @param mActivity realContext
     * @param mParam    广告请求
     * @param bannerContainer 广告容器
     * @param mCallback 回调
     */
    public void showBannerAd(Activity mActivity, AdRequest mParam, ViewGroup bannerContainer, AdCallbackListener mCallback) {
        AdLog.getInstance().debug("showBannerAd --> AD_STATUS : " + AdSdkState.adStatus);
        ParamUtils.getInstance().reportAdEvent(mParam, "4_展示触发_" + mParam.getSlotId(), "", "广告_banner");
        // resolveAdType maps the request's placement to a type name, which becomes the key for the
        // "_触发" status event; the failure path below reuses it with "_展示失败".
        ParamUtils.getInstance().reportAdStatus(StatusTracker.getInstance().resolveAdType(mParam.getPlacement()), "_触发", "");
        if (!isSdkInitialized()) {
            AdLog.getInstance().warn("渠道广告SDK尚未初始化");
            ParamUtils.getInstance().reportAdEvent(mParam, "6_展示失败_" + mParam.getSlotId(), "渠道广告SDK尚未初始化", "广告_banner");
            ParamUtils.getInstance().reportAdStatus(StatusTracker.getInstance().resolveAdType(mParam.getPlacement()), "_展示失败", "8");
            // Show entry points fail with ERROR_9996, while load entry points fail with
            // ERROR_9994.
            mCallback.onFailed(AdErrorCodes.ERROR_9996, "渠道广告SDK尚未初始化");
            retryInitialize(mActivity);
            return;
        }
        BannerLoader.getInstance().showBanner(mActivity, bannerContainer, mParam, mCallback);
    }

    public void loadInterstitialAd(Activity mActivity, AdRequest mParam, final AdCallbackListener mCallback) {
        AdLog.getInstance().debug("loadInterstitialAd --> AD_STATUS : " + AdSdkState.adStatus);
        // Interstitial and native entry points report through AdReporter; reward video, banner and
        // splash call ParamUtils.reportAdEvent with an explicit category label.
        AdReporter.reportInterstitial(mParam, "1_请求发起_" + mParam.getSlotId(), "");
        if (!isSdkInitialized()) {
            AdLog.getInstance().warn("渠道广告SDK尚未初始化");
            AdReporter.reportInterstitial(mParam, "3_请求失败_" + mParam.getSlotId(), "渠道广告SDK尚未初始化");
            mCallback.onFailed(AdErrorCodes.ERROR_9994, "渠道广告SDK尚未初始化");
            retryInitialize(mActivity);
            return;
        }
        InterstitialLoader.getInstance().loadInterstitial(mActivity, mParam, mCallback);
    }

    /**
     * Order matters: debugMode is set from the config before the SDK starts.
     */
    public void init(Activity mActivity, ConfigSource config) {
        loadConfig(config);
        initSDK(mActivity);
    }

    /**
     * 展示RewardVideo(激励视频)广告，mCallback为回调接口，通过实现对应的接口来获取广告结果
     *
     * @param mActivity 传入当前上下文
     * @param mParam    广告请求
     * @param mCallback 回调
     */
    public void showRewardVideoAd(Activity mActivity, AdRequest mParam, AdExtendedListener mCallback) {
        AdLog.getInstance().debug("showRewardVideoAd --> AD_STATUS : " + AdSdkState.adStatus);
        ParamUtils.getInstance().reportAdEvent(mParam, "4_展示触发_" + mParam.getSlotId(), "", "广告_激励");
        ParamUtils.getInstance().reportAdStatus(StatusTracker.getInstance().resolveAdType(mParam.getPlacement()), "_触发", "");
        if (!isSdkInitialized()) {
            AdLog.getInstance().warn("渠道广告SDK尚未初始化");
            ParamUtils.getInstance().reportAdEvent(mParam, "6_展示失败_" + mParam.getSlotId(), "渠道广告SDK尚未初始化", "广告_激励");
            ParamUtils.getInstance().reportAdStatus(StatusTracker.getInstance().resolveAdType(mParam.getPlacement()), "_展示失败", "8");
            mCallback.onFailed(AdErrorCodes.ERROR_9996, "渠道广告SDK尚未初始化");
            retryInitialize(mActivity);
            return;
        }
        RewardVideoLoader.getInstance().showRewardVideo(mActivity, mParam, mCallback);
    }

    /**
     * Initializes synchronously. Status goes to 0 before HwAds.init and to 2 right after it, so
     * once this returns, isSdkInitialized is true. Any throw from HwAds.init would leave the
     * status at 0.
     */
    public void initSDK(Activity mActivity) {
        AdLog.getInstance().info("华为渠道广告SDK版本 : 13.4.80.301.4");
        AdLog.getInstance().debug("initSDK --> context:" + mActivity);
        AdSdkState.adStatus = 0;
        AdLog.getInstance().debug("init --> appId:" + appId);
        HwAds.init(mActivity);
        HwAds.setAppInstalledNotify(true);
        AdSdkState.adStatus = 2;
        AdLog.getInstance().debug("渠道广告SDK初始化成功");
        StatusTracker.getInstance().trackInit(2, "渠道SDK初始化成功");
    }

    /**
     * 这里通过广告容器（view)来展示广告，mCallback为回调接口，通过实现对应的接口来获取广告结果
     *
     * @param container 展示广告的容器
     * @param mActivity realContext
     * @param mParam    广告请求
     * @param mCallback 回调
     */
    public void showNativeAd(AdUnionView container, Activity mActivity, AdRequest mParam, NativeAdCallback mCallback) {
        AdLog.getInstance().debug("showNativeAd --> AD_STATUS : " + AdSdkState.adStatus);
        AdReporter.reportNative(mParam, "4_展示触发_" + mParam.getSlotId(), "");
        ParamUtils.getInstance().reportAdStatus(StatusTracker.getInstance().resolveAdType(mParam.getPlacement()), "_触发", "");
        if (!isSdkInitialized()) {
            AdLog.getInstance().warn("渠道广告SDK尚未初始化");
            AdReporter.reportNative(mParam, "6_展示失败_" + mParam.getSlotId(), "渠道广告SDK尚未初始化");
            ParamUtils.getInstance().reportAdStatus(StatusTracker.getInstance().resolveAdType(mParam.getPlacement()), "_展示失败", "8");
            mCallback.onFailed(AdErrorCodes.ERROR_9996, "渠道广告SDK尚未初始化");
            retryInitialize(mActivity);
            return;
        }
        // Unlike the other entry points, the choice of loader depends on the numeric ad type.
        // Values other than 6, 7 and 8 fall to default, where nothing is loaded and the callback
        // is never invoked.
        switch (mParam.getAdType()) {
            case 6:
            case 7:
                // For types 6 and 7, the banner variant is chosen only when the placement resolves
                // to the BANNER enum name, compared case-insensitively.
                if (StatusTracker.getInstance().resolveAdType(mParam.getPlacement()).equalsIgnoreCase(AdType.BANNER.name())) {
                    NativeBannerLoader.getInstance().showNativeBanner(container, mActivity, mParam, mCallback);
                } else {
                    NativeAdLoader.getInstance().showNative(container, mActivity, mParam, mCallback);
                }
                break;
            case 8:
                // This loader takes the activity before the container, the reverse of the other
                // two native loaders.
                ExpressNativeLoader.getInstance().showExpressNative(mActivity, container, mParam, mCallback);
                break;
            default:
                break;
        }
    }

    /**
     * Retries at most MAX_RETRY_COUNT times before giving up. With initCount at 0, 1 or 2, it
     * increments the counter and calls initSDK again. On the call that finds initCount at 3, it
     * shows the error dialog and resets the counter to 0, so the next failure starts a new round
     * of three retries.
     */
    public final void retryInitialize(Activity mActivity) {
        AdLog.getInstance().debug("retryInitialize --> initCount : " + initCount);
        if (initCount < MAX_RETRY_COUNT) {
            initCount++;
            initSDK(mActivity);
        } else {
            DialogHelper.showDialog("异常错误", "广告初始化出错了，请确认网络状态是否正常。", "知道了", false);
            initCount = 0;
        }
    }

    public void showInterstitialAd(Activity mActivity, AdRequest mParam, final AdCallbackListener mCallback) {
        AdLog.getInstance().debug("showInterstitialAd --> AD_STATUS : " + AdSdkState.adStatus);
        AdReporter.reportInterstitial(mParam, "4_展示触发_" + mParam.getSlotId(), "");
        ParamUtils.getInstance().reportAdStatus(StatusTracker.getInstance().resolveAdType(mParam.getPlacement()), "_触发", "");
        if (!isSdkInitialized()) {
            AdLog.getInstance().warn("渠道广告SDK尚未初始化");
            AdReporter.reportInterstitial(mParam, "6_展示失败_" + mParam.getSlotId(), "渠道广告SDK尚未初始化");
            ParamUtils.getInstance().reportAdStatus(StatusTracker.getInstance().resolveAdType(mParam.getPlacement()), "_展示失败", "8");
            mCallback.onFailed(AdErrorCodes.ERROR_9996, "渠道广告SDK尚未初始化");
            retryInitialize(mActivity);
            return;
        }
        // Show is separate from loadInterstitialAd; the loader is expected to hold the ad loaded
        // earlier for this request.
        InterstitialLoader.getInstance().showInterstitial(mActivity, mParam, mCallback);
    }

    /**
     * 加载原生广告，mParam为广告的请求封装请求类，mCallback为回调接口，通过实现对应的接口来获取广告结果
     *
     * @param mActivity realContext
     * @param mParam    广告请求
     * @param mCallback 回调
     */
    public void loadNativeAd(Activity mActivity, AdRequest mParam, NativeAdCallback mCallback) {
        AdLog.getInstance().debug("loadNativeAd --> AD_STATUS : " + AdSdkState.adStatus);
        AdReporter.reportNative(mParam, "1_请求发起_" + mParam.getSlotId(), "");
        if (!isSdkInitialized()) {
            AdLog.getInstance().warn("渠道广告SDK尚未初始化");
            AdReporter.reportNative(mParam, "3_请求失败_" + mParam.getSlotId(), "渠道广告SDK尚未初始化");
            mCallback.onFailed(AdErrorCodes.ERROR_9994, "渠道广告SDK尚未初始化");
            retryInitialize(mActivity);
            return;
        }
        // Only type 8 takes the express path; every other type, including ones showNativeAd
        // ignores, goes to the standard native loader.
        if (mParam.getAdType() == 8) {
            ExpressNativeLoader.getInstance().loadExpressNative(mActivity, mParam, mCallback);
        } else {
            NativeAdLoader.getInstance().loadNative(mActivity, mParam, mCallback);
        }
    }

    public void showSplashAd(Activity mActivity, AdRequest mParam, final AdCallbackListener mCallback) {
        AdLog.getInstance().debug("showSplashAd --> AD_STATUS : " + AdSdkState.adStatus);
        ParamUtils.getInstance().reportAdEvent(mParam, "4_展示触发_" + mParam.getSlotId(), "", "用户_3_广告_开屏");
        ParamUtils.getInstance().reportAdStatus(StatusTracker.getInstance().resolveAdType(mParam.getPlacement()), "_触发", "");
        if (!isSdkInitialized()) {
            AdLog.getInstance().warn("渠道广告SDK尚未初始化");
            ParamUtils.getInstance().reportAdEvent(mParam, "6_展示失败_" + mParam.getSlotId(), "渠道广告SDK尚未初始化", "用户_3_广告_开屏");
            ParamUtils.getInstance().reportAdStatus(StatusTracker.getInstance().resolveAdType(mParam.getPlacement()), "_展示失败", "8");
            mCallback.onFailed(AdErrorCodes.ERROR_9996, "渠道广告SDK尚未初始化");
            retryInitialize(mActivity);
            return;
        }
        // Unlike the banner and native paths, the caller passes no container; the splash is drawn
        // into the activity's root view, taken from ContextHelper.
        SplashLoader.getInstance().showSplash(mActivity, ContextHelper.getRootView(mActivity), mParam, mCallback);
    }

    public final void loadConfig(ConfigSource mConfigSource) {
        // Reads only this one boolean from the config source; appId and appName are logged as they
        // already stand and are not set from the config.
        debugMode = mConfigSource.getBoolean("CWRH_DEBUG_MODES");
        AdLog.getInstance().debug("appId；" + appId + ",appName:" + appName);
    }

    /**
     * Initialization is tracked through the shared AdSdkState.adStatus field. Any value of 2 or
     * more counts as ready.
     */
    public static boolean isSdkInitialized() {
        return AdSdkState.adStatus >= 2;
    }

}
