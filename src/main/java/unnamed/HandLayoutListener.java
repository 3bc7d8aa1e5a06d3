/*
 * Recomputes the hand's card overlap through the controller whenever the view's width or height
 * changes. Pure moves are ignored, as are layouts before the controller has an adapter and a cards
 * layout. kind is stored but not read here.
 */
package unnamed;

import android.view.View;

/**
 * Layout listener of a hand view: when the hand changes size, the card overlap allowed for it is
 * computed again for the current scale (kind 1, the only kind in use).
 */
public final class HandLayoutListener implements View.OnLayoutChangeListener {

    public final CardHandController controller;
    public final int kind;

    public HandLayoutListener(CardHandController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Sizes are compared, not edges: a view shifted from 0..100 to 10..110 keeps width 100 and
        // is ignored.
        boolean resized = (right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop);
        if (resized && controller.adapter != null && controller.cardsLayout != null) {
            controller.onOverlapChanged(controller.adapter.scale);
        }
    }
}
