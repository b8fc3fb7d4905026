/*
 * Wraps a caller-supplied AllowedPii builder so its two boolean flags can be read and set, then
 * produces an AllowedPii message from it. companion.create is the entry point; getters and setters
 * both go to the same stored builder, so a getter reflects any earlier setter call.
 */
package gateway.v1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AllowedPiiDsl {

    public static final Companion companion = new Companion(null);
    private final AllowedPiiOuterClass.AllowedPii.Builder builder;

    private AllowedPiiDsl(AllowedPiiOuterClass.AllowedPii.Builder builder) {
        this.builder = builder;
    }

    // The marker parameter only sets this constructor apart from the private one.
    public AllowedPiiDsl(AllowedPiiOuterClass.AllowedPii.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final AllowedPiiOuterClass.AllowedPii build() {
        return this.builder.build();
    }

    /**
     * Reads the flag from the builder as it stands now, before any build() call.
     */
    public final boolean getFlagA() {
        return this.builder.getFlagA();
    }

    public final boolean getFlagB() {
        return this.builder.getFlagB();
    }

    public final void setFlagA(boolean value) {
        this.builder.setFlagA(value);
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

        public final AllowedPiiDsl create(AllowedPiiOuterClass.AllowedPii.Builder builder) {
            return new AllowedPiiDsl(builder, null);
        }
    }
}
