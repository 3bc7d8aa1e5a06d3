/*
 * Reads and writes a shared CardDragState; when it runs, it checks that the drag is still live,
 * hides the card view and records that it did so.
 */
package unnamed;

import android.view.View;

/**
 * Posted when a card drag starts: hides the dragged card in the hand, so only its shadow moves.
 * Hiding it at once would hide the shadow too, since the system draws the shadow from the view.
 */
public final class DragScrollRunnable implements Runnable {

    public final CardDragState dragState;

    public DragScrollRunnable(CardDragState dragState) {
        this.dragState = dragState;
    }

    @Override
    public final void run() {
        CardDragState state = this.dragState;
        // The drag may have ended before this ran; then there is nothing to hide.
        if (state.dropTarget != null && state.draggedView != null) {
            state.draggedView.setVisibility(View.INVISIBLE);
            // Records that this runnable made the view invisible.
            state.draggedHidden = true;
        }
    }
}
