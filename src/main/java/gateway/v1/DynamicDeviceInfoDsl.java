package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds no state. Its private constructor allows only the shared instance below, and all the
 * building is done by the nested Builder.
 */
public final class DynamicDeviceInfoDsl {

    public static final DynamicDeviceInfoDsl instance = new DynamicDeviceInfoDsl();

    private DynamicDeviceInfoDsl() {
    }

    /**
     * Wraps a DynamicDeviceInfo builder by reference. Every setter writes into it at once, so the
     * caller's builder sees each change.
     */
    public static final class Builder {

        /**
         * Factory for the nested Builder; callers obtain one through create.
         */
        public static final Companion companion = new Companion(null);
        private final DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder builder;

        private Builder(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder builder) {
            this.builder = builder;
        }

        // The marker parameter only sets this constructor apart from the private one.
        public Builder(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder builder, DefaultConstructorMarker marker) {
            this(builder);
        }

        public final DynamicDeviceInfoOuterClass.DynamicDeviceInfo build() {
            // Cast from GeneratedMessageLite back to DynamicDeviceInfo.
            GeneratedMessageLite messageLite = this.builder.build();
            return (DynamicDeviceInfoOuterClass.DynamicDeviceInfo) messageLite;
        }

        /**
         * Expects a finished Android message, such as one returned by
         * AndroidDeviceInfoDsl.build().
         */
        public final void setAndroid(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android android) {
            this.builder.setAndroid(android);
        }

        public final void setFlagA(boolean z) {
            this.builder.setFlagA(z);
        }

        public final void setDoubleA(double d) {
            this.builder.setDoubleA(d);
        }

        public final void setIntA(int i) {
            this.builder.setIntA(i);
        }

        public final void setDeviceInfoValue(DynamicDeviceInfoValue value) {
            this.builder.setDeviceInfoValue(value);
        }

        public final void setLongA(long j) {
            this.builder.setLongA(j);
        }

        public final void setLongB(long j) {
            this.builder.setLongB(j);
        }

        public final void setStringA(String str) {
            this.builder.setStringA(str);
        }

        public final void setFlagB(boolean z) {
            this.builder.setFlagB(z);
        }

        public final void setFlagC(boolean z) {
            this.builder.setFlagC(z);
        }

        public final void setStringB(String str) {
            this.builder.setStringB(str);
        }

        public final void setStringC(String str) {
            this.builder.setStringC(str);
        }

        public final void setStringD(String str) {
            this.builder.setStringD(str);
        }

        public final void setLongC(long j) {
            this.builder.setLongC(j);
        }

        public final void setFlagD(boolean z) {
            this.builder.setFlagD(z);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final Builder create(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder builder) {
                // The null marker is never read.
                return new Builder(builder, null);
            }
        }
    }
}
