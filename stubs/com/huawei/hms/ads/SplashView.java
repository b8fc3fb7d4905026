// Stand-in for the Huawei Ads splash view: loads an ad for a slot, shows it in one colour for
// DISPLAY_MILLIS, then closes it; a click on it is a click on the ad.
package com.huawei.hms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class SplashView extends FrameLayout {
    public static final int COLOUR = 0xFFAA33AA;
    public static final long DISPLAY_MILLIS = 3000;
    private AdListener listener = new AdListener() {
    };

    public SplashView(Context context) {
        super(context);
        setOnClickListener(v -> listener.onAdClicked());
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void load(String adId) {
        HwAds.request(adId, code -> {
            if (code != 0) {
                listener.onAdFailed(code);
                return;
            }
            setBackgroundColor(COLOUR);
            listener.onAdLoaded();
            HwAds.post(listener::onAdClosed, DISPLAY_MILLIS);
        });
    }
}
