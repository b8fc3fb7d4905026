// Stand-in for the Huawei Ads full-screen ads (interstitial, reward): loaded for a slot, shown once
// over the activity's content as a view of one colour with a close control.
package com.huawei.hms.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class FullScreenAd {
    private final int colour;
    protected String adId;
    protected AdListener listener = new AdListener() {
    };
    private boolean loaded;

    FullScreenAd(int colour) {
        this.colour = colour;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        HwAds.request(adId, code -> {
            loaded = code == 0;
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailed(code);
            }
        });
    }

    public void show(Activity activity) {
        if (!loaded) {
            HwAds.post(() -> listener.onAdFailed(HwAds.ERROR_NOT_LOADED), 0);
            return;
        }
        loaded = false;
        FrameLayout creative = HwAds.fullScreen(activity, colour, listener);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(creative);
        listener.onAdOpened();
        opened(creative);
    }

    /** Called once the creative is on screen. */
    void opened(FrameLayout creative) {
    }
}
