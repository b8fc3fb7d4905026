/*
 * Holds the three order strings set by the constructor. The fields are public and also have
 * getters, and nothing here checks their values.
 */
package model;

/**
 * 订单服务创建的订单：合并订单号、CP订单号和渠道支付内容。
 */
public class OrderResult {
    public String mergeOrderId;
    public String cpOrderId;
    public String content;

    public OrderResult(String mergeOrderId, String cpOrderId, String content) {
        this.mergeOrderId = mergeOrderId;
        this.cpOrderId = cpOrderId;
        this.content = content;
    }

    public String getMergeOrderId() {
        return mergeOrderId;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public String getContent() {
        return content;
    }
}
