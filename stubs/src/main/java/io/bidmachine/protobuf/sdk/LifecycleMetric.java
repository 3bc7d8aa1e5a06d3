// Stand-in for BidMachine's protocol messages: a lifecycle metric and the ad states it can report.
package io.bidmachine.protobuf.sdk;

public final class LifecycleMetric {

    private LifecycleMetric() {
    }

    /**
     * Lacks protobuf's getNumber and forNumber.
     */
    public enum LifecycleState {
        LIFECYCLE_STATE_UNSPECIFIED,
        UNRECOGNIZED
    }
}
