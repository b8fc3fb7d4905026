/*
 * Loads a banner for the request's slot. Once it loads, the banner goes into the game's container
 * and the callback is told it loaded and then that it was shown. Load failures are logged and
 * passed on with the service's error code, and clicks are forwarded. One shared instance serves
 * all calls and keeps no state between them.
 */
package loader;

import ads.core.AdCallbackListener;
import ads.core.AdRequest;

import android.app.Activity;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.BannerView;

import common.AdLog;

/**
 * Banner广告：加载后放入游戏给的容器（替换其中原有的banner）
 */
public class BannerLoader {
    private static BannerLoader instance;

    /**
     * The instance is created on the first call, and every later call returns that same instance.
     */
    public static BannerLoader getInstance() {
        if (instance == null) {
            instance = new BannerLoader();
        }
        return instance;
    }

    public void showBanner(Activity activity, ViewGroup container, AdRequest request, AdCallbackListener callback) {
        BannerView banner = new BannerView(activity);
        banner.setAdId(request.getSlotId());
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The container is cleared first so that it holds only this banner, replacing any
                // earlier one.
                container.removeAllViews();
                container.addView(banner);
                // onLoaded and onShow fire only after the banner is in the container; the shown
                // info carries just the slot id.
                callback.onLoaded();
                callback.onShow(EcpmInfos.of(request));
            }

            @Override
            public void onAdFailed(int errorCode) {
                AdLog.getInstance().warn("banner广告加载失败 : " + errorCode);
                callback.onFailed(errorCode, "banner广告加载失败");
            }

            @Override
            public void onAdClicked() {
                callback.onClicked();
            }
        });
        banner.loadAd();
    }
}
