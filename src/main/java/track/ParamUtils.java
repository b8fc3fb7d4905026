/*
 * Shared reporter, created on first use, whose two methods only format a line and write it through
 * AdLog at info level.
 */
package track;

import ads.core.AdRequest;
import common.AdLog;

/**
 * Reports ad events and ad statuses; each is written to the SDK log.
 */
public class ParamUtils {
    private static ParamUtils instance;

    public static ParamUtils getInstance() {
        if (instance == null) {
            instance = new ParamUtils();
        }
        return instance;
    }

    public void reportAdEvent(AdRequest request, String event, String msg, String category) {
        // request must not be null, because its ad type and placement are read here.
        AdLog.getInstance().info("reportAdEvent --> category:" + category + ",event:" + event
                + ",adType:" + request.getAdType() + ",placement:" + request.getPlacement() + ",msg:" + msg);
    }

    public void reportAdStatus(String type, String suffix, String code) {
        // type and suffix are joined with no separator; for example, type banner and suffix _show
        // give banner_show.
        AdLog.getInstance().info("reportAdStatus --> " + type + suffix + ",code:" + code);
    }
}
