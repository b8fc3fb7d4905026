/*
 * Drives ChannelAdManager under Robolectric through init, each ad format's load and show, an empty
 * ad slot, calls made before init and the init retry limit. A Rec listener appends one string per
 * callback, so each test can assert the exact callback order. Ad callbacks arrive on the main
 * looper, so tests run idle() before asserting. setUp clears the manager's static singleton, its
 * retry count and the shared ad status, so no test inherits another test's init.
 */
package ad.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.BannerView;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.RewardAd;
import com.huawei.hms.ads.SplashView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import ads.core.AdExtendedListener;
import ads.core.AdListenerAdapter;
import ads.core.AdRequest;
import ads.core.EcpmInfo;
import ads.core.NativeAdBinder;
import ads.core.NativeAdCallback;
import ads.core.RewardVideoCallback;
import adview.AdUnionView;
import common.ContextHelper;
import common.AdSdkState;
import sdk.huawei.ConfigSource;
import sdk.huawei.GameSdk;

@RunWith(RobolectricTestRunner.class)
public class ChannelAdManagerTest {
    /**
     * Message that both failure callbacks carry in beforeInitFailsReportsAndRetries, where the ad
     * calls run before init.
     */
    private static final String NOT_INIT = "渠道广告SDK尚未初始化";
    private Activity activity;
    private final Rec rec = new Rec();

    /** Records the callbacks in order. */
    static class Rec extends AdListenerAdapter implements RewardVideoCallback, NativeAdCallback, AdExtendedListener {
        final List<String> events = new ArrayList<>();
        NativeAdBinder binder;

        public void onLoaded() { events.add("loaded"); }
        public void onFailed(int code, String msg) { events.add("failed " + code + " " + msg); }
        public void onShow(EcpmInfo info) { events.add("show " + info.getAdPosId()); }
        public void onClosed() { events.add("closed"); }
        public void onReward(String type, int amount) { events.add("reward " + type + " " + amount); }
        public void onNativeAdLoaded(NativeAdBinder ad) { binder = ad; events.add("native"); }
    }

