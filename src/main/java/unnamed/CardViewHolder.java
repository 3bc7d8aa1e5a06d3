/*
 * Plain holder linking a hand entry to its view; CardsAdapter's bindView fills view and cardView
 * and sets the holder as the view's tag.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.views.CardView;

/**
 * One card of a mini-game hand: its card (a face-down one stays fake until it is revealed) and,
 * once the hand's adapter has shown it, the view that shows it.
 */
public final class CardViewHolder {
    public HandEntry card;
    /** The hand's view of the card; null until the adapter binds it. */
    public View view;
    /**
     * bindView sets this to the same object as view, typed as a CardView.
     */
    public CardView cardView;

    public CardViewHolder(HandEntry card) {
        this.card = card;
    }
}
