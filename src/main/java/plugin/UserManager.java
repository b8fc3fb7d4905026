/*
 * Routes the game's account calls (login, logout, account switching, role data upload, exit,
 * account center and custom calls) to a user plugin fetched by init, and falls back to local
 * behaviour where the plugin or channel support is missing. Calls check GameSdk.isMethodSupported
 * and the userPlugin field. Without channel support, logout and switchLogin set UConfigs.state to
 * 4 and report code 8 themselves. Both login methods share a retry limit on
 * GameConfig.loginRetryCount, and both open a mock login dialog when login is unsupported in
 * overseas mode. Without a plugin, role data is shown as toasts and logged field by field.
 */
package plugin;

import sdk.huawei.GameSdk;
import sdk.huawei.HuaweiSdk;
import sdk.huawei.UserPlugin;
import sdk.huawei.DataUploadCallback;
import sdk.huawei.CustomCallback;
import sdk.huawei.PluginFactory;
import sdk.huawei.Log;

import order.ToastUtil;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import order.DialogHelper;

import config.GameConfig;
import config.UConfigs;

/**
 * 描述：用户系统管理。
 * <p>
 * 提供用户登录，用户登出，上传用户数据，进入用户中心界面，和查询该接口是否支持的方法。
 */
public class UserManager {
    //单例实例对象
    public static UserManager instance = null;
    //用户系统接口
    public UserPlugin userPlugin;

