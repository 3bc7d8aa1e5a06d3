/*
 * Maps each ad-side callback one to one onto the AdProcessCallback held by the base class: load
 * failures, show failures, clicks and expiry. Nothing is filtered or reordered, and each event
 * goes straight through on the caller's thread.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;

/**
 * Passes what a rendered ad reports on to its ad process, as the process's own events.
 */
public class AdProcessBridge extends AdProcessHolder implements AdCallback, ClickCallback {
    public AdProcessBridge(AdProcessCallback processCallback) {
        super(processCallback);
    }

    @Override
    public void onLoadFailed(AdError error) {
        processCallback.processLoadFail(error);
    }

    @Override
    public void onShowFailed(AdError error) {
        processCallback.processShowFail(error);
    }

    @Override
    public void onClicked() {
        processCallback.processClicked();
    }

    @Override
    public void onExpired() {
        processCallback.processExpired();
    }
}
