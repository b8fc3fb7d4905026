/*
 * Wraps a caller-supplied AdResponse builder so its fields can be filled in through plain setter
 * calls and then turned into an AdResponse message. Instances come from companion.create, which
 * hands the builder to the marker constructor, which in turn stores it through the private one.
 * Every setter writes straight into that one builder, and build() reads from it, so set fields
 * first and call build() afterwards.
 */
package gateway.v1;

import com.google.protobuf.ByteString;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdResponseDsl {

    public static final Companion companion = new Companion(null);
    /**
     * Held by reference, not copied: edits made here also show in any other code holding the same
     * builder.
     */
    private final AdResponseOuterClass.AdResponse.Builder builder;

    private AdResponseDsl(AdResponseOuterClass.AdResponse.Builder builder) {
        this.builder = builder;
    }

    // The marker parameter only sets this constructor apart from the private one.
    public AdResponseDsl(AdResponseOuterClass.AdResponse.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final AdResponseOuterClass.AdResponse build() {
        return this.builder.build();
    }

    public final void setFirstBytes(ByteString value) {
        this.builder.setFirstBytes(value);
    }

    public final void setSecondBytes(ByteString value) {
        this.builder.setSecondBytes(value);
    }

    public final void setFirstInt(int value) {
        this.builder.setFirstInt(value);
    }

    public final void setError(ErrorOuterClass.Error error) {
        this.builder.setError(error);
    }

    public final void setThirdBytes(ByteString value) {
        this.builder.setThirdBytes(value);
    }

    public final void setSecondInt(int value) {
        this.builder.setSecondInt(value);
    }

    public final void setFourthBytes(ByteString value) {
        this.builder.setFourthBytes(value);
    }

    public final void setWebviewConfiguration(WebviewConfiguration.WebViewConfiguration webViewConfiguration) {
        this.builder.setWebviewConfiguration(webViewConfiguration);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Passes null as the marker; the constructor never reads that value.
         */
        public final AdResponseDsl create(AdResponseOuterClass.AdResponse.Builder builder) {
            return new AdResponseDsl(builder, null);
        }
    }
}
