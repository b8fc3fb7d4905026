package ads.core;

/**
 * 广告事件回调接口
 */
public interface AdEventListener {
    /** 广告状态变化 */
    void onAdStateChanged(AdContext adContext);
    /** 广告加载成功 */
    void onLoaded();
    /** 广告加载失败 */
    void onFailed(int code, String errorMsg);

    /** 广告展示 */
    void onShow(EcpmInfo showInfo);
    /** 广告点击 */
    void onClicked();
    /** 广告被关闭 */
    void onClosed();
    /** 奖励回调 */
    void onReward(String rewardType, int rewardAmount);
    /** 自定义事件回调 */
    void onCustomEvent(String name, int value);
    /** 广告被跳过 */
    void onSkip();
    /** 信息流广告加载数据成功 */
    void onNativeAdLoaded(NativeAdBinder ad);
}
