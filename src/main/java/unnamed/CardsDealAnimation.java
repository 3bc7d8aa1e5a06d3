/*
 * Animates a game message's cards into the blackjack fragment's hand layouts and then hands
 * control to a follow-up runnable. perform chooses the target from the message's dealtCards and
 * hands lists, and calls finish at once when both are empty. animateCards adds every entry to the
 * layout's adapter immediately but starts one 300 ms animator per card, each 300 ms after the
 * last. A shared CountDownCallback runs the given runnable. applyState refreshes the fragment's
 * views and points from its gameState.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Point;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;
import com.renlano.client.android.app.views.CardsLayout;

import java.util.Iterator;
import java.util.List;

public final class CardsDealAnimation extends GameAnimationTask {
    public final BlackjackMiniGameFragment fragment;
    public final Point tmpPoint = new Point();

    public CardsDealAnimation(BlackjackMiniGameFragment fragment, byte[] bArr) {
        super(fragment, bArr, 0);
        this.fragment = fragment;
    }

    /**
     * Example: three entries give animators posted at 0, 300 and 600 ms, so the last one ends near
     * 900 ms. Each animator carries a HideCardAction and a counting listener, and both listeners
     * work on the same card and layout.
     */
    public final void animateCards(CardsLayout layout, List list, Runnable runnable) {
        CountDownCallback countDownCallback = new CountDownCallback(1, 2, runnable);
        try {
            ThreadSafeListAdapter cardsAdapter = (CardsAdapter) layout.adapter;
            Iterator iterator = list.iterator();
            long delay = 0;
            while (iterator.hasNext()) {
                HandEntry item = (HandEntry) iterator.next();
                CardViewHolder card = new CardViewHolder(item);
                cardsAdapter.addItem(card);
                MainThreadPost animationFinish = new MainThreadPost(this, card, false, 16);
                // A single-value ValueAnimator is used here only as a 300 ms timer that drives the
                // listeners attached below.
                Animator animator = ValueAnimator.ofInt(0).setDuration(300L);
                animator.addListener(new HideCardAction(card, layout, animationFinish));
                CountingAnimatorListener listener = new VisibilityAnimatorListener(this, 0);
                // The count is raised before the listener is attached and the start is posted, so
                // this card is counted before its animator can end.
                countDownCallback.pending++;
                listener.countDown = countDownCallback;
                animator.addListener(listener);
                // postDelayed runs the starter on the layout's UI thread once the delay has
                // passed.
                layout.postDelayed(new AnimatorStarter(layout, card, animator, false, 3), delay);
                delay += 300L;
            }
        } finally {
            // run sits in finally, so the method releases its own share of the count even if the
            // adapter cast or addItem throws. For an empty list this is the only signal.
            countDownCallback.run();
        }
    }

    @Override // unnamed.GameAnimationTask
    public final void applyState() {
        BlackjackMiniGameFragment fragment = this.fragment;
        fragment.updateViews(fragment.gameState);
        fragment.updatePoints(fragment.gameState);
    }

    @Override // unnamed.GameAnimationTask
    public final void perform() {
        BlackjackMiniGameFragment fragment = this.fragment;
        fragment.getBaseApplication().getAppSettings().setStatsEnabled(false);
        ViewUtilities.setVisibleOrGone(fragment.startPartyHint, false);
        // When both lists are non-empty, only hands is animated into humanHand here. Otherwise the
        // one non-empty list is used: two dealtCards and no hands go to opponentHand.
        if (((GameMessage) this.data).dealtCards.size() <= 0 || ((GameMessage) this.data).hands.size() <= 0) {
            if (((GameMessage) this.data).dealtCards.size() > 0) {
                animateCards(fragment.opponentHand, ((GameMessage) this.data).dealtCards, new DealFinishedRunnable(this, 1));
            } else if (((GameMessage) this.data).hands.size() > 0) {
                animateCards(fragment.humanHand, ((GameMessage) this.data).hands, new DelegatingRunnable(this, 1));
            } else {
                finish();
            }
        } else {
            animateCards(fragment.humanHand, ((GameMessage) this.data).hands, new DealFinishedRunnable(this, 0));
        }
    }
}
