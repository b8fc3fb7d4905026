package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Wraps the Android sub-message builder of DynamicDeviceInfo by reference. The setters pass values
 * through unchecked.
 */
public final class AndroidDeviceInfoDsl {

    public static final Companion companion = new Companion(null);
    private final DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android.Builder builder;

    private AndroidDeviceInfoDsl(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android.Builder builder) {
        this.builder = builder;
    }

    // The marker parameter only sets this constructor apart from the private one.
    public AndroidDeviceInfoDsl(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    /**
     * This builds only the Android part. To become part of a DynamicDeviceInfo, the result is
     * passed to setAndroid on that message's builder.
     */
    public final DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android build() {
        // The result is typed as GeneratedMessageLite, hence the cast to Android.
        GeneratedMessageLite messageLite = this.builder.build();
        return (DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) messageLite;
    }

    public final void setFlagA(boolean z) {
        this.builder.setFlagA(z);
    }

    public final void setLongA(long j) {
        this.builder.setLongA(j);
    }

    public final void setLongB(long j) {
        this.builder.setLongB(j);
    }

    public final void setDoubleA(double d) {
        this.builder.setDoubleA(d);
    }

    public final void setFlagB(boolean z) {
        this.builder.setFlagB(z);
    }

    public final void setFlagC(boolean z) {
        this.builder.setFlagC(z);
    }

    public final void setIntA(int i) {
        this.builder.setIntA(i);
    }

    public final void setIntB(int i) {
        this.builder.setIntB(i);
    }

    public final void setFlagD(boolean z) {
        this.builder.setFlagD(z);
    }

    public final void setDoubleB(double d) {
        this.builder.setDoubleB(d);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AndroidDeviceInfoDsl create(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android.Builder builder) {
            // The null marker is never read.
            return new AndroidDeviceInfoDsl(builder, null);
        }
    }
}
