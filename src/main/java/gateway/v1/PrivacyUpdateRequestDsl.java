/*
 * Wraps a caller-supplied PrivacyUpdateRequest builder, letting callers set its one bytes field
 * and one int field and then build the request message. companion.create returns the wrapper; both
 * setters and build() go through the single stored builder, so values set before build() end up in
 * the message.
 */
package gateway.v1;

import com.google.protobuf.ByteString;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrivacyUpdateRequestDsl {

    public static final Companion companion = new Companion(null);
    /**
     * Same object the caller passed in; no copy is made, so both sides see the set values.
     */
    private final PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest.Builder builder;

    private PrivacyUpdateRequestDsl(PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest.Builder builder) {
        this.builder = builder;
    }

    // The marker parameter only sets this constructor apart from the private one.
    public PrivacyUpdateRequestDsl(PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest build() {
        return this.builder.build();
    }

    public final void setBytesValue(ByteString value) {
        this.builder.setBytesValue(value);
    }

    public final void setIntValue(int value) {
        this.builder.setIntValue(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PrivacyUpdateRequestDsl create(PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest.Builder builder) {
            return new PrivacyUpdateRequestDsl(builder, null);
        }
    }
}
