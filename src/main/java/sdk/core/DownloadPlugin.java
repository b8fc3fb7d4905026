/*
 * PluginFactory needs an accessible no-argument constructor on any implementation.
 */
package sdk.core;

/**
 * 下载插件（PluginFactory类型6）。
 */
public interface DownloadPlugin {
    void downloadPlugin(String url, boolean isSilent, boolean needNotification);

    boolean isSupportMethod(String methodName);
}
