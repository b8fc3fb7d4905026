/*
 * Shows a native ad as a full-width strip through NativeAdLoader's show, passing layout params
 * that fix its height. It therefore shares that loader's per-slot store and its load-if-missing
 * path.
 */
package loader;

import ads.core.AdRequest;
import ads.core.NativeAdCallback;

import adview.AdUnionView;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 原生Banner：原生广告以banner条（全宽，高 BANNER_HEIGHT_DP）展示在容器中
 */
public class NativeBannerLoader {
    public static final int BANNER_HEIGHT_DP = 50;
    private static NativeBannerLoader instance;

    public static NativeBannerLoader getInstance() {
        if (instance == null) {
            instance = new NativeBannerLoader();
        }
        return instance;
    }

    public void showNativeBanner(AdUnionView container, Activity activity, AdRequest request, NativeAdCallback callback) {
        // Converts dp to pixels by screen density: at density 3.0 the 50 dp banner is 150 px, and
        // the cast drops any fraction.
        int height = (int) (BANNER_HEIGHT_DP * activity.getResources().getDisplayMetrics().density);
        NativeAdLoader.getInstance().show(container, activity, request, callback,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
