/*
 * Gets all of its state from the EventBuilder's getters, cast as needed: a weak view reference,
 * three AtomicBooleans, the rule list and the listener. A check reaches the listener only when its
 * result differs from the last reported one.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The pre-draw hook of a visibility tracker (an EventBuilder of kind 3): before each frame it
 * checks the tracked view against the tracker's rules and tells the listener when the outcome
 * changes. A check already under way makes the next frame skip its own. Kind 3 is the only hook.
 */
public final class TrackerCallback implements ViewTreeObserver.OnPreDrawListener {
    public final EventBuilder tracker;
    public final int kind;

    public TrackerCallback(EventBuilder tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        WeakReference<?> viewRef = (WeakReference<?>) tracker.getPayloadB();
        View view = viewRef == null ? null : (View) viewRef.get();
        AtomicBoolean checking = (AtomicBoolean) tracker.getEventMillis();
        // Skips when the view is gone, the getEncodedPayload flag is false, or compareAndSet finds
        // another check already holding the flag.
        if (view == null || !((AtomicBoolean) tracker.getEncodedPayload()).get() || !checking.compareAndSet(false, true)) {
            return true;
        }
        try {
            boolean visible = true;
            // The first unmet rule ends the loop; an empty list counts as visible.
            for (Object rule : (List<?>) tracker.getAutoMetadata()) {
                boolean met = rule instanceof VisibilityRule
                        ? ((VisibilityRule) rule).isSatisfied(view)
                        : ((RelativeVisibilityRule) rule).isSatisfied(view);
                if (!met) {
                    visible = false;
                    break;
                }
            }
            AtomicBoolean reported = (AtomicBoolean) tracker.getUptimeMillis();
            // getAndSet stores the new result and returns the old one, e.g. true then false
            // reports false, while true then true reports nothing.
            if (reported.getAndSet(visible) != visible) {
                ((VisibilityTrackerListener) tracker.getTransportName()).onVisibilityChanged(view, visible);
            }
        } finally {
            // In finally, so an exception from a rule or from the listener still frees the flag
            // for later frames.
            checking.set(false);
        }
        // Drawing always goes on: the tracker only watches.
        return true;
    }
}
