package app.ads;

import adview.AdUnionView;

import ads.core.AdCallbackListener;
import ads.core.AdExtendedListener;
import ads.core.AdRequest;
import ads.core.NativeAdBinder;
import ads.core.NativeAdCallback;
import ads.core.RewardVideoCallback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Same methods as AdProvider without onPause and onResume. It does not extend AdProvider, so an
 * implementation of one cannot be used as the other.
 */
public interface NativeAdProvider {
    /**
     * Type number 8, distinct from the 7 used by AdProvider.
     */
    public static final int ADAPTER_TYPE = 8;

    boolean bindAdToView(Activity paramActivity, String paramString, NativeAdBinder paramNativeAdBinder,
                         ViewGroup paramViewGroup, List<View> paramList, View paramView,
                         AdCallbackListener paramAdCallbackListener);

    void closeBannerAd(Activity paramActivity);

    boolean isSupportMethod(String paramString);

    void loadInterstitialAd(Activity paramActivity, AdRequest paramAdRequest,
                            AdCallbackListener paramAdCallbackListener);

    void loadNativeAd(Activity paramActivity, AdRequest paramAdRequest,
                      NativeAdCallback paramNativeAdCallback);

    void loadRewardVideoAd(Activity paramActivity, AdRequest paramAdRequest,
                           RewardVideoCallback paramRewardVideoCallback);

    void onDestory();

    void showBannerAd(Activity paramActivity, AdRequest paramAdRequest, ViewGroup paramViewGroup,
                      AdCallbackListener paramAdCallbackListener);

    void showInterstitialAd(Activity paramActivity, AdRequest paramAdRequest,
                            AdCallbackListener paramAdCallbackListener);

    void showNativeAd(AdUnionView paramAdUnionView, Activity paramActivity,
                      AdRequest paramAdRequest, NativeAdCallback paramNativeAdCallback);

    void showRewardVideoAd(Activity paramActivity, AdRequest paramAdRequest,
                           AdExtendedListener paramAdExtendedListener);

    void showSplashAd(Activity paramActivity, AdRequest paramAdRequest,
                      AdCallbackListener paramAdCallbackListener);
}
