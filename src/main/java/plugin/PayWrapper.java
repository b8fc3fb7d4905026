/*
 * Routes a game payment request. pay logs every field of the PayInfo. If GameSdk reports the pay
 * method as unsupported, pay shows a test dialog that reports a fixed result through
 * GameSdk.onPayResult; otherwise it hands the order to a PayTask. requestOrder creates a fresh
 * PayTask, registers this wrapper as its listener and runs it on the ThreadManager executor with
 * the PayInfo. initPayPlugin must run first, because pay stops when payPlugin is null, and
 * confirmOrder and getOrderInfo delegate straight to that plugin.
 */
package plugin;

import sdk.huawei.PayInfo;
import sdk.huawei.GameSdk;
import sdk.huawei.PluginFactory;
import sdk.huawei.Log;

import sdk.core.PayPlugin;

import order.DialogHelper;
import order.MessageToast;

import android.app.AlertDialog;
import android.content.DialogInterface;

import task.PayTask;

import thread.ThreadManager;

public class PayWrapper implements PayTask.Listener
{
    public static PayWrapper instance;
    /**
     * Replaced on each requestOrder call, so it holds the task of the most recent order;
     * getInstance fills it with an unstarted task when it first creates the instance.
     */
    public static PayTask payTask;
    /**
     * Set by initPayPlugin. pay checks it for null before ordering, and confirmOrder and
     * getOrderInfo require it to be non-null.
     */
    public PayPlugin payPlugin;
    
    public static PayWrapper getInstance() {
        if (PayWrapper.instance == null) {
            PayWrapper.instance = new PayWrapper();
            PayWrapper.payTask = new PayTask();
        }
        return PayWrapper.instance;
    }
    
