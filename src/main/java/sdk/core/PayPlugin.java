/*
 * HuaweiPayPlugin implements this and reports only pay as supported. PluginFactory creates it
 * through a no-argument constructor.
 */
package sdk.core;

import sdk.huawei.PayInfo;

/**
 * 支付插件（PluginFactory类型2）。
 */
public interface PayPlugin {
    /** 订单创建后调起渠道支付。 */
    void confirmOrder(PayInfo payInfo);

    /** 下单时透传给订单服务的渠道扩展参数。 */
    String getOrderInfo(PayInfo payInfo);

    boolean isSupportMethod(String methodName);
}
