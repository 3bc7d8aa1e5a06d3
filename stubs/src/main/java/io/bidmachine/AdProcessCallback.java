// Stand-in for BidMachine: the SDK's internal callback of one ad's life. Error and event arguments are
// the app's own classes, so they are taken as Object here.
package io.bidmachine;

public interface AdProcessCallback {

    void processLoadSuccess();

    void processLoadFail(Object error);

    void processShowFail(Object error);

    void processImpression();

    void processClicked();

    // A click the ad's click verification accepted counts as a click.
    default void processClickVerified() {
        processClicked();
    }

    void processExpired();

    void processFinished();

    void processClosed();

    void onBrokenCreativeEvent(Object parameters);

    void onNetworkViewabilityEvent(Object actionEvent, Object error);

    void onVisibilityTrackerViewabilityEvent(Object trackedView, Object error);
}
