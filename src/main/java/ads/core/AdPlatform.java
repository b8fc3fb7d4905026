/*
 * Lists the ad platforms, each with a numeric id and a name, and provides a lookup from id to
 * name.
 */
package ads.core;

/**
 * 广告平台类型枚举
 */
public enum AdPlatform {
    DEFAULT(0, "default"),
    OPPO(1, "oppo"),
    VIVO(2, "vivo"),
    XIAOMI(3, "xiaomi"),
    HUAWEI(4, "huawei"),
    HONOR(5, "honor"),
    T233(6, "233"),
    TOPON(7, "topon"),
    GROMORE(8, "Gromore"),
    TP(9, "233tp");

    // 平台ID
    public final Integer id;
    // 平台名
    public final String name;

    AdPlatform(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Gives the id as decimal text, for example "8" for GROMORE.
     */
    public String getIdString() {
        return String.valueOf(id);
    }

    public int getId() {
        return id;
    }

    /**
     * Scans values() in declaration order and returns the name of the first match; an unknown id
     * such as 42 returns "default".
     */
    public static String getNameById(int id) {
        for (AdPlatform platform : AdPlatform.values()) {
            if (platform.getId() == id) {
                return platform.getName();
            }
        }
        // 不匹配则默认
        return DEFAULT.getName();
    }
}
