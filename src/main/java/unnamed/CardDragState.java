/*
 * Drag listener and state for one hand-card drag, shared between the controller that fills it and
 * the drop field that delivers the events. DRAG_STARTED accepts only CardDragData drags and posts
 * scrollRunnable; each DRAG_LOCATION converts the point into the parent's coordinates, stores it
 * in touchPoint and lets updateTarget move the single selected card through setTarget. DROP passes
 * the dragged card, and the highlighted card if there is one, to the controller's playMove, and
 * DRAG_ENDED calls finish, which restores the dragged view, detaches from the drop target and
 * drops the view references.
 */
package unnamed;

import android.graphics.Point;
import android.view.DragEvent;
import android.view.View;

import com.renlano.client.android.app.activities.CardView;

import java.util.ArrayList;

/**
 * State of dragging a card from the hand onto the table's action field, and the drag listener that
 * the field gets while the drag lasts. CardHandController.startCardDrag fills in the dragged card,
 * the cards it may be played on (linkedViews) and the offset between their parent and the drop
 * target. While the finger moves, the nearest linked card within maxDistance is highlighted; a
 * drop plays the card on it, or on its first target when none is highlighted.
 */
public final class CardDragState implements View.OnDragListener {

    /**
     * Required for a drop; while it is null every drop is refused.
     */
    public CardHandController controller;
    /** Largest distance, in pixels, at which a linked card still counts as the drop target. */
    public float maxDistance;
    /** Last drag location, in the drop target's parent coordinates. */
    public Point touchPoint;
    /** Posted when a drag starts, to hide the dragged card once the system drew its shadow. */
    public DragScrollRunnable scrollRunnable;

    public View dropTarget;
    public View draggedView;
    /** True while the dragged card is hidden and must be shown again when the drag ends. */
    public boolean draggedHidden;
    /**
     * Views of the cards the dragged one may be played on; each element is cast to View when
     * searched.
     */
    public ArrayList linkedViews;
    /**
     * The highlighted card; setTarget keeps at most this one view selected.
     */
    public View currentTarget;
    /** Offset from the linked cards' parent to the drop target's parent (ViewUtilities.computeOffset). */
    public final Point offset = new Point();
    /** The listener set on the drop target; this state handles the events itself. */
    public final View.OnDragListener dragListener = this;

    /** Moves the highlight to the given card view; null removes it. */
    public final void setTarget(View target) {
        View previous = this.currentTarget;
        // The same target again leaves the selection untouched instead of toggling it.
        if (previous == target) {
            return;
        }
        this.currentTarget = target;
        // The old card is deselected before the new one is selected, so two cards are never
        // highlighted together.
        if (previous != null) {
            previous.setSelected(false);
        }
        if (target != null) {
            target.setSelected(true);
        }
    }

    /** Highlights the linked card whose centre is nearest to the point and within maxDistance. */
    public final void updateTarget(float x, float y) {
        View nearest = null;
        ArrayList views = this.linkedViews;
        if (views != null) {
            // Squared distances avoid a square root, and starting at maxDistance squared keeps any
            // card farther away out. Example: maxDistance 100 gives 10000, so a centre 60 right
            // and 80 down (3600 + 6400 = 10000) is not picked, because the test is strict.
            float best = maxDistance * maxDistance;
            for (Object o : views) {
                View v = (View) o;
                // Card centres are shifted by offset into the drop target's parent coordinates,
                // the same space x and y are given in.
                float cx = v.getX() + v.getWidth() / 2.0f + offset.x;
                float cy = v.getY() + v.getHeight() / 2.0f + offset.y;
                float dx = cx - x;
                float dy = cy - y;
                float d = dx * dx + dy * dy;
                if (d < best) {
                    best = d;
                    nearest = v;
                }
            }
        }
        // With no card in range this clears the highlight.
        setTarget(nearest);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Only drags of a hand card are accepted.
                if (!(event.getLocalState() instanceof CardDragData)) {
                    // Declining here means this listener takes no part in the drag, so it receives
                    // no drop for it.
                    return false;
                }
                // Posting defers the runnable to a later pass of the UI thread instead of running
                // it inside the drag-start event.
                if (scrollRunnable != null) {
                    view.post(scrollRunnable);
                }
                return true;
            case DragEvent.ACTION_DRAG_LOCATION: {
                // Event coordinates are local to the drop target; the offset is between parents.
                float x = event.getX() + view.getX();
                float y = event.getY() + view.getY();
                // touchPoint is only written when one was supplied, truncated to whole pixels.
                if (touchPoint != null) {
                    touchPoint.set((int) x, (int) y);
                }
                updateTarget(x, y);
                return true;
            }
            case DragEvent.ACTION_DRAG_EXITED:
                // Leaving the field clears the highlight.
                setTarget(null);
                return true;
            case DragEvent.ACTION_DROP: {
                Object state = event.getLocalState();
                // Drags of another kind, or a state without a controller, report the drop as not
                // consumed.
                if (!(state instanceof CardDragData) || controller == null) {
                    return false;
                }
                Card card = ((CardDragData) state).card;
                View target = this.currentTarget;
                // A highlighted card view that holds a card gets the dragged card played onto it;
                // anything else calls playMove with a null target and true.
                if (target instanceof CardView && ((CardView) target).card != null) {
                    controller.playMove(card, ((CardView) target).card, false);
                } else {
                    controller.playMove(card, null, true);
                }
                return true;
            }
            case DragEvent.ACTION_DRAG_ENDED:
                // DRAG_ENDED reaches every view that accepted the drag, so the cleanup runs
                // whether or not the drop landed here.
                finish();
                return true;
            default:
                // Entered and other actions are accepted without work; highlighting follows
                // location events only.
                return true;
        }
    }

    /** Shows the dragged card again and detaches from the drop target. */
    public final void finish() {
        // draggedHidden keeps this from making visible a view that this state did not hide.
        if (draggedHidden && draggedView != null) {
            draggedView.setVisibility(View.VISIBLE);
        }
        draggedHidden = false;
        if (dropTarget != null) {
            // Removing the pending runnable stops it from running after the drag is over.
            dropTarget.removeCallbacks(scrollRunnable);
            dropTarget.setOnDragListener(null);
        }
        // The highlight is cleared before the fields are nulled, so no card is left selected.
        setTarget(null);
        dropTarget = null;
        draggedView = null;
        // Views are released so a finished drag keeps no references to them; controller,
        // maxDistance, offset and touchPoint stay.
        linkedViews = null;
    }
}