    @Before
    public void setUp() {
        // Status, retry count and singleton are static, so they are reset before each test;
        // without this a test could start already initialised or with its retries used up.
        AdSdkState.adStatus = 0;
        ChannelAdManager.initCount = 0;
        ChannelAdManager.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Initialises the shared manager with a ConfigSource for the test activity and returns it;
     * tests that need the SDK ready call this first.
     */
    private ChannelAdManager inited() {
        ChannelAdManager.getInstance().init(activity, new ConfigSource(activity));
        return ChannelAdManager.getInstance();
    }

    /**
     * Runs every task queued on the main looper; loaded, show and the other ad callbacks only
     * reach the listener once this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True when any message under the CWSDK log tag contains the text; the manager and
     * StatusTracker both report under that tag.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("CWSDK").stream().anyMatch(l -> l.msg.contains(text));
    }

    /** The user taps the close control of the full-screen ad on show. */
    private void closeAd() {
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole window by content description, so the close control is found wherever
        // the ad attached it; get(0) throws if no ad with a close control is showing.
        ContextHelper.getRootView(activity).findViewsWithText(found, "close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    @Test
    public void initSetsStatusAndRecordsIt() {
        inited();
        // Init leaves status 2 and passes the same code to StatusTracker.trackInit, whose log line
        // is checked next.
        assertEquals(2, AdSdkState.adStatus);
        assertTrue(logged("trackInit --> code:2"));
    }

    @Test
    public void rewardVideoShowsRewardsAndCloses() {
        ChannelAdManager ads = inited();
        AdRequest req = new AdRequest("r1", 1, "REWARD_VIDEO");
        ads.loadRewardVideoAd(activity, req, rec);
        idle();
        ads.showRewardVideoAd(activity, req, rec);
        // Advances the clock by the ad's play time, so the reward fires before the user closes the
        // ad and reward comes before closed in the event list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardAd.PLAY_MILLIS));
        closeAd();
        assertEquals(List.of("loaded", "show r1", "reward coin 1", "closed"), rec.events);
    }

    @Test
    public void bannerGoesIntoContainer() {
        FrameLayout box = new FrameLayout(activity);
        // A banner needs no separate load call: a single show call yields both loaded and show
        // once the looper runs.
        inited().showBannerAd(activity, new AdRequest("b1", 2, "BANNER"), box, rec);
        idle();
        assertTrue(box.getChildAt(0) instanceof BannerView);
        assertEquals(List.of("loaded", "show b1"), rec.events);
    }

    @Test
    public void interstitialShowsAndCloses() {
        ChannelAdManager ads = inited();
        AdRequest req = new AdRequest("i1", 4, "INTERSTITIAL");
        ads.loadInterstitialAd(activity, req, rec);
        idle();
        ads.showInterstitialAd(activity, req, rec);
        // No idle is needed before closing: the close control is already in the window when
        // showInterstitialAd returns.
        closeAd();
        assertEquals(List.of("loaded", "show i1", "closed"), rec.events);
    }

    @Test
    public void nativeTypesShowTheBindersViewInContainer() {
        ChannelAdManager ads = inited();
        for (int type : new int[] {6, 7, 8}) {
            // Each type gets a fresh listener and container, so the events and child views of one
            // type cannot leak into the next type's checks.
            Rec r = new Rec();
            AdUnionView box = new AdUnionView(activity);
            AdRequest req = new AdRequest("n" + type, type, type == 7 ? "BANNER" : "NATIVE");
            ads.loadNativeAd(activity, req, r);
            idle();
            ads.showNativeAd(box, activity, req, r);
            idle();
            assertEquals(List.of("loaded", "native", "show n" + type), r.events);
            // The container holds the very view the binder handed out.
            assertSame(r.binder.getAdView(), box.getChildAt(0));
            // the native banner is a strip, the others fill the container
            assertEquals(type == 7, box.getChildAt(0).getLayoutParams().height != ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Test
    public void splashShowsInContentView() {
        inited().showSplashAd(activity, new AdRequest("s1", 3, "SPLASH"), rec);
        idle();
        ViewGroup root = ContextHelper.getRootView(activity);
        // The splash view is added last to the activity's root view, so it draws over the game's
        // content.
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof SplashView);
        assertEquals(List.of("loaded", "show s1"), rec.events);
    }

    @Test
    public void emptySlotFailsWithServiceCode() {
        FrameLayout box = new FrameLayout(activity);
        // An empty slot id makes the banner fail with the ad service's no-ad code; no loaded event
        // comes first and nothing is added to the container.
        inited().showBannerAd(activity, new AdRequest("", 2, "BANNER"), box, rec);
        idle();
        assertEquals(List.of("failed " + HwAds.ERROR_NO_AD + " banner广告加载失败"), rec.events);
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void beforeInitFailsReportsAndRetries() {
        ChannelAdManager ads = ChannelAdManager.getInstance();
        AdRequest req = new AdRequest("i1", 4, "INTERSTITIAL");
        // Called before init: the show fails with 9996, logs event 6 for slot i1 and starts one
        // init retry.
        ads.showInterstitialAd(activity, req, rec);
        // That retry has initialised the ads, so the status is cleared again to make the load
        // below also meet an uninitialised SDK, which gives 9994 and a second retry.
        AdSdkState.adStatus = 0;
        ads.loadInterstitialAd(activity, req, rec);
        assertEquals(List.of("failed 9996 " + NOT_INIT, "failed 9994 " + NOT_INIT), rec.events);
        assertTrue(logged("event:6_展示失败_i1"));
        assertTrue(logged("INTERSTITIAL_展示失败,code:8"));
        assertTrue(logged("event:3_请求失败_i1"));
        // Each failed call started one retry, so the two failures leave the count at 2.
        assertEquals(2, ChannelAdManager.initCount);
        // the retry initialised the ads: the next call goes through
        rec.events.clear();
        ads.loadInterstitialAd(activity, req, rec);
        idle();
        assertEquals(List.of("loaded"), rec.events);
    }

    @Test
    public void retryAtLimitShowsErrorDialogAndResetsCount() {
        // GameSdk is given the test activity before the retry, and its singleton is cleared at the
        // end so other tests don't see it.
        GameSdk.getInstance().activity = activity;
        ChannelAdManager.initCount = ChannelAdManager.MAX_RETRY_COUNT;
        // With the count already at the limit, the retry shows an error dialog and resets both the
        // count and the ad status to 0.
        ChannelAdManager.getInstance().retryInitialize(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("广告初始化出错了，请确认网络状态是否正常。", shadowOf(dialog).getMessage().toString());
        assertEquals(0, ChannelAdManager.initCount);
        assertEquals(0, AdSdkState.adStatus);
        GameSdk.instance = null;
    }
}
