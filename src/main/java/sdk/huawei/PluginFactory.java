package sdk.huawei;

import android.text.TextUtils;

/**
 * 按类型创建清单中 CWRH_PLUGIN_&lt;type&gt; 指定的插件：1 用户，2 支付，3 推送，4 分享，5 统计，6 下载。
 */
public class PluginFactory {
    public static PluginFactory instance;

    public static PluginFactory getInstance() {
        if (instance == null) {
            instance = new PluginFactory();
        }
        return instance;
    }

    /** A new instance of the class named for the type, null when none is named or it fails. */
    public Object getPlugin(int type) {
        String className = GameSdk.getInstance().getConfig("CWRH_PLUGIN_" + type);
        if (TextUtils.isEmpty(className)) {
            Log.getInstance().d("插件未配置，type:" + type);
            return null;
        }
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.getInstance().e("插件创建失败：" + className + "，" + e);
            return null;
        }
    }
}
