/*
 * A touch listener for the scroll container that holds the hand, which consumes touches while a
 * card drag is in progress. It asks the fragment for the current place, reads that place's hand
 * controller, and treats a drag as active when drag data exists or the drag state holds a dragged
 * view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * Watches the touches on the scrolling frame of the human's hand: while a card of the hand is
 * being dragged, the frame must not scroll under the finger, so it gets no touch; otherwise it
 * scrolls as usual.
 */
public final class TouchListener implements View.OnTouchListener {
    public final DurakGameFragment fragment;
    public final View scrollView;

    public TouchListener(DurakGameFragment fragment, View scrollView) {
        this.fragment = fragment;
        this.scrollView = scrollView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PlaceView place = fragment.getCurrentPlace();
        // With no place or no hand controller, no drag can be running, so the touch is left to the
        // scroll view.
        if (place == null || place.tableViews == null) {
            return false;
        }
        CardHandController hand = place.tableViews;
        // For example, dragData null with a dragState whose draggedView is set still counts as
        // dragging.
        boolean dragging = hand.dragData != null
                || (hand.dragState != null && hand.dragState.draggedView != null);
        if (dragging) {
            // The frame's parents must not take the gesture over either.
            scrollView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true consumes the event so the scroll view does not scroll, while false lets
        // it handle the touch normally.
        return dragging;
    }
}