    public void pay(final PayInfo payInfo)
    {
    	// Runs first on every pay call, ahead of the logging and the branch below.
    	DialogHelper.prepare(payInfo);
    	payInfo.setOrderId(payInfo.getOrderId());
        Log.getInstance().d("pay\u65b9\u6cd5\u88abCP\u8c03\u7528,\u8bf7\u68c0\u67e5\u4f20\u5165\u53c2\u6570\u662f\u5426\u6709\u8bef");
        Log.getInstance().d("****CWPayParams Print Begin****");
        Log.getInstance().d("productId=" + payInfo.getProductId());
        Log.getInstance().d("productName=" + payInfo.getProductName());
        Log.getInstance().d("productDesc=" + payInfo.getProductDesc());
        Log.getInstance().d("price=" + payInfo.getPrice());
        Log.getInstance().d("ratio=" + payInfo.getRatio());
        Log.getInstance().d("buyNum=" + payInfo.getBuyNum());
        Log.getInstance().d("coinNum=" + payInfo.getCoinNum());
        Log.getInstance().d("serverId=" + payInfo.getServerId());
        Log.getInstance().d("serverName=" + payInfo.getServerName());
        Log.getInstance().d("roleId=" + payInfo.getRoleId());
        Log.getInstance().d("roleName=" + payInfo.getRoleName());
        Log.getInstance().d("roleLevel=" + payInfo.getRoleLevel());
        Log.getInstance().d("orderID=" + payInfo.getOrderId());
        Log.getInstance().d("vip=" + payInfo.getVip());
        Log.getInstance().d("extension=" + payInfo.getExtension());
        Log.getInstance().d("payType=" + payInfo.getPayType());
        Log.getInstance().d("****CWPayParams Print End****");
        // Without pay support, a test dialog simulates the payment result
        if (!GameSdk.getInstance().isMethodSupported("pay")) {
            try {
            	Log.getInstance().d("-----------\u6a21\u62dfuser pay()-----------");
                // The dialog is built on GameSdk's activity. The positive button reports code 10
                // and the neutral button code 11, and each then dismisses the dialog. Because the
                // dialog is cancelable and has no cancel listener, dismissing it with back
                // delivers no result at all.
                AlertDialog.Builder builder = new AlertDialog.Builder(GameSdk.getInstance().getActivity());
                builder.setTitle("\u6d4b\u8bd5\u652f\u4ed8");
                builder.setMessage(payInfo.getMessage());
                builder.setCancelable(true);
                builder.setPositiveButton("\u786e\u5b9a\u652f\u4ed8", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int which) {
                        GameSdk.getInstance().onPayResult(10, "\u652f\u4ed8\u6210\u529f");
                        // The toast is shown after the success result has been delivered, so the
                        // caller's result handling runs first.
                        MessageToast.show(GameSdk.getInstance().getActivity(), "\u9700\u8981\u4e8c\u6b21\u6253\u5305\u5904\u7406\u540e\u624d\u80fd\u6d4b\u8bd5\u652f\u4ed8\u662f\u5426\u6b63\u5e38\u5230\u8d26\u529f\u80fd");
                        dialogInterface.dismiss();
                    }
                });
                builder.setNeutralButton("\u53d6\u6d88\u652f\u4ed8", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int which) {
                        GameSdk.getInstance().onPayResult(11, "\u652f\u4ed8\u5931\u8d25,\u53d6\u6d88\u652f\u4ed8");
                        dialogInterface.dismiss();
                    }
                });
                builder.show();
            }
            catch (Exception e) {
                // If building or showing the dialog fails, the trace is printed and the caller
                // gets pay result 11.
                e.printStackTrace();
                GameSdk.getInstance().onPayResult(11, "\u652f\u4ed8\u5931\u8d25," + e.getMessage());
            }
        }
        else {
            // Until initPayPlugin finds a plugin, pay returns here without any result callback.
            if (this.payPlugin == null) {
            	Log.getInstance().i("-----------this.payPlugin == null -----------");
                return;
            }
            Log.getInstance().i("===========\u5f00\u59cb\u83b7\u53d6\u8ba2\u5355===========");
            try {
            	// Exceptions from fetchOrder are only logged, and the caller receives no pay
            	// result for them.
            	this.fetchOrder(payInfo);

            }
            catch (Exception e) {
            	Log.getInstance().e("error: " + e.getMessage());
            }
        }
    }
    
    public void initPayPlugin() {
        this.payPlugin = (PayPlugin)PluginFactory.getInstance().getPlugin(2);
    }
    
    /**
     * Only delegates to requestOrder; because the method is final, subclasses cannot reroute it.
     */
    public final void fetchOrder(final PayInfo payInfo) {
        this.requestOrder(payInfo);
    }
    
    public void requestOrder(final PayInfo payInfo) {
        // Each order gets a new task. The static field is updated before the task starts, so it
        // points at the latest order's task.
        PayTask task = PayWrapper.payTask = new PayTask();
        try {
        	// The listener is set before the task is started, so the task has this wrapper as its
        	// listener from the moment it runs.
        	task.setListener(this);
        	PayWrapper.payTask.executeOnExecutor(ThreadManager.getInstance().getExecutor(), new PayInfo[] { payInfo });
        }
        catch (Exception e) {
        	// A failure to start the task is logged and swallowed here. Neither fetchOrder's catch
        	// nor the caller sees it, and no pay result is sent.
        	Log.getInstance().e("# " + e.getMessage());
        }
    }
    
    /**
     * Reports false until initPayPlugin has loaded a plugin.
     */
    public boolean isSupported(final String methodName) {
        if (this.payPlugin == null) {
            return false;
        }
        return this.payPlugin.isSupportMethod(methodName);
    }
    
    /**
     * Implements PayTask.Listener and passes the PayInfo straight to the plugin.
     */
    @Override
    public void confirmOrder(final PayInfo payInfo) {
        payPlugin.confirmOrder(payInfo);
    }
    

    
    public String getOrderInfo(final PayInfo payInfo) {
        return payPlugin.getOrderInfo(payInfo);
    }
}
