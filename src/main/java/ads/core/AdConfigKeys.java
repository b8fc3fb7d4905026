/*
 * Holds the string keys used to read ad configuration values. Each key is a short lowercase
 * literal, and the name of each constant is that literal in upper case, apart from width and
 * height.
 */
package ads.core;

public class AdConfigKeys {
    // 配置相关key
    public static final String KEY_ACT = "act";
    public static final String KEY_WIDTH = "w";
    public static final String KEY_BUTTON = "btn";
    public static final String KEY_HM = "hm";
    public static final String KEY_PBR = "pbr";
    public static final String KEY_TSR = "tsr";
    public static final String KEY_PTP = "ptp";
    public static final String KEY_APS = "aps";
    public static final String KEY_EAP = "eap";
    public static final String KEY_TCN = "tcn";
    public static final String KEY_TMS = "tms";
    public static final String KEY_PSY = "psy";
    /**
     * Several keys overlap by prefix: "caid" is inside "et_caid", "act" is a prefix of "acts", and
     * "tms" is a prefix of "tmsr" and "tmsrs". Lookups must therefore compare whole keys.
     */
    public static final String KEY_ET_CAID = "et_caid";
    public static final String KEY_OADS = "oads";
    public static final String KEY_CTR = "ctr";
    public static final String KEY_STP = "stp";
    public static final String KEY_SLM = "slm";
    public static final String KEY_CAID = "caid";
    public static final String KEY_HEIGHT = "h";
    public static final String KEY_SID = "sid";
    public static final String KEY_TMSRS = "tmsrs";
    public static final String KEY_PCD = "pcd";
    public static final String KEY_TMSR = "tmsr";
    public static final String KEY_UES = "ues";
    public static final String KEY_STM = "stm";
    public static final String KEY_RP = "rp";
    public static final String KEY_NCT = "nct";
    public static final String KEY_WM = "wm";
    public static final String KEY_WCS = "wcs";
    public static final String KEY_ACTS = "acts";
}
