/*
 * Adapter from the UserPlugin contract to HuaweiSdk. Each supported call is forwarded, with
 * GameSdk's current activity where HuaweiSdk takes one, so GameSdk.init must run first. Several
 * calls map onto one channel action, and the two calls the channel lacks only log a warning.
 */
package sdk.huawei;

import java.util.Arrays;
import java.util.List;

/**
 * 华为渠道的用户插件：把用户接口交给HuaweiSdk。
 */
public class HuaweiUserPlugin implements UserPlugin {
    /** 本插件实现的方法 */
    public static final List<String> METHODS = Arrays.asList("login", "loginCustom", "logout", "switchLogin",
            "exit", "exitGameOnExit", "submitExtraData", "customInterface", "realNameRegister", "queryAntiAddiction");

    @Override
    public void login() {
        HuaweiSdk.getInstance().login(GameSdk.getInstance().getActivity());
    }

    @Override
    public void loginCustom(String customData) {
        // customData is ignored, so this behaves exactly like login.
        HuaweiSdk.getInstance().login(GameSdk.getInstance().getActivity());
    }

    @Override
    public void switchLogin() {
        HuaweiSdk.getInstance().switchAccount(GameSdk.getInstance().getActivity());
    }

    @Override
    public void logout() {
        HuaweiSdk.getInstance().logout();
    }

    @Override
    public void exit() {
        HuaweiSdk.getInstance().exitGame();
    }

    @Override
    public void exitGameOnExit() {
        // Runs the same channel exit as exit.
        HuaweiSdk.getInstance().exitGame();
    }

    @Override
    public void showAccountCenter() {
        Log.getInstance().w("华为渠道不支持showAccountCenter");
    }

    @Override
    public void submitExtraData(DataUploadCallback data) {
        HuaweiSdk.getInstance().uploadData(GameSdk.getInstance().getActivity(), data);
    }

    @Override
    public void thirdAccountBind(String bindType, String userName) {
        Log.getInstance().w("华为渠道不支持thirdAccountBind");
    }

    @Override
    public void realNameRegister() {
        HuaweiSdk.getInstance().queryRealNameStatus(GameSdk.getInstance().getActivity());
    }

    @Override
    public void queryAntiAddiction() {
        // Runs the same real-name status query as realNameRegister.
        HuaweiSdk.getInstance().queryRealNameStatus(GameSdk.getInstance().getActivity());
    }

    @Override
    public void customInterface(String methodName, String jsonParams, CustomCallback callback) {
        HuaweiSdk.getInstance().handleCustomInterface(GameSdk.getInstance().getActivity(), methodName, jsonParams, callback);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        // Uses exact, case-sensitive list lookup, so "Login" is not supported.
        return METHODS.contains(methodName);
    }
}
