/*
 * Declares the operations an ad adapter with type value 7 exposes, each taking the host Activity
 * and reporting back through a listener or callback. It covers banner, interstitial, native,
 * reward video and splash ads, with load methods kept apart from show methods. Callers can ask
 * isSupportMethod by name before calling an operation. The adapter also receives the pause, resume
 * and onDestory lifecycle events.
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

public interface AdProvider {
    /**
     * The value is 7 here and 8 in NativeAdProvider under the same constant name.
     */
    public static final int ADAPTER_TYPE = 7;

    /**
     * Returns a boolean for whether the native ad was bound to the given container and views.
     * Events go to the listener.
     */
    boolean bindAdToView(Activity activity, String id, NativeAdBinder ad,
                         ViewGroup container, List<View> views, View view,
                         AdCallbackListener listener);

    void closeBannerAd(Activity activity);

    /**
     * Takes a method name as a plain string, so a caller can check for support before it calls.
     */
    boolean isSupportMethod(String methodName);

    void loadInterstitialAd(Activity activity, AdRequest request,
                            AdCallbackListener listener);

    void loadNativeAd(Activity activity, AdRequest request,
                      NativeAdCallback callback);

    void loadRewardVideoAd(Activity activity, AdRequest request,
                           RewardVideoCallback callback);

    void onDestory();

    void onPause();

    void onResume();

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
