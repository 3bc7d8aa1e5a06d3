/*
 * One Animator listener whose kind, fixed at construction, picks what happens to target on start,
 * end and cancel. Kind 0 clears the overlay layout's running top animator and fling flag on both
 * end and cancel. Kind 1 marks a card not opened at start and opened at end, refreshing its image
 * each time. Kind 2 hides the game toast, drops it from the queue and shows the next one. Kind 3
 * sets clickability from the final alpha. Kind 4 ends a transition, and any other kind hides a
 * VAST overlay view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.transition.Transition;

import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.views.CardView;

public final class SwitchingAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Picks the branch in every callback. target must be of the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public SwitchingAnimatorListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 0 -> {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.mCurrentActionBarTopAnimator = null;
                layout.mAnimatingForFling = false;
            }
            // removeAllListeners detaches every listener from this animator, not only this one.
            case 3 -> {
                super.onAnimationCancel(animation);
                animation.removeAllListeners();
            }
            default -> super.onAnimationCancel(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0 -> {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.mCurrentActionBarTopAnimator = null;
                layout.mAnimatingForFling = false;
            }
            case 1 -> {
                CardView cardView = ((CardViewHolder) target).cardView;
                cardView.setOpened(true);
                cardView.updateImage();
            }
            case 2 -> {
                // The completion listener's target carries both the fragment and the toast item to
                // remove.
                AnimatorListener listener = (AnimatorListener) ((CompletionListener) target).target;
                ((GameFragment) listener.fragment).toastView.setVisibility(View.GONE);
                ((GameFragment) listener.fragment).toastQueue.remove((FragmentItem) listener.item);
                ((GameFragment) listener.fragment).showNextToast();
            }
            case 3 -> {
                super.onAnimationEnd(animation);
                View view = ((ViewHolder) target).view;
                if (view != null) {
                    // An alpha of exactly 0 leaves the view unclickable, and any other alpha makes
                    // it clickable.
                    boolean isVisible = view.getAlpha() != 0f;
                    view.setClickable(isVisible);
                }
            }
            case 4 -> {
                ((Transition) target).end();
                // Removing itself means a later run of the same animator does not end the
                // transition again.
                animation.removeListener(this);
            }
            // Every kind other than 0 to 4 lands here, so target must be a VastHost.
            default -> {
                super.onAnimationEnd(animation);
                ((VastHost) target).overlay.view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 1 -> {
                // While the animation runs, the card is marked not opened. The end callback for
                // kind 1 marks it opened.
                CardView cardView = ((CardViewHolder) target).cardView;
                cardView.setOpened(false);
                cardView.updateImage();
            }
            default -> super.onAnimationStart(animation);
        }
    }
}