    /**
     * 描述：获取实例的方法。
     *
     * @return UserManager对象
     */
    public static UserManager getInstance() {
        // Creates the instance on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * 获取指定管理对象的用户系统接口
     *
     * @param manager 管理对象
     * @return 用户系统接口
     */
    public static UserPlugin getUserPlugin(UserManager manager) {
        // Static accessor used by the anonymous dialog callback in login to read the outer
        // instance's plugin; a null manager throws NullPointerException.
        return manager.userPlugin;
    }

    /**
     * 描述：初始化用户系统插件。
     */
    public void init() {
        // Replaces any earlier plugin. A null or failed result leaves every plugin-dependent
        // method on its fallback or early-return path.
        userPlugin = (UserPlugin) PluginFactory.getInstance().getPlugin(1);
    }

    /**
     * 描述：上报角色信息。
     *
     * @param data 指定的角色信息,用于盛放传递的参数
     */
    public void submitExtraData(DataUploadCallback data) {
        // getDataType is read here, before the try, so a null data throws NullPointerException out
        // of this method instead of being caught below.
        Log.getInstance().i("submitExtraData方法被CP调用,调用时机dataType:" + data.getDataType());
        try {
            // Type 4 only adds a debug log; it then takes the same upload path as every other
            // type.
            if (data.getDataType() == 4) {
                Log.getInstance().d("UPDATE SUC .TYPE_LEVEL_UP.");
            }
            // Without a plugin the data goes to uploadUserExtraData, which only shows it and logs
            // it on the device.
            if (userPlugin != null) {
                userPlugin.submitExtraData(data);
            } else {
                Log.getInstance().w("母包调用数据上传接口");
                uploadUserExtraData(data);
            }
        } catch (Exception e) {
            // Any exception from the plugin or the local upload is logged and swallowed, so
            // callers never see a failure.
            Log.getInstance().e("--上报数据错误:--\n" + e.getMessage());
        }
    }

    /**
     * 描述：查询用户接口是否支持该方法。
     *
     * @param methodName 方法名
     * @return true：支持该方法，false：不支持该方法
     */
    public boolean isSupportMethod(String methodName) {
        // A missing plugin counts as nothing supported, not as an error.
        if (userPlugin == null) {
            return false;
        }
        return userPlugin.isSupportMethod(methodName);
    }

    /**
     * 描述：执行第三方账号绑定操作。
     *
     * @param bindType             第三方账号类型
     */
    public void thirdAccountBind(String bindType, String userName) {
        Log.getInstance().i("thirdAccountBind方法被CP调用");
        // Returns silently when no plugin is set, so the bind request is dropped with no result
        // reported.
        if (userPlugin == null) {
            return;
        }

        userPlugin.thirdAccountBind(bindType, userName);
    }

    /**
     * 查询是否支持该方法
     *
     * @param methodName 方法名
     * @return 结果
     */
    public boolean checkSupportMethod(String methodName) {
        // Asks the singleton rather than this object; the answer is this object's own only when it
        // is the instance getInstance returns.
        return getInstance().isSupportMethod(methodName);
    }

    /**
     * 执行登出，渠道未配置该方法时直接通知登出成功并清除用户信息。
     */
    public void logout() {
        Log.getInstance().i("logout方法被CP调用");
        // If the channel has no logout, the SDK reports code 8 and clears user info itself.
        // The state is set to 4 first, so code that runs on that result already sees the
        // logged-out state.
        if (!GameSdk.getInstance().isMethodSupported("logout")) {
            UConfigs.state = 4;
            GameSdk.getInstance().notifyResult(8, "登出成功");
            GameSdk.getInstance().clearUserInfo();
        } else {
            // With channel logout supported but no plugin, the method returns and nothing is
            // reported to the game.
            if (userPlugin == null) {
                return;
            }
            Log.getInstance().d("-----------CWUser logout()-----------");
            userPlugin.logout();
        }
    }

    /**
     * 退出游戏
     */
    public void exit() {
        Log.getInstance().i("exit方法被CP调用");
        // Exit without a plugin only logs a warning; the game keeps running.
        if (userPlugin == null) {
            Log.getInstance().w("userPlugin为空");
            return;
        }
        Log.getInstance().d("-----------CWUser exit()-----------");
        userPlugin.exit();
    }

    /**
     * 描述：执行实名注册监听回调的操作。
     */
    public void realNameRegister() {
        Log.getInstance().i("realNameRegister方法被CP调用");
        if (userPlugin == null) {
            return;
        }
        userPlugin.realNameRegister();
    }

    /**
     * 模拟登录弹窗
     *
     * @param isOverseas 是否为海外模式
     */
    public final void showMockLoginDialog(boolean isOverseas) {
        // With no activity there is nothing to host the dialog, so the method returns and no login
        // result is reported.
        if (GameSdk.getInstance().getActivity() == null) {
            return;
        }
        Log.getInstance().i("-----------模拟user login(String customData)-----------");
        final EditText input = new EditText(GameSdk.getInstance().getActivity());
        // Prefills the account field so the dialog can be confirmed at once.
        input.setText("testToken54");
        AlertDialog.Builder builder = new AlertDialog.Builder(GameSdk.getInstance().getActivity());
        builder.setTitle("登录");
        builder.setMessage("请输入账号");
        builder.setView(input);
        builder.setCancelable(true);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The name is trimmed; an empty field still reaches loginWithAccount as an empty
                // string.
                String userName = input.getText().toString().trim();
                // The overseas branch ignores the typed name and logs in by type instead; both
                // callers in this class pass false.
                if (isOverseas) {
                    GameSdk.getInstance().loginByType("", "OVERSEAS_TOURISTS");
                } else {
                    GameSdk.getInstance().loginWithAccount(userName);
                }
                // Set right after the login call is made, whatever that login's outcome.
                GameSdk.loginDialogShown = true;
                dialog.dismiss();
            }
        });

        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.getInstance().i("模拟登录失败");
                // Cancelling reports code 5, the same code login uses for a failed login.
                GameSdk.getInstance().notifyResult(5, "模拟登录失败");
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 描述：执行查询版号合规用户防沉迷接口功能。
     */
    public void queryAntiAddiction() {
        Log.getInstance().i("queryAntiAddiction方法被CP调用");
        // Returns silently when no plugin is set, so no anti-addiction result is produced.
        if (userPlugin == null) {
            return;
        }
        userPlugin.queryAntiAddiction();
    }

    /**
     * 母包模式下的用户信息上传：提示并打印提交的数据
     *
     * @param data 提交的数据
     */
    public final void uploadUserExtraData(DataUploadCallback data) {
        // Types 1 to 5 each post a toast with data.toString on the UI thread; any other type only
        // logs. The field dump below runs for every type.
        switch (data.getDataType()) {
            case 1:
                Log.getInstance().i("选择服务器时上传数据");
                // The toast is posted to the UI thread, so it can be shown whichever thread
                // submitted the data.
                GameSdk.getInstance().runOnUiThread(new Runnable() {
                    public void run() {
                        ToastUtil.show(GameSdk.getInstance().getActivity(), "选择服务器时提交用户信息:\n" + data.toString());
                    }
                });

                break;
            case 2:
                Log.getInstance().i("创建角色时上传数据");
                GameSdk.getInstance().runOnUiThread(new Runnable() {
                    public void run() {
                        ToastUtil.show(GameSdk.getInstance().getActivity(), "创建角色时提交用户信息:\n" + data.toString());
                    }
                });

                break;
            case 3:
                Log.getInstance().i("进入游戏时上传数据");
                GameSdk.getInstance().runOnUiThread(new Runnable() {
                    public void run() {
                        ToastUtil.show(GameSdk.getInstance().getActivity(), "进入游戏时提交用户信息:\n" + data.toString());
                    }
                });
                break;
            case 4:
                Log.getInstance().i("角色升级时上传数据");
                GameSdk.getInstance().runOnUiThread(new Runnable() {
                    public void run() {
                        ToastUtil.show(GameSdk.getInstance().getActivity(), "角色升级时提交用户信息:\n" + data.toString());
                    }
                });
                break;
            case 5:
                Log.getInstance().i("退出游戏时上传数据");
                GameSdk.getInstance().runOnUiThread(new Runnable() {
                    public void run() {
                        ToastUtil.show(GameSdk.getInstance().getActivity(), "退出游戏时提交用户信息:\n" + data.toString());
                    }
                });
                break;
            default:
                Log.getInstance().i("其它情况时上传数据");
                break;
        }

        Log.getInstance().i("****UserExtraData Print Begin****");
        Log.getInstance().i("DataType=" + data.getDataType());
        Log.getInstance().i("ServerID=" + data.getServerId());
        Log.getInstance().i("ServerName=" + data.getServerName());
        Log.getInstance().i("RoleID=" + data.getRoleId());
        Log.getInstance().i("RoleName=" + data.getRoleName());
        Log.getInstance().i("RoleLevel=" + data.getRoleLevel());
        Log.getInstance().i("MoneyNum=" + data.getMoneyNum());
        Log.getInstance().i("RoleGameName=" + data.getRoleGameName());
        Log.getInstance().i("extraDate=" + data.getExtraData());
        Log.getInstance().i("Others=" + data.getOthers());
        Log.getInstance().i("GameName=" + data.getGameName());
        Log.getInstance().i("roleCreateTime=" + data.getRoleCreateTime());
        Log.getInstance().i("roleLevelUpTime=" + data.getRoleLevelUpTime());
        Log.getInstance().i("****UserExtraData Print End****");
    }

    /**
     * 游戏的自定义扩展
     *
     * @param methodName       方法名
     * @param jsonParams       参数
     * @param customMethodCall 回调接口
     */
    public void callCustomInterface(String methodName, String jsonParams, CustomCallback customMethodCall) {
        Log.getInstance().i("customInterface方法被CP调用,methodName:" + methodName);
        // Returns without invoking customMethodCall, so a caller waiting on that callback gets no
        // answer.
        if (userPlugin == null) {
            Log.getInstance().w("userPlugin为空");
            return;
        }
        Log.getInstance().d("-----------CWUser customInterface()-----------");
        userPlugin.customInterface(methodName, jsonParams, customMethodCall);
    }

    /**
     * 带自定义数据的用户登录
     *
     * @param customData 自定义数据
     */
    public void loginWithData(String customData) {
        Log.getInstance().i("login(String customData)方法被CP调用");
        //未配置登录方法且处于该模式时，走模拟登录
        if (GameSdk.getInstance().isMethodSupported("login") || !GameSdk.getInstance().isOverseasMode()) {
            if (userPlugin == null) {
                // Unlike login, a missing plugin here is not reported to the game.
                return;
            }
            // A count of 3 still calls the plugin; 4 or more shows a dialog asking the player to
            // exit instead.
            if (GameConfig.loginRetryCount <= 3) {
                Log.getInstance().d("-----------CWUser login(String customData)-----------");
                userPlugin.loginCustom(customData);
            } else {
                Log.getInstance().e("弹出登录异常提示框");
                // shouldShowExit chooses the English text; otherwise the Chinese text is shown.
                // Both dialogs pass the same true flag.
                if (DialogHelper.shouldShowExit()) {
                    DialogHelper.showDialog("Error", "You have failed to log in multiple times, please check the network environment and exit the game and try again.", "EXIT", true);
                } else {
                    DialogHelper.showDialog("登录异常", "您当前多次登录失败，请检查网络环境并退出游戏后重试。", "退出游戏", true);
                }
            }
        } else {
            // Passing false makes the mock dialog log in with the typed account name.
            showMockLoginDialog(false);
        }
    }

    /**
     * 退出游戏时调用渠道的退出方法，未支持时清理缓存并关闭界面。
     */
    public void onExitGame() {
        // Acts only when the SDK reports exitGameOnExit as supported; otherwise the call does
        // nothing.
        if (GameSdk.getInstance().isMethodSupported("exitGameOnExit")) {
            Log.getInstance().d("-----------CWUser exitGameOnExits()-----------");
            try {
                // CP调用渠道退出方法
                if (checkSupportMethod("exitGameOnExit")) {
                    userPlugin.exitGameOnExit();
                } else {
                    GameSdk.getInstance().clearCache();
                    GameSdk.getInstance().getActivity().finishAffinity();
                }
            } catch (Exception e) {
                // Any exception is printed and then logged with the same message prefix that
                // submitExtraData uses.
                e.printStackTrace();
                Log.getInstance().e("--上报数据错误:--\n" + e.getMessage());
            }
        }
    }

    /**
     * 显示用户中心
     */
    public void showAccountCenter() {
        Log.getInstance().i("showAccountCenter方法被CP调用");
        // Both SDK support and a plugin are needed; otherwise the call returns with nothing shown.
        if (!GameSdk.getInstance().isMethodSupported("showAccountCenter")) {
            return;
        }
        if (userPlugin == null) {
            return;
        }
        Log.getInstance().d("-----------CWUser showAccountCenter()-----------");
        userPlugin.showAccountCenter();
    }

    /**
     * 用户登录
     */
    public void login() {
        // The try covers the whole method, so any exception, including one from the dialogs, is
        // printed and swallowed.
        try {
            Log.getInstance().i("login方法被CP调用");
            //未配置登录方法且处于该模式时，走模拟登录
            if (GameSdk.getInstance().isMethodSupported("login") || !GameSdk.getInstance().isOverseasMode()) {
                if (userPlugin == null) {
                    Log.getInstance().i("登录失败,userPlugin为空");
                    // A missing plugin is reported as a failure with code 5, the same code the
                    // mock dialog sends on cancel.
                    GameSdk.getInstance().notifyResult(5, "登录失败,userPlugin为空");
                    return;
                }
                if (GameConfig.loginRetryCount <= 3) {
                    Log.getInstance().d("-----------CWUser login()-----------");
                    // While a login is in progress the player must confirm a channel login first.
                    // Cancelling leaves the state unchanged and reports nothing.
                    if (UConfigs.state == HuaweiSdk.STATE_LOGGING_IN) {
                        DialogHelper.showDialogWithCallback("温馨提示", "需进行渠道帐号登录才能进入游戏", "登录", true, new DialogHelper.DialogCallback() {
                            @Override
                            public void onSuccess() {
                                try {
                                    // The state and loginSuccess are set before the plugin login
                                    // starts, so both keep their new values even if that login
                                    // throws.
                                    UConfigs.state = 4;
                                    GameConfig.loginSuccess = true;
                                    // Reads the plugin field when the player confirms, not when
                                    // the dialog was opened.
                                    getUserPlugin(UserManager.this).login();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        // While the dialog waits, the plain plugin login below is skipped.
                        return;
                    }
                    userPlugin.login();
                } else {
                    Log.getInstance().e("弹出登录异常提示框");
                    if (DialogHelper.shouldShowExit()) {
                        DialogHelper.showDialog("Error", "You have failed to log in multiple times, please check the network environment and exit the game and try again.", "EXIT", true);
                    } else {
                        DialogHelper.showDialog("登录异常", "您当前多次登录失败，请检查网络环境并退出游戏后重试。", "退出游戏", true);
                    }
                }
            } else {
                showMockLoginDialog(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换账号，渠道未配置该方法时清除登录状态并通知切换成功。
     */
    public void switchLogin() {
        Log.getInstance().i("switchLogin方法被CP调用");
        // Without channel support, the state is set to 4 and the login state is cleared before
        // code 8 is reported, the same code logout uses, so listeners see the cleared state.
        if (!GameSdk.getInstance().isMethodSupported("switchLogin")) {
            UConfigs.state = 4;
            GameSdk.getInstance().clearLoginState();
            GameSdk.getInstance().notifyResult(8, "切换账号成功");
        } else {
            // With channel support but no plugin, the method returns and nothing is reported.
            if (userPlugin == null) {
                return;
            }
            Log.getInstance().d("-----------CWUser switchLogin()-----------");
            userPlugin.switchLogin();
        }
    }
}
