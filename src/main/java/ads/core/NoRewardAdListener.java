/*
 * Implements AdExtendedListener with empty bodies. Only the custom-event, state and native-load
 * callbacks are forwarded, to static helpers in AdCallbackListenerDefaults.
 */
package ads.core;

public class NoRewardAdListener implements AdExtendedListener {
    public void onCustomEvent(String name, int value) {
        AdCallbackListenerDefaults.onCustomEvent(this, name, value);
    }

    public void onAdStateChanged(AdContext adContext) {
        AdCallbackListenerDefaults.onAdStateChanged(this, adContext);
    }

    public void onClicked() {

    }

    public void onClosed() {

    }

    public void onFailed(int code, String errorMsg) {

    }

    public void onLoaded() {

    }

    public void onNativeAdLoaded(NativeAdBinder ad) {
        AdCallbackListenerDefaults.onNativeAdLoaded(this, ad);
    }

    /**
     * Unlike AdListenerAdapter, this reward callback does nothing instead of forwarding.
     */
    public void onReward(String rewardType, int rewardAmount) {

    }

    public void onShow(EcpmInfo showInfo) {

    }

    public void onSkip() {

    }
}
