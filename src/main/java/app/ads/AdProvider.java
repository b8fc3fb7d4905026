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
 * Contract an ad channel implements. Results reach the caller through the listener or callback
 * passed in, except for the two boolean methods.
 */
public interface AdProvider {
    /**
     * Type number for this contract. NativeAdProvider uses 8, so keep the two values distinct.
     */
    public static final int ADAPTER_TYPE = 7;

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

    /**
     * onPause and onResume exist here but not in NativeAdProvider.
     */
    void onPause();

    void onResume();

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
