/*
 * Bridges the rendering layer's callbacks to one SDK callback object. Its only state is a volatile
 * flag that routes errors and expiries by whether the ad was presented. Close and no-fill are
 * forwarded the same way in either state.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;

/**
 * Hands a full-screen rendered ad's events on to the SDK's callback of that ad. Once the ad has
 * been presented an error is a show failure and the ad can no longer expire; before that an error
 * is a load failure.
 */
public class AdCallbackBridge implements RenderingAdCallback, CloseHandler {
    public final AdProcessCallback callback;
    /** Set when the ad went on screen. */
    protected volatile boolean presented;

    public AdCallbackBridge(AdProcessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void notifyPresented() {
        // The flag is never cleared, so once presented the bridge stays in the shown state for its
        // whole life.
        presented = true;
    }

    @Override
    public void notifyError(AdError error) {
        if (presented) {
            callback.processShowFail(error);
        } else {
            callback.processLoadFail(error);
        }
    }

    @Override
    public void notifyExpired() {
        // a shown ad has been used: its expiry no longer matters
        if (!presented) {
            callback.processExpired();
        }
    }

    @Override
    public void notifyNoFill(AdError error) {
        // A no-fill counts as a load failure whether or not the ad was presented.
        callback.processLoadFail(error);
    }

    @Override
    public void handleClose() {
        callback.processClosed();
    }
}
