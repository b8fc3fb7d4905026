/*
 * Mutable order record that carries the pay flow. The game fills the product, price and role
 * fields. HuaweiPayPlugin.getOrderInfo copies productId, payType and requestId into the extension
 * JSON. PayTask sends the record to OrderClient.createOrder, stores the returned merge order id in
 * it, and passes the same object to the listener's confirmOrder. Fields are public and also have
 * plain accessors, so both routes change the same state, and nothing validates the values.
 */
package sdk.huawei;

/**
 * 支付参数：游戏填写商品、角色和订单信息，SDK补全请求号和测试支付提示。
 */
public class PayInfo {
    /**
     * Copied into the extension JSON under productId.
     */
    public String productId;
    public String productName;
    public String productDesc;
    public int price;
    public int ratio;
    public int buyNum;
    public int coinNum;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public int roleLevel;
    public String vip;
    public String extension;
    /**
     * Copied into the extension JSON under priceType; it uses the same 0, 1, 2 scheme as the price
     * type in PurchaseQueryClient.
     */
    public int payType;
    public String cpOrderId;
    /** 合并订单号（下单成功后由订单服务返回） */
    public String orderId;
    /**
     * When this is null the extension JSON has no requestId key, because org.json's put removes a
     * key whose value is null.
     */
    public String requestId;
    public String message;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /** 0 消耗型，1 非消耗型，2 订阅型 */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        // PayTask calls this on the UI thread after the order request returns, just before
        // confirmOrder.
        this.orderId = orderId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /** 测试支付弹窗显示的内容 */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
