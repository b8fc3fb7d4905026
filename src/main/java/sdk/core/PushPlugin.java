/*
 * Push contract. The tag methods take varargs, so an implementation can receive an empty array
 * when the caller passes no tags.
 */
package sdk.core;

/**
 * 推送插件（PluginFactory类型3）。
 */
public interface PushPlugin {
    void startPush();

    void stopPush();

    void addTags(String... tags);

    void removeTags(String... tags);

    void setAlias(String alias);

    void addAlias(String alias);

    void removeAlias(String alias);

    boolean isSupportMethod(String methodName);
}
