// Stand-in for the Huawei Ads service's ad listener: the events of an ad, each format calling
// those it has.
package com.huawei.hms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    /** Reward formats only: the user earned the slot's reward. */
    public void onRewarded(String type, int amount) {
    }
}
