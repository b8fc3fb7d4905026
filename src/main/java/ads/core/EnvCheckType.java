package ads.core;

/**
 * 环境检测类型枚举
 */
public enum EnvCheckType {
    IS_ROOTED(1),         // 设备是否已 Root
    IS_SIMULATOR(2),      // 是否运行在模拟器环境
    IS_TEST_ROM(3),       // 是否使用测试固件（测试版 ROM）
    IS_FRIDA_RUNNING(4),  // 是否检测到 Frida 逆向工具运行
    IS_DEBUG_MODE(5),      // 是否处于调试模式（Debuggable）
    IS_USB_DEBUG_MODE(6),      // 是否处于手机上的USB调试
    IS_VPN_USED(7);  // 是否使用 VPN

    public final int code;

    // 构造函数
    EnvCheckType(int code) {
        this.code = code;
    }

    /**
     * 根据整数值获取对应的枚举
     * @param code 检测类型整数值
     * @return 对应的枚举值
     * @throws IllegalArgumentException 如果值不存在
     */
    public static EnvCheckType fromCode(int code) {
        // Codes run from 1 to 7. If two constants shared a code, the first match would win.
        for (EnvCheckType e : EnvCheckType.values()) {
            if (e.getCode() == code) {
                return e;
            }
        }
        // Unknown codes throw instead of returning null, so callers must validate input or catch
        // IllegalArgumentException.
        throw new IllegalArgumentException("No enum constant with value " + code);
    }

    /**
     * 获取枚举对应的整数值
     * @return 整数值
     */
    public int getCode() {
        return code;
    }
}
