/*
 * Gives AdProvider implementers defaults, so a channel overrides only what it supports. The close,
 * load and onDestory methods do nothing. Each show method at once reports failure code ERROR_9996
 * with a fixed message through the listener or callback it was given. bindAdToView and
 * isSupportMethod are re-declared abstract, and onPause and onResume are not implemented, so every
 * concrete subclass must supply all four.
 */
package app.ads;

import adview.AdUnionView;

import ads.core.AdCallbackListener;
import ads.core.AdErrorCodes;
import ads.core.AdExtendedListener;
import ads.core.AdRequest;
import ads.core.NativeAdBinder;
import ads.core.NativeAdCallback;
import ads.core.RewardVideoCallback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseAdProvider implements AdProvider {
    /**
     * A no-op, like each load method and onDestory below. A caller gets no callback from these
     * unless a subclass overrides them.
     */
    @Override
    public void closeBannerAd(Activity activity) {
    }

    @Override
    public void loadInterstitialAd(Activity activity, AdRequest request, AdCallbackListener listener) {
    }

    @Override
    public void loadNativeAd(Activity activity, AdRequest request, NativeAdCallback callback) {
    }

    @Override
    public void loadRewardVideoAd(Activity activity, AdRequest request, RewardVideoCallback callback) {
    }

    @Override
    public void onDestory() {
    }

    @Override
    public void showBannerAd(Activity activity, AdRequest request, ViewGroup container, AdCallbackListener listener) {
        // Fails at once through the listener, so a null listener throws NullPointerException here.
        // The same holds for the other show defaults.
        listener.onFailed(AdErrorCodes.ERROR_9996, "\u8be5\u6e20\u9053\u6682\u65f6\u4e0d\u652f\u6301\u5c55\u793aBanner\u5e7f\u544a");
    }

    @Override
    public void showInterstitialAd(Activity activity, AdRequest request, AdCallbackListener listener) {
        listener.onFailed(AdErrorCodes.ERROR_9996, "\u8be5\u6e20\u9053\u6682\u65f6\u4e0d\u652f\u6301\u5c55\u793a\u63d2\u5c4f\u5e7f\u544a");
    }

    @Override
    public void showNativeAd(AdUnionView container, Activity activity, AdRequest request, NativeAdCallback callback) {
        callback.onFailed(AdErrorCodes.ERROR_9996, "\u8be5\u6e20\u9053\u6682\u65f6\u4e0d\u652f\u6301\u5c55\u793a\u6a21\u7248/\u81ea\u6e32\u67d3\u5e7f\u544a");
    }

    @Override
    public void showRewardVideoAd(Activity activity, AdRequest request, AdExtendedListener listener) {
        listener.onFailed(AdErrorCodes.ERROR_9996, "\u8be5\u6e20\u9053\u6682\u65f6\u4e0d\u652f\u6301\u5c55\u793a\u6fc0\u52b1\u89c6\u9891");
    }

    @Override
    public void showSplashAd(Activity activity, AdRequest request, AdCallbackListener listener) {
        listener.onFailed(AdErrorCodes.ERROR_9996, "\u8be5\u6e20\u9053\u6682\u65f6\u4e0d\u652f\u6301\u5c55\u793a\u5f00\u5c4f\u5e7f\u544a");
    }

    /**
     * Re-declared abstract so that each concrete subclass must write its own binding.
     */
    @Override
    public abstract boolean bindAdToView(Activity activity, String id, NativeAdBinder ad, ViewGroup container, List<View> views, View view, AdCallbackListener listener);

    @Override
    public abstract boolean isSupportMethod(String methodName);
}
