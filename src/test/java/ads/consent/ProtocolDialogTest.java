/*
 * Checks the consent dialog that ProtocolDialog.show puts up. Its link opens CWProtocolActivity
 * with the agreement page, its OK button closes it and runs the agree callback, and its cancel
 * button closes it, shows an exit tip and schedules the exit. Views are looked up by resource name
 * through MessageToast.findView. The main looper is never run, so the delayed exit stays pending.
 */
package ads.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cwsk.rhsdk.permission.CWProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import order.MessageToast;

@RunWith(RobolectricTestRunner.class)
public class ProtocolDialogTest {
    /**
     * A loopback address: under Robolectric the WebView only records the URL it is asked to load,
     * so nothing has to serve the page.
     */
    private static final String URL = "https://127.0.0.1/protocol.html";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * A one-element array, so the agree lambda can set a flag that the test reads afterwards.
     */
    private final boolean[] agreed = new boolean[1];

    /**
     * Shows the dialog with a callback that sets agreed[0], and fails at once if no dialog is
     * showing.
     */
    private AlertDialog show() {
        ProtocolDialog.show(activity, URL, () -> agreed[0] = true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static View view(AlertDialog dialog, String name) {
        return MessageToast.findView(dialog.getWindow(), name);
    }

    @Test
    public void linkOpensPageAndOkAgrees() {
        AlertDialog dialog = show();

        // The link starts the page activity while the dialog stays showing.
        view(dialog, "R.id.cw_protocol_addr2").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CWProtocolActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(dialog.isShowing());
        // Building an activity from the started intent shows the page: a title TextView first and
        // a WebView loaded with the URL second.
        Activity page = Robolectric.buildActivity(CWProtocolActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("用户和隐私协议", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals(URL, shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());

        view(dialog, "R.id.cw_protocol_ok").performClick();
        assertFalse(dialog.isShowing());
        assertTrue(agreed[0]);
    }

    @Test
    public void cancelShowsTipAndSchedulesExit() {
        AlertDialog dialog = show();
        // Uptime is read before the click, since the exit task is scheduled 3000 ms after the
        // click's own uptime.
        long clicked = SystemClock.uptimeMillis();
        view(dialog, "R.id.cw_protocol_cancel").performClick();
        assertFalse(dialog.isShowing());
        assertFalse(agreed[0]);
        assertEquals(activity.getString(MessageToast.getResId(activity, "R.string.cw_permission_exit_tip")),
                ShadowToast.getTextOfLatestToast());
        // The finish (and System.exit) waits 3 s on the main looper, which is never run here.
        assertEquals(Duration.ofMillis(clicked + 3000),
                shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime());
        assertFalse(activity.isFinishing());
    }
}
