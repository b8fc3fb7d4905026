package config;

/**
 * 渠道登录状态：1 初始化失败，2 初始化中，3 已初始化，4 未登录，5 登录中，6 已登录。
 */
public class UConfigs {
    public static int state;
    /** 用户确认后重新登录 */
    public static boolean reLogin;
}
