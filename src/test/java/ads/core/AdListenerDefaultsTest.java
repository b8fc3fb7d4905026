/*
 * Checks what the default callbacks of AdListenerAdapter and NoRewardAdListener write to the CWSDK
 * log. Each line is the listener's toString, the method name and its arguments. The adapter logs
 * all four calls made here, while NoRewardAdListener drops onReward and still logs onCustomEvent.
 */
package ads.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import sdk.huawei.Log;

@RunWith(RobolectricTestRunner.class)
public class AdListenerDefaultsTest {
    /**
     * Log.enabled is static, so it is switched off after the test to keep later tests from
     * logging.
     */
    @After
    public void debugOff() {
        Log.enabled = false;
    }

    /**
     * Returns the CWSDK messages and clears the log, so each call sees only the lines written
     * since the previous one.
     */
    private static List<String> sdkLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CWSDK")) {
            lines.add(item.msg);
        }
        ShadowLog.clear();
        return lines;
    }

    @Test
    public void adapterLogsDefaultEventsAndNoRewardListenerDropsRewards() {
        Log.enabled = true;
        ShadowLog.clear();
        AdContext ctx = new AdContext();
        ctx.setAdId("ad7");
        AdListenerAdapter a = new AdListenerAdapter();
        a.onCustomEvent("ev", 3);
        a.onAdStateChanged(ctx);
        a.onNativeAdLoaded(null);
        a.onReward("coin", 5);
        assertEquals(Arrays.asList(a + " onCustomEvent --> name:ev,value:3", a + " onAdStateChanged --> adId:ad7",
                a + " onNativeAdLoaded --> ad:null", a + " onReward --> rewardType:coin,rewardAmount:5"), sdkLog());

        NoRewardAdListener n = new NoRewardAdListener();
        n.onReward("coin", 5);
        n.onCustomEvent("ev", 4);
        assertEquals(Arrays.asList(n + " onCustomEvent --> name:ev,value:4"), sdkLog());
    }
}
