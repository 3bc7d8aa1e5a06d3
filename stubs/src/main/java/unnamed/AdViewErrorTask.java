// Stand-in for BidMachine's renderer: tells the bridge's listener an error, on the main thread.
package unnamed;

public final class AdViewErrorTask implements Runnable {
    public final AdViewCallbackBridge bridge;
    public final AdViewError error;
    /** 0 an error of a shown view, 1 a failed load. */
    public final int event;

    public AdViewErrorTask(AdViewCallbackBridge bridge, AdViewError error, int event) {
        this.bridge = bridge;
        this.error = error;
        this.event = event;
    }

    @Override
    public void run() {
        AdViewEventListener<Object> listener = bridge.listener;
        if (listener == null) {
            return;
        }
        if (event == 1) {
            listener.onAdLoadFailed(bridge.ad, error);
        } else {
            listener.onAdViewError(bridge.ad, error);
        }
    }
}
