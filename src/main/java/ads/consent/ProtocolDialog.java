/*
 * Shows a non-cancelable agreement prompt built on a separate AlertDialog that this Dialog
 * subclass holds; the Dialog itself is never shown here. The static show() fills the fields and
 * calls setupViews(), which sets the layout and wires three taps. Agreeing closes the prompt and
 * calls the listener. Declining closes it, shows a toast and ends the process three seconds later.
 * Tapping the link text opens the agreement page. The overridden dismiss() acts on the
 * AlertDialog.
 */
package ads.consent;

import order.MessageToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.cwsk.rhsdk.permission.CWProtocolActivity;

public class ProtocolDialog extends Dialog {
    public Activity activity;
    public String protocolName;
    public ProtocolAgreeListener callback;
    public AlertDialog alertDialog;

    /**
     * The AlertDialog is created here and cannot be closed by the back key or an outside touch, so
     * the two buttons are the only way to close it.
     */
    public ProtocolDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
        alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
    }

    public static void show(Activity activity, String protocolName, ProtocolAgreeListener callback) {
        // The theme and every view are looked up by resource-name strings through MessageToast, so
        // these strings must match the resource names in the app.
        ProtocolDialog dialog = new ProtocolDialog(activity, MessageToast.getResId(activity, "R.style.cw_permission_dialog"));
        dialog.activity = activity;
        dialog.protocolName = protocolName;
        dialog.callback = callback;
        dialog.setupViews();
    }

    public final void setupViews() {

        // show() comes first because AlertDialog builds its own content when it is first shown;
        // setting the content view afterwards replaces that content with the custom layout.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(MessageToast.getResId(activity, "R.layout.cw_protocol_confirm_layout"));
        Button btnCancel = (Button) MessageToast.findView(window, "R.id.cw_protocol_cancel");
        Button btnOk = (Button) MessageToast.findView(window, "R.id.cw_protocol_ok");

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // 不同意就退出app
                MessageToast.showToast(activity, "R.string.cw_permission_exit_tip");
                // After 3000 ms on the main looper the activity is finished and System.exit(0)
                // ends the process, so the toast has time to appear first.
                exitAppDelayed();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A null callback is allowed; agreeing then only closes the prompt.
                if (callback != null) {
                    callback.onAgree();
                }
            }
        });

        TextView addr2 = (TextView) MessageToast.findView(window, "R.id.cw_protocol_addr2");
        addr2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CWProtocolActivity.start(activity, protocolName,"用户和隐私协议");
            }
        });
    }

    @Override
    public void dismiss() {
        if (alertDialog == null) {
            return;
        }

        // Any exception from dismissing is printed and swallowed, so dismiss() never throws into
        // the click handlers.
        try {
            alertDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 定义一个方法，用于在延迟后结束应用
    public final void exitAppDelayed() {
        // 使用Handler延迟3秒执行
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    activity.finish();
                    System.exit(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 3000); // 3000毫秒 = 3秒
    }
}
