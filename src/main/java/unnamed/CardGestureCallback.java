/*
 * Swipe handler for the hand's gesture detector: it ignores other views, card views without a card
 * and swipes while no human move is pending, then starts the card drag.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.CardView;

/**
 * What a swipe on a hand card does: it starts dragging the card towards the table, as a long
 * press would, when the card is face up and a move is pending.
 */
public final class CardGestureCallback {

    public final CardHandController controller;

    public CardGestureCallback(CardHandController controller) {
        this.controller = controller;
    }

    /** Returns true when the swipe started a drag. */
    public final boolean onSwipe(View view) {
        if (!(view instanceof CardView)) {
            return false;
        }
        CardView cardView = (CardView) view;
        if (cardView.card == null || controller.humanMove == null) {
            return false;
        }
        controller.startCardDrag(cardView);
        // True tells the detector that the swipe was consumed.
        return true;
    }
}
