/*
 * Callbacks an ad reports to its caller: state, load result, show with eCPM data, click, close,
 * reward, skip, and custom and native events.
 */
package ads.core;

public interface AdCallbackListener {

    void onAdStateChanged(AdContext adContext);
    void onLoaded();
    void onFailed(int code, String errorMsg);
    void onShow(EcpmInfo showInfo);
    void onClicked();
    void onClosed();

    void onCustomEvent(String name, int value);

    void onNativeAdLoaded(NativeAdBinder ad);
    void onReward(String rewardType, int rewardAmount);

    void onSkip();
}
