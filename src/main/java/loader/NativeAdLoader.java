/*
 * Loads native ads and wraps each one in a NativeView inside a NativeAdBinder. The binder is
 * either kept per slot or put straight into a container. loadNative only stores it. show uses a
 * stored binder for the slot, or loads one and places it when it arrives, so show works with or
 * without an earlier load. place clears the container, adds the ad view with the given or default
 * layout params, and reports onShow.
 */
package loader;

import ads.core.AdRequest;
import ads.core.NativeAdBinder;
import ads.core.NativeAdCallback;

import adview.AdUnionView;

import android.app.Activity;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.NativeAd;
import com.huawei.hms.ads.NativeView;

import common.AdLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 原生广告：加载后把广告视图交给游戏（NativeAdBinder），并按广告位保存以供展示
 */
public class NativeAdLoader {
    private static NativeAdLoader instance;
    /**
     * Maps each slot id to a loaded but unshown binder. It is filled only by loads without a
     * container and emptied by show.
     */
    private final Map<String, NativeAdBinder> loaded = new HashMap<>();

    public static NativeAdLoader getInstance() {
        if (instance == null) {
            instance = new NativeAdLoader();
        }
        return instance;
    }

    public void loadNative(Activity activity, AdRequest request, NativeAdCallback callback) {
        load(activity, request, callback, null, null);
    }

    /**
     * Shows the ad loaded for the slot in the container, or loads one first.
     */
    public void showNative(AdUnionView container, Activity activity, AdRequest request, NativeAdCallback callback) {
        show(container, activity, request, callback, null);
    }

    /** As showNative, the ad's view laid out with params (null: filling the container). */
    void show(AdUnionView container, Activity activity, AdRequest request, NativeAdCallback callback,
              ViewGroup.LayoutParams params) {
        // The binder is removed, so a second show for the slot loads a new ad instead of reusing a
        // view that already sits in a container.
        NativeAdBinder binder = loaded.remove(request.getSlotId());
        if (binder == null) {
            load(activity, request, callback, container, params);
        } else {
            place(container, binder, params, request, callback);
        }
    }

    private void load(Activity activity, AdRequest request, NativeAdCallback callback, AdUnionView container,
                      ViewGroup.LayoutParams params) {
        NativeAd ad = new NativeAd(activity, request.getSlotId());
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                NativeView view = new NativeView(activity);
                view.setNativeAd(ad);
                NativeAdBinder binder = new NativeAdBinder();
                binder.setAdView(view);
                // The game gets onLoaded and the binder on every load, including one started by
                // show, before the view is stored or placed.
                callback.onLoaded();
                callback.onNativeAdLoaded(binder);
                // A null container marks a plain load, so the binder waits in the map; otherwise
                // it is placed at once with the caller's params.
                if (container == null) {
                    loaded.put(request.getSlotId(), binder);
                } else {
                    place(container, binder, params, request, callback);
                }
            }

            @Override
            public void onAdFailed(int errorCode) {
                AdLog.getInstance().warn("原生广告加载失败 : " + errorCode);
                callback.onFailed(errorCode, "原生广告加载失败");
            }

            @Override
            public void onAdClicked() {
                callback.onClicked();
            }
        });
        ad.loadAd();
    }

    private void place(AdUnionView container, NativeAdBinder binder, ViewGroup.LayoutParams params,
                       AdRequest request, NativeAdCallback callback) {
        // Any earlier ad is cleared so the container holds only this one.
        container.removeAllViews();
        if (params == null) {
            container.addView(binder.getAdView());
        } else {
            container.addView(binder.getAdView(), params);
        }
        callback.onShow(EcpmInfos.of(request));
    }
}
