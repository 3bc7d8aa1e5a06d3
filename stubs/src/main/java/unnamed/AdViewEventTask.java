// Stand-in for BidMachine's renderer: tells the bridge's listener one event without arguments, on the
// thread it is run on (the main thread).
package unnamed;

public final class AdViewEventTask implements Runnable {
    public final AdViewCallbackBridge bridge;
    /** 0 finished, 1 shown, 2 hidden, 3 clicked, 4 loaded, 5 visible, 6 expired. */
    public final int event;

    public AdViewEventTask(AdViewCallbackBridge bridge, int event) {
        this.bridge = bridge;
        this.event = event;
    }

    @Override
    public void run() {
        AdViewEventListener<Object> listener = bridge.listener;
        if (listener == null) {
            return;
        }
        Object ad = bridge.ad;
        switch (event) {
            case 0: listener.onAdFinished(ad); return;
            case 1: listener.onAdShown(ad); return;
            case 2: listener.onAdHidden(ad); return;
            case 3: listener.onAdClicked(ad); return;
            case 4: listener.onAdLoaded(ad); return;
            case 5: listener.onAdVisible(ad); return;
            case 6: listener.onAdExpired(ad); return;
            default: throw new IllegalStateException("No ad view event " + event);
        }
    }
}
