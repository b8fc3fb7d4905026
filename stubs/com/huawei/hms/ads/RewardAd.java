// Stand-in for the Huawei Ads reward (video) ad: a full-screen ad whose video plays PLAY_MILLIS;
// played through while still on screen, it rewards the user with the slot's reward.
package com.huawei.hms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class RewardAd extends FullScreenAd {
    public static final int COLOUR = 0xFF33AA55;
    public static final long PLAY_MILLIS = 15000;
    public static final String REWARD_TYPE = "coin";
    public static final int REWARD_AMOUNT = 1;

    public RewardAd(Context context) {
        super(COLOUR);
    }

    @Override
    void opened(FrameLayout creative) {
        HwAds.post(() -> {
            if (creative.getParent() != null) {
                listener.onRewarded(REWARD_TYPE, REWARD_AMOUNT);
            }
        }, PLAY_MILLIS);
    }
}
