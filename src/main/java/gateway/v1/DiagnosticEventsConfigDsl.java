/*
 * Wraps a caller-supplied DiagnosticEventsConfiguration builder with setters for two boolean and
 * two int fields and a build() that returns the finished configuration message. companion.create
 * is the entry point; every setter forwards to the one stored builder, so the order of setter
 * calls does not matter, only that they come before build().
 */
package gateway.v1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DiagnosticEventsConfigDsl {

    public static final Companion companion = new Companion(null);
    /**
     * Not copied: the wrapper and the caller act on the same builder instance.
     */
    private final NativeConfigurationOuterClass.DiagnosticEventsConfiguration.Builder builder;

    private DiagnosticEventsConfigDsl(NativeConfigurationOuterClass.DiagnosticEventsConfiguration.Builder builder) {
        this.builder = builder;
    }

    // The marker parameter only sets this constructor apart from the private one.
    public DiagnosticEventsConfigDsl(NativeConfigurationOuterClass.DiagnosticEventsConfiguration.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final NativeConfigurationOuterClass.DiagnosticEventsConfiguration build() {
        return this.builder.build();
    }

    public final void setFlagA(boolean value) {
        this.builder.setFlagA(value);
    }

    public final void setIntA(int value) {
        this.builder.setIntA(value);
    }

    public final void setIntB(int value) {
        this.builder.setIntB(value);
    }

    public final void setFlagB(boolean value) {
        this.builder.setFlagB(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Null fills the marker slot; the constructor ignores it.
         */
        public final DiagnosticEventsConfigDsl create(NativeConfigurationOuterClass.DiagnosticEventsConfiguration.Builder builder) {
            return new DiagnosticEventsConfigDsl(builder, null);
        }
    }
}
