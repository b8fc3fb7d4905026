// Stand-in for the Huawei Ads native ad view: shows the native ad set on it in one colour; a click
// on it is a click on that ad.
package com.huawei.hms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeView extends FrameLayout {
    public static final int COLOUR = 0xFFCCAA33;

    public NativeView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd ad) {
        setBackgroundColor(COLOUR);
        setOnClickListener(v -> ad.listener.onAdClicked());
    }
}
