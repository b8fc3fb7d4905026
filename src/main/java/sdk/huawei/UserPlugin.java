/*
 * HuaweiUserPlugin implements every method and sends most calls to HuaweiSdk. Its isSupportMethod
 * answers from a fixed list that leaves out showAccountCenter and thirdAccountBind.
 */
package sdk.huawei;

/**
 * 渠道用户插件（PluginFactory类型1）。
 */
public interface UserPlugin {
    void login();

    void loginCustom(String customData);

    void switchLogin();

    void logout();

    void exit();

    void exitGameOnExit();

    void showAccountCenter();

    void submitExtraData(DataUploadCallback data);

    void thirdAccountBind(String bindType, String userName);

    void realNameRegister();

    void queryAntiAddiction();

    void customInterface(String methodName, String jsonParams, CustomCallback callback);

    boolean isSupportMethod(String methodName);
}
