/*
 * One animation step of the blackjack mini-game, with its behaviour chosen by the integer policy
 * given at construction. Policies 0 and 1, and any value with no case of its own, redraw the
 * fragment's views and points from its current game state and finish at once. Policy 2 empties the
 * game state and both hands' adapters. Policy 3 refreshes points in onStart; in onAnimate it flips
 * the opponent's first fake card into the first card of the step's data and routes completion
 * through a CompletionRunnable instead of calling finish directly.
 */
package unnamed;

import android.animation.Animator;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;
import com.renlano.client.android.app.views.CardsLayout;
import com.renlano.client.android.views.CardView;

public final class BlackjackCardAnimation extends MiniGameAnimationStep<GameMessage> {
    /**
     * Selects the branch in onStart and onAnimate; 3 is the only value that does work in onStart.
     */
    public final int policy;
    public final BlackjackMiniGameFragment fragment;

    /**
     * Passes null data and 0 to the superclass, unlike the other constructor, which forwards its
     * data.
     */
    public BlackjackCardAnimation(BlackjackMiniGameFragment fragment, int policy) {
        super(fragment, null, 0);
        this.policy = policy;
        this.fragment = fragment;
    }

    public BlackjackCardAnimation(BlackjackMiniGameFragment fragment, byte[] data, int policy) {
        super(fragment, data, 0);
        this.policy = policy;
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // Only policy 3 acts here, so points are updated before its card flip runs in onAnimate.
        switch (this.policy) {
            case 3:
                BlackjackMiniGameFragment fragment = this.fragment;
                fragment.updatePoints(fragment.gameState);
                break;
        }
    }

    @Override
    public final void onAnimate() {
        switch (this.policy) {
            case 0:
                BlackjackMiniGameFragment fragment = this.fragment;
                GameMessage gameState = fragment.gameState;
                // Throws NullPointerException before any view changes if the fragment has no game
                // state; cases 1 and default follow the same steps.
                java.util.Objects.requireNonNull(gameState);

                fragment.updateViews(gameState);
                fragment.updatePoints(gameState);

                finish();
                break;
            case 1:
                BlackjackMiniGameFragment self = this.fragment;
                GameMessage state = self.gameState;
                java.util.Objects.requireNonNull(state);
                self.updateViews(state);
                self.updatePoints(state);
                finish();
                break;
            case 2:
                BlackjackMiniGameFragment clrTarget = this.fragment;
                // The model is cleared before both adapters, so the state and both hands' views
                // are emptied in the same step.
                clrTarget.gameState.clear();
                clrTarget.humanCardsAdapter.clearItems();
                clrTarget.opponentCardsAdapter.clearItems();
                finish();
                break;
            case 3:
                BlackjackMiniGameFragment fragment4 = this.fragment;
                GameMessage state4 = fragment4.gameState;

                // Walks backwards so a removal never shifts an entry not yet visited; with three
                // cards and fakes at 1 and 2, index 2 goes, then 1, and 0 stays.
                for (int i = state4.dealtCards.size() - 1; i >= 0; i--)
                    if (CardView.isFakeCard((HandEntry) state4.dealtCards.get(i)))
                        state4.dealtCards.remove(i);

                // Flip face down card
                CardsLayout opponentHand = fragment4.opponentHand;
                // Throws if the step's data has no dealt cards, because get(0) has nothing to
                // return.
                HandEntry realCard = (HandEntry) data.dealtCards.get(0);
                CompletionRunnable finishDealingRunnable = new CompletionRunnable(this, 12);
                CountDownCallback finishDealingRunnableHolder = new CountDownCallback(1, 2, finishDealingRunnable);

                try {
                    CardsAdapter opponentCardsAdapter = (CardsAdapter) opponentHand.adapter;
                    // The loop breaks after the first fake card, so at most one card is flipped
                    // per step.
                    for (int i = 0; i < opponentCardsAdapter.items.size(); i++) {
                        CardViewHolder checkHolder = (CardViewHolder) opponentCardsAdapter.items.get(i);
                        if (CardView.isFakeCard(checkHolder.card)) {
                            checkHolder.card = realCard;
                            // The card is swapped on the holder first and the holder is then
                            // replaced with itself, so the adapter rebinds it with the real card.
                            opponentCardsAdapter.replaceItem(checkHolder, checkHolder);
                            Animator flipAnim = BlackjackMiniGameFragment.createFlipAnimation(checkHolder);
                            BaseAnimatorListener l = new VisibilityAnimatorListener(this, 2);
                            // The count is raised before the listener gets the holder, so the flip
                            // is counted before it can end.
                            finishDealingRunnableHolder.pending++;
                            l.callback = finishDealingRunnableHolder;
                            flipAnim.addListener(l);
                            // The layout runs it on the view of the item at this position.
                            opponentHand.startItemAnimation(opponentCardsAdapter.getItemId(i), flipAnim);
                            break;
                        }
                    }
                } finally {
                    // Runs once whether a fake card was found, none was found or the scan threw.
                    finishDealingRunnableHolder.run();
                }

                // Views are drawn from the step's data rather than the fragment's state, and this
                // branch calls no finish of its own.
                fragment4.updateViews(this.data);
                state4.hasSplit = false;
                state4.split = false;
                break;
            default:
                BlackjackMiniGameFragment defaultTarget = this.fragment;
                GameMessage defaultState = defaultTarget.gameState;
                java.util.Objects.requireNonNull(defaultState);
                defaultTarget.updateViews(defaultState);
                defaultTarget.updatePoints(defaultState);
                finish();
                break;
        }
    }
}
