/*
 * Interstitials are split into a load step and a show step, joined by a map keyed by slot id.
 * loadInterstitial stores the ad once it loads and reports onLoaded. showInterstitial takes the ad
 * out of the map, swaps in a listener that reports show failure, open, click and close, and then
 * shows it. Because show removes the entry, each loaded ad is shown at most once.
 */
package loader;

import ads.core.AdCallbackListener;
import ads.core.AdRequest;

import android.app.Activity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.InterstitialAd;

import common.AdLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 插屏广告：加载后按广告位保存，展示时取出
 */
public class InterstitialLoader {
    private static InterstitialLoader instance;
    /**
     * Maps each slot id to its loaded ad. A second load for the same slot replaces the first, and
     * entries leave only through showInterstitial.
     */
    private final Map<String, InterstitialAd> loaded = new HashMap<>();

    public static InterstitialLoader getInstance() {
        if (instance == null) {
            instance = new InterstitialLoader();
        }
        return instance;
    }

    public void loadInterstitial(Activity activity, AdRequest request, AdCallbackListener callback) {
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdId(request.getSlotId());
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded.put(request.getSlotId(), ad);
                callback.onLoaded();
            }

            @Override
            public void onAdFailed(int errorCode) {
                AdLog.getInstance().warn("插屏广告加载失败 : " + errorCode);
                callback.onFailed(errorCode, "插屏广告加载失败");
            }
        });
        ad.loadAd();
    }

    /**
     * Shows the ad loaded for the slot; without one the ad service reports the show's failure.
     */
    public void showInterstitial(Activity activity, AdRequest request, AdCallbackListener callback) {
        // remove is used rather than get, so the entry is gone before show and a second show for
        // the slot finds nothing stored.
        InterstitialAd ad = loaded.remove(request.getSlotId());
        if (ad == null) {
            ad = new InterstitialAd(activity);
        }
        // Replaces the load listener, so any failure from here on is reported as a show failure
        // and opening the ad fires onShow.
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                AdLog.getInstance().warn("插屏广告展示失败 : " + errorCode);
                callback.onFailed(errorCode, "插屏广告展示失败");
            }

            @Override
            public void onAdOpened() {
                callback.onShow(EcpmInfos.of(request));
            }

            @Override
            public void onAdClicked() {
                callback.onClicked();
            }

            @Override
            public void onAdClosed() {
                callback.onClosed();
            }
        });
        ad.show(activity);
    }
}
