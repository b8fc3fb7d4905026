/*
 * Reward videos are split into a load step and a show step, joined by a map keyed by slot id.
 * loadRewardVideoAd stores the ad once it loads and reports onLoaded. showRewardVideo takes the ad
 * out, swaps in a listener that forwards show failure, open, click, reward and close, and then
 * shows it. Because show removes the entry, each loaded ad is shown at most once.
 */
package loader;

import ads.core.AdExtendedListener;
import ads.core.AdRequest;
import ads.core.RewardVideoCallback;

import android.app.Activity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.RewardAd;

import common.AdLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频：加载后按广告位保存，展示时取出
 */
public class RewardVideoLoader {
    private static RewardVideoLoader instance;
    /**
     * Maps each slot id to its loaded ad. A repeat load for a slot replaces the earlier ad, and
     * only showRewardVideo removes entries.
     */
    private final Map<String, RewardAd> loaded = new HashMap<>();

    public static RewardVideoLoader getInstance() {
        if (instance == null) {
            instance = new RewardVideoLoader();
        }
        return instance;
    }

    public void loadRewardVideoAd(Activity activity, AdRequest request, RewardVideoCallback callback) {
        RewardAd ad = new RewardAd(activity);
        ad.setAdId(request.getSlotId());
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded.put(request.getSlotId(), ad);
                callback.onLoaded();
            }

            @Override
            public void onAdFailed(int errorCode) {
                AdLog.getInstance().warn("激励视频加载失败 : " + errorCode);
                callback.onFailed(errorCode, "激励视频加载失败");
            }
        });
        ad.loadAd();
    }

    /**
     * Shows the ad loaded for the slot; without one the ad service reports the show's failure.
     */
    public void showRewardVideo(Activity activity, AdRequest request, AdExtendedListener callback) {
        // remove is used rather than get, so the stored ad leaves the map before it is shown and
        // cannot be shown again.
        RewardAd ad = loaded.remove(request.getSlotId());
        if (ad == null) {
            ad = new RewardAd(activity);
        }
        // Replaces the load listener, so failures from here on are reported as show failures and
        // onShow fires when the ad opens.
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                AdLog.getInstance().warn("激励视频展示失败 : " + errorCode);
                callback.onFailed(errorCode, "激励视频展示失败");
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
            public void onRewarded(String type, int amount) {
                // The service's reward type and amount go straight to the game; this loader grants
                // nothing itself.
                callback.onReward(type, amount);
            }

            @Override
            public void onAdClosed() {
                callback.onClosed();
            }
        });
        ad.show(activity);
    }
}
