/*
 * Plain static fields, shared across the process, that other code reads and writes.
 */
package config;

/**
 * 游戏侧的登录记录：连续登录失败次数和是否已确认渠道登录。
 */
public class GameConfig {
    public static int loginRetryCount;
    public static boolean loginSuccess;
}
