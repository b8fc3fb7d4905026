/*
 * Wraps a share plugin taken from the plugin factory in a lazily created singleton. init must run
 * first. Until it does, or if the factory returned null, isSupportMethod answers false and share
 * does nothing, because both first ask isInited, which logs and checks whether the plugin field is
 * set.
 */
package plugin;

import sdk.huawei.SharePlugin;
import sdk.huawei.ShareData;
import sdk.huawei.PluginFactory;
import sdk.huawei.Log;

/**
 * 分享管理，封装分享相关调用
 */
public class ShareManager {
    public static ShareManager instance = null;
    //分享接口
    public SharePlugin sharePlugin;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    /**
     * 查询分享插件是否支持该方法
     *
     * @param methodName 需要查询是否支持的方法名
     * @return 返回支持情况
     */
    public boolean isSupportMethod(String methodName) {
        if (isInited()) {
            return sharePlugin.isSupportMethod(methodName);
        }
        return false;
    }

    /**
     * 判断分享插件是否已经初始化可用
     *
     * @return 分享是否就绪
     */
    public final boolean isInited() {
        if (sharePlugin == null) {
            Log.getInstance().d("The share plugin is not inited or inited failed.");
            return false;
        }
        return true;
    }

    /**
     * 初始化
     */
    public void init() {
        // Replaces any earlier plugin; a factory result of another type fails the cast with
        // ClassCastException.
        sharePlugin = (SharePlugin) PluginFactory.getInstance().getPlugin(4);
    }

    /**
     * 执行分享。
     *
     * @param data 分享数据
     */
    public void share(ShareData data) {
        if (isInited()) {
            sharePlugin.share(data);
        }
        // Logged whether or not the share call was made.
        Log.getInstance().d("-----------YDShare share()-----------");
    }
}
