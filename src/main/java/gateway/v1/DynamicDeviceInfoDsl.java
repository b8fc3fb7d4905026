/*
 * Holds the DynamicDeviceInfo builder wrapper as the nested Builder class; the outer class offers
 * nothing beyond its single instance. Builder.companion.create wraps a caller-supplied
 * DynamicDeviceInfo builder, the setters write strings, longs, ints, a double, flags, a
 * DynamicDeviceInfoValue and a finished Android sub-message into it, and build() produces the
 * message. The Android part is built on its own, for example with AndroidDeviceInfoDsl, and handed
 * over whole through setAndroid.
 */
package gateway.v1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DynamicDeviceInfoDsl {

    /**
     * The only instance of the outer class, since its constructor is private.
     */
    public static final DynamicDeviceInfoDsl instance = new DynamicDeviceInfoDsl();

    private DynamicDeviceInfoDsl() {
    }

    public static final class Builder {

        public static final Companion companion = new Companion(null);
        /**
         * Caller's builder, kept by reference; every setter writes into it and build() reads from
         * it.
         */
        private final DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder builder;

        private Builder(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder builder) {
            this.builder = builder;
        }

        // The marker parameter only sets this constructor apart from the private one.
        public Builder(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder builder, DefaultConstructorMarker marker) {
            this(builder);
        }

        public final DynamicDeviceInfoOuterClass.DynamicDeviceInfo build() {
            return this.builder.build();
        }

        /**
         * Takes an already built Android message, so set the Android fields and call its build()
         * first.
         */
        public final void setAndroid(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android android) {
            this.builder.setAndroid(android);
        }

        public final void setFlagA(boolean value) {
            this.builder.setFlagA(value);
        }

        public final void setDoubleA(double value) {
            this.builder.setDoubleA(value);
        }

        public final void setIntA(int value) {
            this.builder.setIntA(value);
        }

        public final void setDeviceInfoValue(DynamicDeviceInfoValue value) {
            this.builder.setDeviceInfoValue(value);
        }

        public final void setLongA(long value) {
            this.builder.setLongA(value);
        }

        public final void setLongB(long value) {
            this.builder.setLongB(value);
        }

        public final void setStringA(String value) {
            this.builder.setStringA(value);
        }

        public final void setFlagB(boolean value) {
            this.builder.setFlagB(value);
        }

        public final void setFlagC(boolean value) {
            this.builder.setFlagC(value);
        }

        public final void setStringB(String value) {
            this.builder.setStringB(value);
        }

        public final void setStringC(String value) {
            this.builder.setStringC(value);
        }

        public final void setStringD(String value) {
            this.builder.setStringD(value);
        }

        public final void setLongC(long value) {
            this.builder.setLongC(value);
        }

        public final void setFlagD(boolean value) {
            this.builder.setFlagD(value);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Passes a null marker; only the private constructor's assignment has any effect.
             */
            public final Builder create(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder builder) {
                return new Builder(builder, null);
            }
        }
    }
}
