// Stand-in for BidMachine's renderer: the view a rendered ad is shown in, a plain FrameLayout. The stand-in
// never renders an ad. Event arguments are the app's own classes, taken as Object.
package io.bidmachine.rendering.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdView extends FrameLayout {

    // Log tag.
    public final String b = "AdView";
    public final State f = new State();
    public Listener k;
    // The error that ended loading, if one did.
    public volatile Object loadError;

    public AdView(Context context) {
        super(context);
    }

    // Loading failed with error.
    public void d(Object error) {
        if (f.d(false)) {
            loadError = error;
        }
    }

    // The load and expiry state of the view.
    public static class State {

        public final AtomicBoolean expired = new AtomicBoolean(false);
        private final AtomicBoolean finished = new AtomicBoolean(false);
        public volatile Object status;
        public volatile boolean loaded;

        public void setStatus(Object status) {
            this.status = status;
        }

        // Ends loading, as loaded or failed; true only for the first call.
        public boolean d(boolean success) {
            if (!finished.compareAndSet(false, true)) {
                return false;
            }
            loaded = success;
            return true;
        }
    }

    // The renderer's listener of the view.
    public interface Listener {

        void onAction(AdView view, Object actionEvent, Object payload);

        void onBrokenCreative(AdView view, Object report);

        void onPrivacySheetRequested(AdView view, Object params);

        void onAdLoaded(AdView view);

        void onAdLoadFailed(AdView view, Object error);

        // The loaded ad may no longer be shown; a listener that keeps no loaded ad has nothing to drop.
        default void onAdExpired(AdView view) {
        }
    }
}
