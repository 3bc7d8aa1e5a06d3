// Stand-in for BidMachine's protocol messages: a visibility metric and the scopes it can measure.
package io.bidmachine.protobuf.sdk;

public final class VisibilityMetric {

    private VisibilityMetric() {
    }

    /**
     * Lacks protobuf's getNumber and forNumber.
     */
    public enum VisibilityScope {
        VISIBILITY_SCOPE_UNSPECIFIED,
        UNRECOGNIZED
    }
}
