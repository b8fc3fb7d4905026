/*
 * Carries the eCPM details passed to onShow: ad type, position id, eCPM value, precision, level
 * and currency, with getters, setters and a text form.
 */
package ads.core;

public class EcpmInfo {

    /**
     * A new instance has adType 0, which matches none of the AD_TYPE constants until setAdType is
     * called.
     */
    public int adType;
    public String adPosId;
    /**
     * The eCPM value, its precision and its level are all kept as strings, so nothing here parses
     * them or checks them as numbers.
     */
    public String ecpm;
    public String ecpmPrecision;
    public String ecpmLevel;
    public String currency;

    public static final int AD_TYPE_1 = 1;
    public static final int AD_TYPE_2 = 2;
    public static final int AD_TYPE_3 = 3;
    public static final int AD_TYPE_4 = 4;
    public static final int AD_TYPE_5 = 5;

    public EcpmInfo() {

    }
    /**
     * 设置广告类型
     *
     * @param adType 广告类型
     */
    public void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * 设置币种
     *
     * @param currency 币种
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 设置eCPM精度
     *
     * @param ecpmPrecision eCPM精度
     */
    public void setEcpmPrecision(String ecpmPrecision) {
        this.ecpmPrecision = ecpmPrecision;
    }

    public String getEcpmPrecision() {
        return ecpmPrecision;
    }

    public String getEcpm() {
        return ecpm;
    }

    /**
     * 获取币种
     *
     * @return 币种
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * 获取广告类型
     *
     * @return 广告类型
     */
    public int getAdType() {
        return adType;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public void setEcpmLevel(String ecpmLevel) {
        this.ecpmLevel = ecpmLevel;
    }

    public String getEcpmLevel() {
        return ecpmLevel;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    @Override
    public String toString() {
        // Unset string fields print as null. For example, adType 2 with only ecpm "1.5" set gives
        // "ecpm info:
        // {adType:2,adPosID:null,ecpm:1.5,ecpmPrecision:null,ecpmLevel:null,currency:null}".
        return "ecpm info: " +
                "{" +
                "adType:" + adType + "," +
                "adPosID:" + adPosId + "," +
                "ecpm:" + ecpm + "," +
                "ecpmPrecision:" + ecpmPrecision + "," +
                "ecpmLevel:" + ecpmLevel + "," +
                "currency:" + currency +
                "}";
    }
}
