/*
 * Captures HostActivity's printed results while it goes through create, start and resume, then
 * checks them for result codes 1, 4 and 63. System.out is replaced by a stream that writes each
 * println(String) line both to the real console and to a buffer. The real stream is restored in a
 * finally block, even if the activity throws.
 */
package example;

import static org.junit.Assert.assertTrue;

import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sdk.huawei.TestGame;

/** Runs HostActivity under Robolectric with an account signed in on the device; its results go to the console. */
@RunWith(RobolectricTestRunner.class)
public class HostRun {

    @Test
    public void hostActivityPrintsInitAndLoginResults() {
        // Clears TestGame's shared state, so an earlier test cannot change these results.
        TestGame.reset();
        HuaweiIdAuthManager.setDeviceAccount(new AuthHuaweiId("open-1", "union-1", "Ann", "token-1"));
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true) {
            // Only println(String) is teed, which is the form HostActivity.onResult uses.
            @Override
            public void println(String line) {
                console.println(line);
                super.println(line);
            }
        });
        try {
            Robolectric.buildActivity(HostActivity.class).create().start().resume();
        } finally {
            System.setOut(console);
        }
        String out = printed.toString();
        assertTrue(out, out.contains("GameSdk result 1: 初始化成功"));
        assertTrue(out, out.contains("GameSdk result 4: 登录成功"));
        assertTrue(out, out.contains("GameSdk result 63: 查询实名信息成功"));
    }
}
