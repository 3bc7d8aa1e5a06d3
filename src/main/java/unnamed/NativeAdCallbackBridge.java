/*
 * notifyLoaded stores the view before calling processLoadSuccess, so code reached from that
 * callback already finds it in loadedView; volatile makes the write visible to other threads.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.rendering.ad.view.AdView;

/**
 * The bridge of an ad rendered into a view (a native ad): it also reports the load, keeping the
 * view that the ad was rendered into so the owner can show it.
 */
public class NativeAdCallbackBridge extends AdCallbackBridge {
    /** The view of the loaded ad; null until it loads. */
    public volatile AdView loadedView;

    public NativeAdCallbackBridge(AdProcessCallback callback) {
        super(callback);
    }

    public void notifyLoaded(AdView view) {
        loadedView = view;
        callback.processLoadSuccess();
    }
}
