package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Wraps a BannerSize builder by reference. Both int setters pass their values through with no
 * range check.
 */
public final class BannerSizeDsl {

    public static final Companion companion = new Companion(null);
    private final AdRequestOuterClass.BannerSize.Builder builder;

    private BannerSizeDsl(AdRequestOuterClass.BannerSize.Builder builder) {
        this.builder = builder;
    }

    // The marker parameter only sets this constructor apart from the private one.
    public BannerSizeDsl(AdRequestOuterClass.BannerSize.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final AdRequestOuterClass.BannerSize build() {
        // The result is typed as GeneratedMessageLite, so it is cast back to BannerSize.
        GeneratedMessageLite messageLite = this.builder.build();
        return (AdRequestOuterClass.BannerSize) messageLite;
    }

    public final void setIntA(int i) {
        this.builder.setIntA(i);
    }

    public final void setIntB(int i) {
        this.builder.setIntB(i);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final BannerSizeDsl create(AdRequestOuterClass.BannerSize.Builder builder) {
            // The null marker is never read.
            return new BannerSizeDsl(builder, null);
        }
    }
}
