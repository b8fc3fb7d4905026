/*
 * Checks that BaseAdProvider's show methods, when a subclass leaves them as they are, fail through
 * the listener with code 9996. The anonymous subclass supplies only bindAdToView, isSupportMethod,
 * onPause and onResume. Each of the five show calls gets null for every argument except the
 * listener.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import ads.core.AdCallbackListener;
import ads.core.AdExtendedListener;
import ads.core.NativeAdBinder;
import ads.core.NativeAdCallback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BaseAdProviderTest {
    @Test
    public void showMethodsNotOverriddenReport9996() {
        List<Object> codes = new ArrayList<>();
        // A dynamic proxy acts as every listener type the show methods take; it keeps the first
        // argument of each onFailed call and ignores every other callback.
        Object l = Proxy.newProxyInstance(AdCallbackListener.class.getClassLoader(),
                new Class<?>[] {AdExtendedListener.class, NativeAdCallback.class}, (px, m, args) -> {
                    if (m.getName().equals("onFailed")) codes.add(args[0]);
                    return null;
                });
        BaseAdProvider p = new BaseAdProvider() {
            public boolean bindAdToView(Activity a, String s, NativeAdBinder b, ViewGroup g, List<View> v, View c,
                                        AdCallbackListener cb) {
                return false;
            }

            public boolean isSupportMethod(String s) {
                return false;
            }

            public void onPause() {
            }

            public void onResume() {
            }
        };
        p.showBannerAd(null, null, null, (AdCallbackListener) l);
        p.showInterstitialAd(null, null, (AdCallbackListener) l);
        p.showNativeAd(null, null, null, (NativeAdCallback) l);
        p.showRewardVideoAd(null, null, (AdExtendedListener) l);
        p.showSplashAd(null, null, (AdCallbackListener) l);
        // Five calls give five 9996 codes in call order, and none of the default methods throws on
        // the null activity, request or container.
        assertEquals(Arrays.asList(9996, 9996, 9996, 9996, 9996), codes);
    }
}
