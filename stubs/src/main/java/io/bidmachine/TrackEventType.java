// Stand-in for BidMachine: the events the SDK times and tracks; each has the action code it is reported with.
package io.bidmachine;

public enum TrackEventType {
    InitLoading(1),
    HeaderBiddingNetworksPrepare(2),
    Error(3);

    private final int actionValue;

    TrackEventType(int actionValue) {
        this.actionValue = actionValue;
    }

    public int getActionValue() {
        return actionValue;
    }
}
