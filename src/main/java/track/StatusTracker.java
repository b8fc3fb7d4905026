package track;

import api.AdType;
import common.AdLog;

/**
 * Tracks the ad SDK's status: its init and the ad format each placement names.
 */
public class StatusTracker {
    private static StatusTracker instance;

    public static StatusTracker getInstance() {
        if (instance == null) {
            instance = new StatusTracker();
        }
        return instance;
    }

    /**
     * The name of the AdType the placement names (case ignored), "" when it names none.
     */
    public String resolveAdType(String placement) {
        for (AdType type : AdType.values()) {
            if (type.name().equalsIgnoreCase(placement)) {
                return type.name();
            }
        }
        return "";
    }

    /**
     * Records the ad SDK's init outcome in the SDK log.
     */
    public void trackInit(int code, String msg) {
        AdLog.getInstance().info("trackInit --> code:" + code + ",msg:" + msg);
    }
}
