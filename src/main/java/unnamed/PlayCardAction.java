/*
 * Aims a card flight at its target view and starts it. run fills the CardFlightParams with the
 * view, its centre from ViewUtilities and a scale from the start size to the view's size, then
 * hands them with a wrapped listener to AnimatedCardsController.animate. It must run after layout:
 * before it the view reports width 0, and scale 0 would shrink the card to nothing.
 */
package unnamed;

import com.renlano.client.android.app.activities.CardView;

/**
 * Posted once the table view that receives a played card has been laid out: the card flies from
 * where it left (the params' start) onto that view, growing from the size it left with to the
 * view's size, and the hidden view shows when it lands; then the caller's listener runs.
 */
public final class PlayCardAction implements Runnable {

    public final PlaceView place;
    public final Card card;
    public final CardView view;
    /** The size the card leaves with. */
    public final int startWidth;
    public final int startHeight;
    public final CardFlightParams params;
    public final AnimatedCardsController animatedCards;
    public final AnimationListenerBase listener;

    public PlayCardAction(PlaceView place, Card card, CardView view, int startWidth, int startHeight,
                          CardFlightParams params, AnimatedCardsController animatedCards, AnimationListenerBase listener) {
        this.place = place;
        this.card = card;
        this.view = view;
        this.startWidth = startWidth;
        this.startHeight = startHeight;
        this.params = params;
        this.animatedCards = animatedCards;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The params object is written in place, so anything else holding it sees these target
        // fields.
        CardFlightParams params = this.params;
        params.targetView = view;
        params.targetX = ViewUtilities.getCenterX(view);
        params.targetY = ViewUtilities.getCenterY(view);
        // A start size of 0 (a view not laid out) keeps the card's size.
        params.scaleX = startWidth > 0 ? (float) view.getWidth() / startWidth : 1.0f;
        params.scaleY = startHeight > 0 ? (float) view.getHeight() / startHeight : 1.0f;
        AnimationListenerBase landing = new AnimationListenerBase(listener);
        // The caller's listener is wrapped rather than changed, and the wrapper gets a
        // DispatchTask on the target view as its end action.
        landing.endAction = new DispatchTask(view, 3);
        animatedCards.animate(params, landing);
    }
}
