// Stand-in for BidMachine's renderer: tells the bridge's listener a user action, on the main thread.
package unnamed;

public final class ActionEventTask implements Runnable {
    public final AdViewCallbackBridge bridge;
    public final UserActionEvent event;
    public final ActionContext context;
    public final int kind;

    public ActionEventTask(AdViewCallbackBridge bridge, UserActionEvent event, ActionContext context, int kind) {
        this.bridge = bridge;
        this.event = event;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A destroyed view's actions arrive too late to act on.
        if (bridge.listener != null && !bridge.state.destroyed.get()) {
            bridge.listener.onAdActionEvent(bridge.ad, event, context);
        }
    }
}
