/*
 * Animation listener that hides a card view when its animation ends and then queues a runnable on
 * the cards layout. The runnable is posted only after the card is already hidden.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.renlano.client.android.app.views.CardsLayout;

public final class HideCardAction extends AnimationListenerBase {
    public final CardViewHolder binding;
    public final CardsLayout cardsLayout;
    public final MainThreadPost hideRunnable;

    public HideCardAction(CardViewHolder binding, CardsLayout cardsLayout, MainThreadPost hideRunnable) {
        this.binding = binding;
        this.cardsLayout = cardsLayout;
        this.hideRunnable = hideRunnable;
    }

    @Override // unnamed.AnimationListenerBase
    public final void onEnd(Animator animation) {
        // INVISIBLE keeps the card's space in the layout, unlike GONE, so surrounding cards do not
        // shift before the posted runnable runs.
        this.binding.cardView.setVisibility(View.INVISIBLE);
        // View.post queues the runnable on the UI thread's message queue, so it runs after this
        // callback returns rather than inside it.
        this.cardsLayout.post(this.hideRunnable);
    }
}
