// Stand-in for BidMachine's renderer: tells the bridge's listener an event that carries a payload.
package unnamed;

public final class BridgeTask implements Runnable {
    /** 1 a broken creative report, 2 a privacy sheet request. */
    public final int kind;
    public final AdViewCallbackBridge bridge;
    public final Object payload;

    public BridgeTask(int kind, AdViewCallbackBridge bridge, Object payload) {
        this.kind = kind;
        this.bridge = bridge;
        this.payload = payload;
    }

    @Override
    public void run() {
        AdViewEventListener<Object> listener = bridge.listener;
        if (listener == null) {
            return;
        }
        switch (kind) {
            case 1: listener.onBrokenCreative(bridge.ad, (BrokenCreativeReport) payload); return;
            case 2: listener.onShowPrivacySheet(bridge.ad, (PrivacySheetSettings) payload); return;
            default: throw new IllegalStateException("No bridge task " + kind);
        }
    }
}
