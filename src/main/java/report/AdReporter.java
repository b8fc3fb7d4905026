package report;

import ads.core.AdRequest;
import track.ParamUtils;

/**
 * Ad events of the interstitial and native formats, reported under their category.
 */
public class AdReporter {
    public static void reportInterstitial(AdRequest request, String event, String msg) {
        ParamUtils.getInstance().reportAdEvent(request, event, msg, "广告_插屏");
    }

    public static void reportNative(AdRequest request, String event, String msg) {
        ParamUtils.getInstance().reportAdEvent(request, event, msg, "广告_原生");
    }
}
