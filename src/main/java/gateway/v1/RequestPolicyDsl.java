/*
 * Wraps a caller-supplied RequestPolicy builder and fills it with a retry policy and a timeout
 * policy, each passed as an already built message. companion.create returns the wrapper, the two
 * setters write into the stored builder, and build() returns the RequestPolicy.
 */
package gateway.v1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPolicyDsl {

    public static final Companion companion = new Companion(null);
    /**
     * Kept by reference and shared with the caller.
     */
    private final NativeConfigurationOuterClass.RequestPolicy.Builder builder;

    private RequestPolicyDsl(NativeConfigurationOuterClass.RequestPolicy.Builder builder) {
        this.builder = builder;
    }

    // The marker parameter only sets this constructor apart from the private one.
    public RequestPolicyDsl(NativeConfigurationOuterClass.RequestPolicy.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final NativeConfigurationOuterClass.RequestPolicy build() {
        return this.builder.build();
    }

    /**
     * Expects a finished RequestRetryPolicy message, so build the retry settings before this call.
     */
    public final void setRetryPolicy(NativeConfigurationOuterClass.RequestRetryPolicy requestRetryPolicy) {
        this.builder.setRetryPolicy(requestRetryPolicy);
    }

    public final void setTimeoutPolicy(NativeConfigurationOuterClass.RequestTimeoutPolicy requestTimeoutPolicy) {
        this.builder.setTimeoutPolicy(requestTimeoutPolicy);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RequestPolicyDsl create(NativeConfigurationOuterClass.RequestPolicy.Builder builder) {
            return new RequestPolicyDsl(builder, null);
        }
    }
}
