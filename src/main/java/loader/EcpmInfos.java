package loader;

import ads.core.AdRequest;
import ads.core.EcpmInfo;

final class EcpmInfos {
    private EcpmInfos() {
    }

    /** The EcpmInfo handed to onShow: the shown ad's slot. */
    static EcpmInfo of(AdRequest request) {
        EcpmInfo info = new EcpmInfo();
        info.setAdPosId(request.getSlotId());
        return info;
    }
}
