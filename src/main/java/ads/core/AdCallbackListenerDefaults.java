/*
 * Static fallbacks for listener events. Each one writes a single debug line naming the listener,
 * the event and its arguments, and does nothing else. The private constructor keeps the class from
 * being instantiated.
 */
package ads.core;

import common.AdLog;

/**
 * Default handling of the listener events that a game need not override: one debug line each.
 */
public final class AdCallbackListenerDefaults {
    private AdCallbackListenerDefaults() {
    }

    public static void onCustomEvent(Object listener, String name, int value) {
        AdLog.getInstance().debug(listener + " onCustomEvent --> name:" + name + ",value:" + value);
    }

    public static void onAdStateChanged(Object listener, AdContext adContext) {
        // A null context is logged as adId:null instead of throwing.
        AdLog.getInstance().debug(listener + " onAdStateChanged --> adId:"
                + (adContext == null ? null : adContext.getAdId()));
    }

    public static void onNativeAdLoaded(Object listener, NativeAdBinder ad) {
        AdLog.getInstance().debug(listener + " onNativeAdLoaded --> ad:" + ad);
    }

    public static void onReward(Object listener, String rewardType, int rewardAmount) {
        AdLog.getInstance().debug(listener + " onReward --> rewardType:" + rewardType + ",rewardAmount:" + rewardAmount);
    }
}
