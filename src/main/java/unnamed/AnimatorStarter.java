/*
 * A delayed task that starts one card's animator, either directly or through the cards layout. It
 * looks the card up in the layout's adapter and starts the animation under that position's item
 * id. It cancels the animator when there is no adapter or no position holds the card.
 */
package unnamed;

import android.animation.Animator;
import android.widget.Adapter;

import com.renlano.client.android.app.views.CardsLayout;

/**
 * Starts a card's animation when its turn comes (kind 3, posted with the card's delay by the deal
 * animation). The layout runs it on the card's view, or cancels it when the card has left the
 * layout meanwhile, so the animation's listeners still end.
 */
public final class AnimatorStarter implements Runnable {

    public final CardsLayout layout;
    public final Object item;
    public final Animator animator;
    /** Set to start the animation on its own target at once, without the layout. */
    public final boolean direct;
    public final int kind;

    public AnimatorStarter(CardsLayout layout, Object item, Animator animator, boolean direct, int kind) {
        this.layout = layout;
        this.item = item;
        this.animator = animator;
        this.direct = direct;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (direct) {
            animator.start();
            return;
        }
        Adapter adapter = layout.adapter;
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // Compared by identity, not equals, so an equal but different card object does not
                // match; the scan is linear in the adapter's count.
                if (adapter.getItem(i) == item) {
                    layout.startItemAnimation(adapter.getItemId(i), animator);
                    return;
                }
            }
        }
        animator.cancel();
    }
}
