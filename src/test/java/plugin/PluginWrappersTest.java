/*
 * Checks that the push, share, analytics and download wrappers forward each call to the plugin
 * class named under CWRH_PLUGIN_3 to CWRH_PLUGIN_6, and ask it which methods it supports. With no
 * plugin named, or an unknown class, every call is dropped and nothing reports support. GamePlugin
 * implements all four interfaces and appends each call to one static list, so a single string
 * shows the order and arguments across all wrappers. initWrappers must run after the settings name
 * the class.
 */
package plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sdk.core.AnalyticsPlugin;
import sdk.core.DownloadPlugin;
import sdk.core.PushPlugin;
import sdk.huawei.GameSdk;
import sdk.huawei.PluginFactory;
import sdk.huawei.ShareData;
import sdk.huawei.SharePlugin;
import sdk.huawei.TestGame;

@RunWith(RobolectricTestRunner.class)
public class PluginWrappersTest {
    /**
     * Static because the wrappers, not the test, create the plugin instances, so the test sees
     * their calls only through a shared list. setUp clears it.
     */
    static final List<String> calls = new ArrayList<>();
    /**
     * share() compares by identity, so "[share, true]" shows the same object reached the plugin.
     */
    static final ShareData SHARE = new ShareData();

    /** A game's push, share, analytics and download plugin: records each call. */
    public static class GamePlugin implements PushPlugin, SharePlugin, AnalyticsPlugin, DownloadPlugin {
        /**
         * Arrays.deepToString prints vararg arrays nested: addTags("a", "b") becomes "[addTags,
         * [a, b]]".
         */
        void call(Object... args) { calls.add(Arrays.deepToString(args)); }
        public void startPush() { call("startPush"); }
        public void stopPush() { call("stopPush"); }
        public void addTags(String... tags) { call("addTags", tags); }
        public void removeTags(String... tags) { call("removeTags", tags); }
        public void setAlias(String alias) { call("setAlias", alias); }
        public void addAlias(String alias) { call("addAlias", alias); }
        public void removeAlias(String alias) { call("removeAlias", alias); }
        public void share(ShareData data) { call("share", data == SHARE); }
        public void login(String userId) { call("login", userId); }
        public void logout() { call("logout"); }
        public void startLevel(String level) { call("startLevel", level); }
        public void finishLevel(String level) { call("finishLevel", level); }
        public void failLevel(String level) { call("failLevel", level); }
        public void levelUp(int level) { call("levelUp", level); }
        public void startTask(String taskId, String taskType) { call("startTask", taskId, taskType); }
        public void finishTask(String taskId) { call("finishTask", taskId); }
        public void failTask(String taskId) { call("failTask", taskId); }
        public void payRequest(String o, String p, double amount, String type) { call("payRequest", o, p, amount, type); }
        public void pay(String name, double amount, int source) { call("pay", name, amount, source); }
        public void buy(String item, int count, double price) { call("buy", item, count, price); }
        public void use(String item, int count, double price) { call("use", item, count, price); }
        public void bonus(String item, int count, double price, int source) { call("bonus", item, count, price, source); }
        public void downloadPlugin(String url, boolean silent, boolean notify) { call("download", url, silent, notify); }
        /**
         * Only "x" counts as supported, so with plugins supported("x") is all true and
         * supported("y") is all false.
         */
        public boolean isSupportMethod(String methodName) { return "x".equals(methodName); }
    }

    @Before
    public void setUp() {
        TestGame.reset();
        // Starts GameSdk with no device account, so config.metaData exists before the tests write
        // plugin names into it.
        TestGame.start(null);
        calls.clear();
    }

    @After
    public void tearDown() {
        TestGame.reset();
    }

    private static void initWrappers() {
        PushWrapper.getInstance().initPushPlugin();
        ShareManager.getInstance().init();
        AnalyticsWrapper.getInstance().initPlugin();
        DownloadWrapper.getInstance().initPlugin();
    }

    /**
     * Calls each forwarded method once, in the order the expected string lists. The wrapper's
     * recordUse shows up as "use".
     */
    private static void callAll() {
        PushWrapper push = PushWrapper.getInstance();
        push.startPush();
        push.stopPush();
        push.addTags("a", "b");
        push.removeTags("a");
        push.setAlias("al");
        push.addAlias("al2");
        push.removeAlias("al3");
        ShareManager.getInstance().share(SHARE);
        AnalyticsWrapper a = AnalyticsWrapper.getInstance();
        a.login("u1");
        a.logout();
        a.startLevel("L1");
        a.finishLevel("L2");
        a.failLevel("L3");
        a.levelUp(4);
        a.startTask("t1", "main");
        a.finishTask("t2");
        a.failTask("t3");
        a.payRequest("o1", "p1", 6.0, "wx");
        a.pay("gold", 1.5, 2);
        a.buy("sword", 2, 3.0);
        a.recordUse("potion", 3, 0.5);
        a.bonus("gem", 5, 1.0, 7);
        DownloadWrapper.getInstance().download("http://127.0.0.1/p.apk", true, false);
    }

    /**
     * The results are in the order push, share, analytics, download. Share is asked through
     * isSupportMethod.
     */
    private static boolean[] supported(String method) {
        return new boolean[] {PushWrapper.getInstance().isSupported(method), ShareManager.getInstance().isSupportMethod(method),
                AnalyticsWrapper.getInstance().isSupported(method), DownloadWrapper.getInstance().isSupported(method)};
    }

    @Test
    public void namedPluginsReceiveEachForwardedCall() {
        Bundle settings = GameSdk.getInstance().config.metaData;
        // Types 3 to 6 all name GamePlugin, so each wrapper gets a class that implements its
        // interface.
        for (int type = 3; type <= 6; type++) {
            settings.putString("CWRH_PLUGIN_" + type, GamePlugin.class.getName());
        }
        initWrappers();

        callAll();

        // The arguments arrive unchanged: doubles print as 6.0 and 1.5, and ints as 4 and 2.
        assertEquals("[[startPush], [stopPush], [addTags, [a, b]], [removeTags, [a]], [setAlias, al],"
                + " [addAlias, al2], [removeAlias, al3], [share, true], [login, u1], [logout], [startLevel, L1],"
                + " [finishLevel, L2], [failLevel, L3], [levelUp, 4], [startTask, t1, main], [finishTask, t2],"
                + " [failTask, t3], [payRequest, o1, p1, 6.0, wx], [pay, gold, 1.5, 2], [buy, sword, 2, 3.0],"
                + " [use, potion, 3, 0.5], [bonus, gem, 5, 1.0, 7], [download, http://127.0.0.1/p.apk, true, false]]",
                calls.toString());
        assertArrayEquals(new boolean[] {true, true, true, true}, supported("x"));
        // new boolean[4] is four false values.
        assertArrayEquals(new boolean[4], supported("y"));
    }

    /** None named (the manifest's case) or a class that does not exist: the calls are skipped. */
    @Test
    public void withoutPluginsCallsAreSkipped() {
        // Nothing is named here, as in the manifest, and the wrappers are not yet initialised. The
        // calls must not fail.
        callAll();
        assertArrayEquals(new boolean[4], supported("x"));

        GameSdk.getInstance().config.metaData.putString("CWRH_PLUGIN_3", "game.NoSuchPlugin");
        // PluginFactory gives null for a class that cannot be loaded, rather than throwing.
        assertNull(PluginFactory.getInstance().getPlugin(3));
        initWrappers();
        callAll();
        assertArrayEquals(new boolean[4], supported("x"));
        // Neither pass recorded any call.
        assertEquals(List.of(), calls);
    }
}
