/*
 * Shows alert dialogs over the SDK's current activity and keeps each one it shows in a static
 * list, so dismissDialogs can close them together. A dialog either quits the game from its button
 * or reports button and cancel to a DialogCallback. The class also holds login helpers: an error
 * text, the overseas flag check, and reopening the channel sign-in screen for a result. prepare
 * fills in a PayInfo's empty request id and message.
 */
package order;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.huawei.hms.support.hwid.HuaweiIdAuthManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import sdk.huawei.GameSdk;
import sdk.huawei.HuaweiSdk;
import sdk.huawei.Log;
import sdk.huawei.PayInfo;

/**
 * 在游戏Activity上弹出提示框。
 */
public class DialogHelper {
    /** 已弹出的提示框 */
    public static final List<Dialog> dialogs = new ArrayList<Dialog>();

    /**
     * onSuccess comes from the button and onCancel from back or an outside touch; closing the
     * dialog with the button does not fire onCancel.
     */
    public interface DialogCallback {
        void onSuccess();

        void onCancel();
    }

    /**
     * 提示框：exit为true时按钮退出游戏，否则只关闭提示框。
     */
    public static void showDialog(String title, String msg, String button, final boolean exit) {
        final Activity activity = GameSdk.getInstance().getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(msg);
        // An exiting dialog cannot be cancelled, so the button is the only way out of it.
        builder.setCancelable(!exit);
        builder.setPositiveButton(button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (exit) {
                    Log.getInstance().i("退出游戏");
                    // Calling finish and then System.exit(0) ends the whole process, not only this
                    // activity.
                    activity.finish();
                    System.exit(0);
                }
            }
        });
        // builder.show() returns the shown dialog, which is kept so dismissDialogs can close it;
        // the list only grows until that call.
        dialogs.add(builder.show());
    }

    /**
     * 带回调的提示框：按钮回调onSuccess，取消回调onCancel。
     */
    public static void showDialogWithCallback(String title, String msg, String button, boolean cancelable, final DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(GameSdk.getInstance().getActivity());
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(cancelable);
        builder.setPositiveButton(button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.onSuccess();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.onCancel();
            }
        });
        dialogs.add(builder.show());
    }

    public static String formatError(int code, String msg) {
        return "登录失败,错误码:" + code + ",错误信息:" + msg;
    }

    /** 海外模式下提示框用英文。 */
    public static boolean shouldShowExit() {
        return GameSdk.getInstance().isOverseasMode();
    }

    /** 关闭已弹出的提示框。 */
    public static void dismissDialogs() {
        // Dialogs that are already closed are skipped, then the list is cleared so no dialog is
        // held or dismissed twice.
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialogs.clear();
    }

    /** 重新打开渠道登录页。 */
    public static void openLoginPage(Activity activity) {
        Log.getInstance().i("重新打开登录页");
        Intent intent = HuaweiIdAuthManager.getService(activity, HuaweiSdk.getInstance().getAuthParams()).getSignInIntent();
        // The sign-in result comes back to the activity's onActivityResult under
        // SIGN_IN_REQUEST_CODE.
        activity.startActivityForResult(intent, HuaweiSdk.SIGN_IN_REQUEST_CODE);
    }

    /**
     * 补全游戏未填写的支付参数：请求号和测试支付提示。
     */
    public static void prepare(PayInfo payInfo) {
        if (payInfo.getRequestId() == null || payInfo.getRequestId().isEmpty()) {
            // A random UUID with its dashes removed gives a 32-character hex request id.
            payInfo.setRequestId(UUID.randomUUID().toString().replace("-", ""));
        }
        if (payInfo.getMessage() == null || payInfo.getMessage().isEmpty()) {
            payInfo.setMessage("商品：" + payInfo.getProductName() + "\n价格：" + payInfo.getPrice() + "元");
        }
    }
}
