/*
 * Declares a second adapter contract, with type value 8, that has the same ad operations as
 * AdProvider. It leaves out onPause and onResume, so implementers get only the onDestory lifecycle
 * call. It does not extend AdProvider, so one type cannot be used where the other is needed unless
 * a class implements both.
 */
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

public interface NativeAdProvider {
    /**
     * Set to 8 so it differs from the 7 that AdProvider declares.
     */
    public static final int ADAPTER_TYPE = 8;

    boolean bindAdToView(Activity activity, String id, NativeAdBinder ad,
                         ViewGroup container, List<View> views, View view,
                         AdCallbackListener listener);

    void closeBannerAd(Activity activity);

    boolean isSupportMethod(String methodName);

    void loadInterstitialAd(Activity activity, AdRequest request,
                            AdCallbackListener listener);

    void loadNativeAd(Activity activity, AdRequest request,
                      NativeAdCallback callback);

    void loadRewardVideoAd(Activity activity, AdRequest request,
                           RewardVideoCallback callback);

    /**
     * This is the only lifecycle method in this contract.
     */
    void onDestory();

    void showBannerAd(Activity activity, AdRequest request, ViewGroup container,
                      AdCallbackListener listener);

    void showInterstitialAd(Activity activity, AdRequest request,
                            AdCallbackListener listener);

    void showNativeAd(AdUnionView container, Activity activity,
                      AdRequest request, NativeAdCallback callback);

    void showRewardVideoAd(Activity activity, AdRequest request,
                           AdExtendedListener listener);

    void showSplashAd(Activity activity, AdRequest request,
                      AdCallbackListener listener);
}
