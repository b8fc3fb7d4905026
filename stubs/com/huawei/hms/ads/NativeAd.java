// Stand-in for the Huawei Ads native ad: loaded for a slot, then shown through a NativeView.
package com.huawei.hms.ads;

import android.content.Context;

public class NativeAd {
    private final String adId;
    AdListener listener = new AdListener() {
    };

    public NativeAd(Context context, String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        HwAds.request(adId, code -> {
            if (code != 0) {
                listener.onAdFailed(code);
            } else {
                listener.onAdLoaded();
            }
        });
    }
}
