/*
 * Wraps a caller-supplied BannerSize builder, offering setters for its two int fields and build()
 * to produce the BannerSize message. companion.create wraps the builder; setIntA and setIntB write
 * into it and build() reads it back, so set both before building.
 */
package gateway.v1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BannerSizeDsl {

    public static final Companion companion = new Companion(null);
    /**
     * Stored by reference, so the caller's builder sees every value set here.
     */
    private final AdRequestOuterClass.BannerSize.Builder builder;

    private BannerSizeDsl(AdRequestOuterClass.BannerSize.Builder builder) {
        this.builder = builder;
    }

    // The marker parameter only sets this constructor apart from the private one.
    public BannerSizeDsl(AdRequestOuterClass.BannerSize.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final AdRequestOuterClass.BannerSize build() {
        return this.builder.build();
    }

    public final void setIntA(int value) {
        this.builder.setIntA(value);
    }

    public final void setIntB(int value) {
        this.builder.setIntB(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final BannerSizeDsl create(AdRequestOuterClass.BannerSize.Builder builder) {
            return new BannerSizeDsl(builder, null);
        }
    }
}
