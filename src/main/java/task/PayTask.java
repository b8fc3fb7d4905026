/*
 * Runs one order creation off the UI thread. doInBackground sends the PayInfo to OrderClient. Back
 * on the UI thread, onPostExecute either reports pay failure 11 through GameSdk or stores the
 * merge order id in the same PayInfo and passes it to the listener.
 */
package task;

import android.os.AsyncTask;

import model.OrderResult;
import order.OrderClient;
import sdk.huawei.GameSdk;
import sdk.huawei.Log;
import sdk.huawei.PayInfo;

/**
 * 下单任务：后台向订单服务创建订单，成功后把合并订单号交给监听者确认支付，失败时支付结果为11。
 */
public class PayTask extends AsyncTask<PayInfo, Void, OrderResult> {
    public Listener listener;
    public PayInfo payInfo;

    public interface Listener {
        /** 订单已创建，payInfo 已带合并订单号 */
        void confirmOrder(PayInfo payInfo);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected OrderResult doInBackground(PayInfo... params) {
        // Only the first argument is used; it is kept so onPostExecute can update it.
        payInfo = params[0];
        return OrderClient.createOrder(payInfo);
    }

    @Override
    protected void onPostExecute(OrderResult result) {
        if (result == null) {
            Log.getInstance().e("获取订单失败");
            GameSdk.getInstance().onPayResult(11, "支付失败，获取订单失败");
            return;
        }
        Log.getInstance().d("mergeOrderId=" + result.getMergeOrderId());
        payInfo.setOrderId(result.getMergeOrderId());
        // The listener is called without a null check, so setListener must be called before
        // execute.
        listener.confirmOrder(payInfo);
    }
}
