/*
 * Round-trips the gateway DSL wrappers. Each wrapper is made with companion.create around a
 * protobuf builder, filled through its setters and built. The built message is serialized to bytes
 * and parsed back, and the parsed fields are compared. The fields of each message are joined into
 * one string, so a single assertion covers them all. The values set differ from the field
 * defaults, so a lost field would show.
 */
package gateway.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import gateway.v1.DynamicDeviceInfoOuterClass.DynamicDeviceInfo;
import gateway.v1.NativeConfigurationOuterClass.DiagnosticEventsConfiguration;
import gateway.v1.NativeConfigurationOuterClass.RequestPolicy;

import org.junit.Test;

public class GatewayDslTest {
    /**
     * Turns text into a UTF-8 ByteString for the bytes fields.
     */
    private static ByteString b(String s) {
        return ByteString.copyFromUtf8(s);
    }

    @Test
    public void adResponseAndDeviceInfoRoundTrip() throws Exception {
        AdResponseDsl r = AdResponseDsl.companion.create(AdResponseOuterClass.AdResponse.newBuilder());
        r.setFirstBytes(b("a"));
        r.setSecondBytes(b("b"));
        r.setThirdBytes(b("c"));
        r.setFourthBytes(b("d"));
        r.setFirstInt(3);
        r.setSecondInt(4);
        r.setError(ErrorOuterClass.Error.getDefaultInstance());
        AdResponseOuterClass.AdResponse ar = AdResponseOuterClass.AdResponse.parseFrom(r.build().toByteArray());
        // a, b, c and d come from the bytes fields and 3 and 4 from the ints; true follows because
        // the error field counts as present even though it was set to the default instance.
        assertEquals("abcd34true", ar.getFirstBytes().toStringUtf8() + ar.getSecondBytes().toStringUtf8()
                + ar.getThirdBytes().toStringUtf8() + ar.getFourthBytes().toStringUtf8()
                + ar.getFirstInt() + ar.getSecondInt() + ar.hasError());

        AndroidDeviceInfoDsl a = AndroidDeviceInfoDsl.companion.create(DynamicDeviceInfo.Android.newBuilder());
        a.setFlagA(true);
        a.setLongA(1);
        a.setLongB(2);
        a.setDoubleA(1.5);
        a.setFlagB(true);
        a.setFlagC(true);
        a.setIntA(3);
        a.setIntB(4);
        a.setFlagD(true);
        a.setDoubleB(2.5);
        // The built Android message is set into DynamicDeviceInfo, so the round trip also checks
        // that a nested message survives.
        DynamicDeviceInfoDsl.Builder d = DynamicDeviceInfoDsl.Builder.companion.create(DynamicDeviceInfo.newBuilder());
        d.setAndroid(a.build());
        d.setFlagA(true);
        d.setDoubleA(0.5);
        d.setIntA(5);
        d.setDeviceInfoValue(DynamicDeviceInfoValue.getDefaultInstance());
        d.setLongA(6);
        d.setLongB(7);
        d.setStringA("s");
        d.setFlagB(true);
        d.setFlagC(true);
        d.setStringB("t");
        d.setStringC("u");
        d.setStringD("v");
        d.setLongC(8);
        d.setFlagD(true);
        DynamicDeviceInfo m = DynamicDeviceInfo.parseFrom(d.build().toByteArray());
        DynamicDeviceInfo.Android an = m.getAndroid();
        // Reads as true, 1, 2, 1.5, true, true, 3, 4, true, 2.5, in getter order.
        assertEquals("true121.5truetrue34true2.5", "" + an.getFlagA() + an.getLongA() + an.getLongB()
                + an.getDoubleA() + an.getFlagB() + an.getFlagC() + an.getIntA() + an.getIntB() + an.getFlagD()
                + an.getDoubleB());
        // Reads as true, 0.5, 5, true for the present value, 6, 7, s, true, true, t, u, v, 8,
        // true; 0.55 is 0.5 followed by 5.
        assertEquals("true0.55true67struetruetuv8true", "" + m.getFlagA() + m.getDoubleA() + m.getIntA()
                + m.hasDeviceInfoValue() + m.getLongA() + m.getLongB() + m.getStringA() + m.getFlagB()
                + m.getFlagC() + m.getStringB() + m.getStringC() + m.getStringD() + m.getLongC() + m.getFlagD());
    }

    @Test
    public void smallDslsRoundTrip() throws Exception {
        AllowedPiiDsl pii = AllowedPiiDsl.companion.create(AllowedPiiOuterClass.AllowedPii.newBuilder());
        pii.setFlagA(true);
        pii.setFlagB(true);
        AllowedPiiOuterClass.AllowedPii p = AllowedPiiOuterClass.AllowedPii.parseFrom(pii.build().toByteArray());
        assertTrue(p.getFlagA() && p.getFlagB());

        BannerSizeDsl bs = BannerSizeDsl.companion.create(AdRequestOuterClass.BannerSize.newBuilder());
        bs.setIntA(320);
        bs.setIntB(50);
        AdRequestOuterClass.BannerSize s = AdRequestOuterClass.BannerSize.parseFrom(bs.build().toByteArray());
        // Packs both ints into one number, IntA in the thousands and IntB below them: 320 * 1000 +
        // 50 gives 320050.
        assertEquals(320 * 1000 + 50, s.getIntA() * 1000 + s.getIntB());

        DiagnosticEventsConfigDsl de = DiagnosticEventsConfigDsl.companion.create(DiagnosticEventsConfiguration.newBuilder());
        de.setFlagA(true);
        de.setIntA(2);
        de.setIntB(9);
        de.setFlagB(true);
        DiagnosticEventsConfiguration c = DiagnosticEventsConfiguration.parseFrom(de.build().toByteArray());
        // Reads as true, 2, 9, true.
        assertEquals("true29true", "" + c.getFlagA() + c.getIntA() + c.getIntB() + c.getFlagB());

        RequestPolicyDsl rp = RequestPolicyDsl.companion.create(RequestPolicy.newBuilder());
        // Policies set to their default instances still count as present after parsing, which
        // hasRetryPolicy and hasTimeoutPolicy check.
        rp.setRetryPolicy(NativeConfigurationOuterClass.RequestRetryPolicy.getDefaultInstance());
        rp.setTimeoutPolicy(NativeConfigurationOuterClass.RequestTimeoutPolicy.getDefaultInstance());
        RequestPolicy pol = RequestPolicy.parseFrom(rp.build().toByteArray());
        assertTrue(pol.hasRetryPolicy() && pol.hasTimeoutPolicy());

        PrivacyUpdateRequestDsl pu = PrivacyUpdateRequestDsl.companion.create(
                PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest.newBuilder());
        pu.setBytesValue(b("x"));
        pu.setIntValue(7);
        PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest q =
                PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest.parseFrom(pu.build().toByteArray());
        // x from the bytes field followed by 7 from the int field.
        assertEquals("x7", q.getBytesValue().toStringUtf8() + q.getIntValue());
    }
}
