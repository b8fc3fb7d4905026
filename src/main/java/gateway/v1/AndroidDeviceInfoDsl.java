/*
 * Wraps a caller-supplied builder for the Android part of DynamicDeviceInfo and exposes setters
 * for its boolean, int, long and double fields. companion.create wraps the builder, the setters
 * write into it one field at a time in any order, and build() turns the current state into a
 * DynamicDeviceInfo.Android message. The built message is the type
 * DynamicDeviceInfoDsl.Builder.setAndroid takes.
 */
package gateway.v1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AndroidDeviceInfoDsl {

    public static final Companion companion = new Companion(null);
    /**
     * Shared with whoever passed it in; setters here change that same object rather than a copy.
     */
    private final DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android.Builder builder;

    private AndroidDeviceInfoDsl(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android.Builder builder) {
        this.builder = builder;
    }

    // The marker parameter only sets this constructor apart from the private one.
    public AndroidDeviceInfoDsl(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    /**
     * Reflects whatever the setters have written to the builder up to this point.
     */
    public final DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android build() {
        return this.builder.build();
    }

    public final void setFlagA(boolean value) {
        this.builder.setFlagA(value);
    }

    public final void setLongA(long value) {
        this.builder.setLongA(value);
    }

    public final void setLongB(long value) {
        this.builder.setLongB(value);
    }

    public final void setDoubleA(double value) {
        this.builder.setDoubleA(value);
    }

    public final void setFlagB(boolean value) {
        this.builder.setFlagB(value);
    }

    public final void setFlagC(boolean value) {
        this.builder.setFlagC(value);
    }

    public final void setIntA(int value) {
        this.builder.setIntA(value);
    }

    public final void setIntB(int value) {
        this.builder.setIntB(value);
    }

    public final void setFlagD(boolean value) {
        this.builder.setFlagD(value);
    }

    public final void setDoubleB(double value) {
        this.builder.setDoubleB(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AndroidDeviceInfoDsl create(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android.Builder builder) {
            return new AndroidDeviceInfoDsl(builder, null);
        }
    }
}
