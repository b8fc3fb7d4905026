package ads.core;

import android.view.View;

/**
 * A loaded native ad handed to the game: the view that shows it (the SDK puts it into the
 * AdUnionView on showNativeAd).
 */
public class NativeAdBinder {
    private View adView;

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }
}
