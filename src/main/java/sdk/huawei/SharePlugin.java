/*
 * Receives a ShareData whose title, content or url may be null.
 */
package sdk.huawei;

/**
 * 分享插件（PluginFactory类型4）。
 */
public interface SharePlugin {
    void share(ShareData data);

    boolean isSupportMethod(String methodName);
}
