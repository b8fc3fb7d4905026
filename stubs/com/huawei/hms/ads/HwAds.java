// Stand-in for the Huawei Ads service (HMS Ads kit): its start and the slot requests of the ad
// classes beside it. An ad loads for a non-empty slot id once the service is started; shown ads
// are plain views of one solid colour.
package com.huawei.hms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.function.IntConsumer;

public final class HwAds {
    /** The service was not started with init. */
    public static final int ERROR_NOT_INITIALIZED = 1;
    /** The slot could not be filled (no slot id). */
    public static final int ERROR_NO_AD = 3;
    /** show() on an ad that is not loaded (or was shown already). */
    public static final int ERROR_NOT_LOADED = 4;

    static boolean initialized;
    static boolean appInstalledNotify;

    private HwAds() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAppInstalledNotify(boolean notify) {
        appInstalledNotify = notify;
    }

    /** Asks for an ad in the slot; the answer (0 filled, else an error code) comes on the main thread. */
    static void request(String adId, IntConsumer answer) {
        int code = !initialized ? ERROR_NOT_INITIALIZED : TextUtils.isEmpty(adId) ? ERROR_NO_AD : 0;
        post(() -> answer.accept(code), 0);
    }

    static void post(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    /**
     * A full-screen creative of one colour: a click on it is a click on the ad; its close control
     * (content description "close") removes it and closes the ad.
     */
    static FrameLayout fullScreen(Context context, int colour, AdListener listener) {
        FrameLayout creative = new FrameLayout(context);
        creative.setBackgroundColor(colour);
        creative.setOnClickListener(v -> listener.onAdClicked());
        View close = new View(context);
        close.setContentDescription("close");
        close.setOnClickListener(v -> {
            ((ViewGroup) creative.getParent()).removeView(creative);
            listener.onAdClosed();
        });
        creative.addView(close, new FrameLayout.LayoutParams(48, 48, Gravity.TOP | Gravity.END));
        return creative;
    }
}
