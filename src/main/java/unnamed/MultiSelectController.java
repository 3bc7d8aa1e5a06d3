/*
 * Tracks one open choice through card, cardViews, animators and active. onClick reads the card,
 * then cancels, then plays, so the state is already cleared when playMove runs, and a second click
 * on another view finds no card. cancel resets each part only if it is set, so a second call does
 * nothing.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import java.util.List;

/**
 * The choice of where to play a hand card that has several targets on the table: the target
 * views wobble (animators) and listen for a click; the clicked one gets the card. cancel ends the
 * choice and puts the views back.
 */
public final class MultiSelectController implements View.OnClickListener {

    /** The CardHandController of the hand. */
    public Object owner;
    /** The card being played, null while no choice is open. */
    public Card card;
    /** The wobbling target views. */
    public List cardViews;
    /**
     * cancel stops each animator and drops the list.
     */
    public List animators;
    /**
     * Mirrors setActive; cancel checks it so the hint is hidden only when a choice is open.
     */
    public boolean active;

    public MultiSelectController(CardHandController owner) {
        this.owner = owner;
    }

    /** Opens or closes the choice; the hint to play onto a free place shows when one is a target. */
    public final void setActive(boolean active, boolean freePlaceTarget) {
        this.active = active;
        CardHandController controller = (CardHandController) owner;
        // Without a hint view, only the flag changes.
        if (controller.emptyHint != null) {
            boolean showHint = active && freePlaceTarget;
            controller.emptyHint.setVisibility(showHint ? View.VISIBLE : View.INVISIBLE);
            ViewUtilities.setTextEnabled(controller.emptyHint, showHint);
        }
    }

    /** The clicked target takes the card. */
    @Override
    public final void onClick(View view) {
        // The card is saved here because cancel clears it.
        Card played = this.card;
        Card target = view instanceof com.renlano.client.android.app.activities.CardView
                ? ((com.renlano.client.android.app.activities.CardView) view).card : null;
        cancel();
        if (played != null) {
            ((CardHandController) owner).playMove(played, target, target == null);
        }
    }

    /** Stops the wobbling, and the views stop listening; nothing happens without an open choice. */
    public final void cancel() {
        if (animators != null) {
            for (Object animator : animators) {
                ((Animator) animator).cancel();
            }
            animators = null;
        }
        if (cardViews != null) {
            for (Object view : cardViews) {
                ((View) view).setRotation(0.0f);
                ((View) view).setOnClickListener(null);
            }
            cardViews = null;
        }
        if (card != null) {
            card = null;
            CardDimensions adapter = ((CardHandController) owner).adapter;
            // The adapter is redrawn only when it had a selection, so a cancel without one redraws
            // nothing.
            if (adapter.selected != null) {
                adapter.selected = null;
                adapter.notifyDataSetChanged();
            }
        }
        if (active) {
            setActive(false, false);
        }
    }
}
