// Stand-in for the Huawei Ads interstitial ad: a full-screen ad of one colour.
package com.huawei.hms.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd {
    public static final int COLOUR = 0xFFCC6633;

    public InterstitialAd(Context context) {
        super(COLOUR);
    }
}
