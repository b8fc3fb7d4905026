/*
 * Checks the small value types: AdPlatform.getNameById maps 6 to "233" and an unknown id such as
 * 42 to "default", EnvCheckType.fromCode maps 7 and throws for 0, and EcpmInfo.toString lists
 * every field, printing null for the currency that was never set.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AdValueTypesTest {
    @Test
    public void platformNamesEnvCodesAndEcpmText() {
        assertEquals("233", AdPlatform.getNameById(6));
        assertEquals("default", AdPlatform.getNameById(42));
        assertEquals(EnvCheckType.IS_VPN_USED, EnvCheckType.fromCode(7));
        assertThrows(IllegalArgumentException.class, () -> EnvCheckType.fromCode(0));
        EcpmInfo e = new EcpmInfo();
        e.setAdType(2);
        e.setAdPosId("p1");
        e.setEcpm("1.5");
        e.setEcpmPrecision("exact");
        e.setEcpmLevel("A");
        assertEquals("ecpm info: {adType:2,adPosID:p1,ecpm:1.5,ecpmPrecision:exact,ecpmLevel:A,currency:null}",
                e.toString());
    }
}
