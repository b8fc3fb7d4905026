/*
 * Analytics contract that covers login, level, task, payment and item events. PluginFactory
 * creates an implementation from its class name through an accessible no-argument constructor, and
 * callers use isSupportMethod to ask by method name which calls that implementation handles.
 */
package sdk.core;

/**
 * 统计插件（PluginFactory类型5）。
 */
public interface AnalyticsPlugin {
    void login(String userId);

    void logout();

    void startLevel(String level);

    void finishLevel(String level);

    void failLevel(String level);

    void levelUp(int level);

    void startTask(String taskId, String taskType);

    void finishTask(String taskId);

    void failTask(String taskId);

    void payRequest(String orderId, String productId, double amount, String paymentType);

    void pay(String name, double amount, int source);

    void buy(String item, int count, double price);

    void use(String item, int count, double price);

    void bonus(String item, int count, double price, int source);

    boolean isSupportMethod(String methodName);
}
