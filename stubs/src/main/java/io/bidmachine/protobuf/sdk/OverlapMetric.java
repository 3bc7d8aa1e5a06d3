// Stand-in for BidMachine's protocol messages: an overlap metric and the scopes it can measure.
package io.bidmachine.protobuf.sdk;

public final class OverlapMetric {

    private OverlapMetric() {
    }

    /**
     * Lacks protobuf's getNumber and forNumber.
     */
    public enum OverlapScope {
        OVERLAP_SCOPE_UNSPECIFIED,
        UNRECOGNIZED
    }
}
