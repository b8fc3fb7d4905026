// Stand-in for the Huawei Ads banner view: loads an ad for its slot and shows it as a strip of one
// colour; a click on it is a click on the ad.
package com.huawei.hms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public static final int COLOUR = 0xFF3366CC;
    private String adId;
    private AdListener listener = new AdListener() {
    };

    public BannerView(Context context) {
        super(context);
        setOnClickListener(v -> listener.onAdClicked());
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        HwAds.request(adId, code -> {
            if (code != 0) {
                listener.onAdFailed(code);
                return;
            }
            setBackgroundColor(COLOUR);
            listener.onAdLoaded();
        });
    }
}
