/*
 * Implements every AdCallbackListener method so that callers override only the ones they need.
 */
package ads.core;

/**
 * 内部重写监听接口，调用处无需实现所有方法
 */
public class AdListenerAdapter implements AdCallbackListener {
    /**
     * The custom-event, state, native-load and reward methods forward to static helpers in
     * AdCallbackListenerDefaults, passing this listener; every other method does nothing.
     */
    public void onCustomEvent(String name, int value) {
        AdCallbackListenerDefaults.onCustomEvent(this, name, value);
    }

    public void onAdStateChanged(AdContext adContext) {
        AdCallbackListenerDefaults.onAdStateChanged(this, adContext);
    }

    public void onLoaded() {

    }

    public void onFailed(int code, String message) {

    }
    public void onShow(EcpmInfo showInfo) {

    }
    public void onClicked() {

    }

    public void onClosed() {

    }

    public void onNativeAdLoaded(NativeAdBinder ad) {
        AdCallbackListenerDefaults.onNativeAdLoaded(this, ad);
    }

    /**
     * Overriding this replaces the forwarding, so call super if the default handling should still
     * run.
     */
    public void onReward(String rewardType, int rewardAmount) {
        AdCallbackListenerDefaults.onReward(this, rewardType, rewardAmount);
    }


    public void onSkip() {

    }
}
