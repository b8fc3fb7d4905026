/*
 * Shows a splash ad by adding a SplashView over the whole root and loading the request's slot into
 * it. When the ad loads, onLoaded fires and then onShow. On failure or close, the view is taken
 * out of the root before the callback is told, so the game gets control back with the screen
 * clear. Clicks pass through.
 */
package loader;

import ads.core.AdCallbackListener;
import ads.core.AdRequest;

import android.app.Activity;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.SplashView;

import common.AdLog;

/**
 * 开屏广告：铺满给定的根视图，结束后移除
 */
public class SplashLoader {
    private static SplashLoader instance;

    public static SplashLoader getInstance() {
        if (instance == null) {
            instance = new SplashLoader();
        }
        return instance;
    }

    public void showSplash(Activity activity, ViewGroup root, AdRequest request, AdCallbackListener callback) {
        SplashView splash = new SplashView(activity);
        splash.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onLoaded();
                callback.onShow(EcpmInfos.of(request));
            }

            @Override
            public void onAdFailed(int errorCode) {
                AdLog.getInstance().warn("开屏广告加载失败 : " + errorCode);
                // The view is removed before onFailed, so a failed splash does not stay over the
                // game.
                root.removeView(splash);
                callback.onFailed(errorCode, "开屏广告加载失败");
            }

            @Override
            public void onAdClicked() {
                callback.onClicked();
            }

            @Override
            public void onAdClosed() {
                root.removeView(splash);
                callback.onClosed();
            }
        });
        // The view is added before load so it is in place when the ad arrives; MATCH_PARENT in
        // both directions covers the root.
        root.addView(splash, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        splash.load(request.getSlotId());
    }
}
