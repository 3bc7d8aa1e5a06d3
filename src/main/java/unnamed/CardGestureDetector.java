/*
 * Touch listener that wraps an Android GestureDetector and turns its callbacks into card actions.
 * onTouch remembers the touched view and clears the swipe flag on ACTION_DOWN, passes the event to
 * the detector, and forgets the view on ACTION_UP or ACTION_CANCEL; the detector's listener reads
 * those two fields to know which card a tap, long press or swipe is for. A swipe is reported at
 * most once per gesture, and a long press after it is suppressed.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener for the cards of a hand: a tap clicks the card, a long press long-clicks it and a
 * mostly vertical swipe longer than the touch slop hands the card to the swipe callback once per
 * gesture.
 */
public final class CardGestureDetector implements View.OnTouchListener {

    public final View.OnClickListener clickListener;
    public final View.OnLongClickListener longClickListener;
    public final CardGestureCallback swipeCallback;
    public final GestureDetector detector;
    /**
     * Scaled to the screen density, in pixels.
     */
    public final int touchSlop;

    /** The card the current gesture started on. */
    public View touchedView;
    /**
     * Reset on every ACTION_DOWN; once set, later scrolls and a long press in the same gesture are
     * ignored.
     */
    public boolean swiped;

    public CardGestureDetector(Context context, View.OnClickListener clickListener,
            View.OnLongClickListener longClickListener, CardGestureCallback swipeCallback) {
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.swipeCallback = swipeCallback;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // onTouch returns the detector's result, and a false answer to ACTION_DOWN would
                // stop the view from getting the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View v = touchedView;
                if (v != null && CardGestureDetector.this.clickListener != null) {
                    CardGestureDetector.this.clickListener.onClick(v);
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View v = touchedView;
                // A long press that fires after a swipe is skipped, so a swipe-started drag is not
                // followed by a long-click.
                if (v != null && !swiped && CardGestureDetector.this.longClickListener != null) {
                    CardGestureDetector.this.longClickListener.onLongClick(v);
                }
            }

            @Override
            public boolean onScroll(MotionEvent start, MotionEvent current, float distanceX, float distanceY) {
                View v = touchedView;
                // The start event can be null when the detector did not see the down event.
                if (v == null || swiped || start == null) {
                    return false;
                }
                float dx = current.getX() - start.getX();
                float dy = current.getY() - start.getY();
                // Only a move that is longer than the slop and more vertical than horizontal
                // counts, so scrolling along the hand is left alone.
                if (dx * dx + dy * dy > (float) touchSlop * touchSlop && Math.abs(dy) >= Math.abs(dx)) {
                    // The flag is set before the callback runs, so even a refused swipe ends swipe
                    // detection for this gesture.
                    swiped = true;
                    return swipeCallback != null && swipeCallback.onSwipe(v);
                }
                return false;
            }
        });
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The view is kept here because the detector's callbacks get only MotionEvents.
            touchedView = view;
            swiped = false;
        }
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Cleared only after the detector ran, so the tap callback for this ACTION_UP still
            // sees the view.
            touchedView = null;
        }
        return handled;
    }
}
