package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Wraps a DiagnosticEventsConfiguration builder by reference. Each setter writes straight into
 * that builder and does no check on the value.
 */
public final class DiagnosticEventsConfigDsl {

    public static final Companion companion = new Companion(null);
    private final NativeConfigurationOuterClass.DiagnosticEventsConfiguration.Builder builder;

    private DiagnosticEventsConfigDsl(NativeConfigurationOuterClass.DiagnosticEventsConfiguration.Builder builder) {
        this.builder = builder;
    }

    // The marker parameter only sets this constructor apart from the private one.
    public DiagnosticEventsConfigDsl(NativeConfigurationOuterClass.DiagnosticEventsConfiguration.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final NativeConfigurationOuterClass.DiagnosticEventsConfiguration build() {
        // The result is typed as GeneratedMessageLite, so it is cast back to the concrete message
        // type.
        GeneratedMessageLite messageLite = this.builder.build();
        return (NativeConfigurationOuterClass.DiagnosticEventsConfiguration) messageLite;
    }

    public final void setFlagA(boolean z) {
        this.builder.setFlagA(z);
    }

    public final void setIntA(int i) {
        this.builder.setIntA(i);
    }

    public final void setIntB(int i) {
        this.builder.setIntB(i);
    }

    public final void setFlagB(boolean z) {
        this.builder.setFlagB(z);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DiagnosticEventsConfigDsl create(NativeConfigurationOuterClass.DiagnosticEventsConfiguration.Builder builder) {
            // Passes a null marker, which the delegating constructor ignores.
            return new DiagnosticEventsConfigDsl(builder, null);
        }
    }
}
