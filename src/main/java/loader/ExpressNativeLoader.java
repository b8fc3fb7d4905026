/*
 * Express native loads and shows go straight to the shared NativeAdLoader, so both use its
 * per-slot store. An ad loaded here can be shown by showExpressNative or by
 * NativeAdLoader.showNative for the same slot, and its view is added with the container's default
 * layout params.
 */
package loader;

import ads.core.AdRequest;
import ads.core.NativeAdCallback;

import adview.AdUnionView;

import android.app.Activity;

/**
 * 模板原生广告：广告视图由广告服务渲染好，加载与展示同原生广告
 */
public class ExpressNativeLoader {
    private static ExpressNativeLoader instance;

    public static ExpressNativeLoader getInstance() {
        if (instance == null) {
            instance = new ExpressNativeLoader();
        }
        return instance;
    }

    public void loadExpressNative(Activity activity, AdRequest request, NativeAdCallback callback) {
        NativeAdLoader.getInstance().loadNative(activity, request, callback);
    }

    public void showExpressNative(Activity activity, AdUnionView container, AdRequest request, NativeAdCallback callback) {
        NativeAdLoader.getInstance().showNative(container, activity, request, callback);
    }
}
