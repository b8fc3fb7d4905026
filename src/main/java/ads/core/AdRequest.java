package ads.core;

/**
 * One ad request: the slot to fill, the ad type (6 native, 7 native banner, 8 express native,
 * others per format) and the placement naming the format, e.g. "BANNER".
 */
public class AdRequest {
    private final String slotId;
    private final int adType;
    private final String placement;

    public AdRequest(String slotId, int adType, String placement) {
        this.slotId = slotId;
        this.adType = adType;
        this.placement = placement;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getAdType() {
        return adType;
    }

    public String getPlacement() {
        return placement;
    }
}
