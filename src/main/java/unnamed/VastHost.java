/*
 * Groups a VAST player view with a wrapper around its overlay view and an optional receiver;
 * deliver forwards a single value to that receiver and always empties pendingValue, even when no
 * receiver is set.
 */
package unnamed;

import android.view.View;

import io.bidmachine.iab.vast.activity.VastView;

/**
 * Ties a VAST player view to the overlay drawn over it and to whoever waits for its results. A
 * result produced off the main thread waits in pendingValue until deliver hands it on there.
 */
public final class VastHost {
    public final VastView vastView;
    public final Overlay overlay;
    public Object pendingValue;
    public Receiver receiver;

    public VastHost(VastView vastView, View overlayView) {
        this.vastView = vastView;
        this.overlay = new Overlay(overlayView);
    }

    /** Hands the value to the receiver, if one is set, and clears the pending value. */
    public final void deliver(Object value) {
        // Cleared before the receiver runs, so a receiver that stores a new pending value keeps
        // it.
        this.pendingValue = null;
        Receiver receiver = this.receiver;
        if (receiver != null) {
            receiver.onValue(value);
        }
    }

    /** The view laid over the player (controls, end card); hidden when its fade-out ends. */
    public static final class Overlay {
        public final View view;

        public Overlay(View view) {
            this.view = view;
        }
    }

    /** Takes the results of the host. */
    public interface Receiver {
        void onValue(Object value);
    }
}
