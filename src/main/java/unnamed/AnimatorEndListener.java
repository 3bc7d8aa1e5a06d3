/*
 * Finishes the fast scroller's fade only when it really ends. A cancel just marks the listener,
 * and a natural end reads where the fade stopped to set the scroller's state. The mark is cleared
 * on the end that follows the cancel, so the next run of the animator is handled normally.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Told when an owner's animator ends or is cancelled; kind picks the owner. Kind 0: the fast
 * scroller's show/hide fade. A cancelled fade is left to the animation that replaced it.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;
    private boolean canceled;

    public AnimatorEndListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Android calls onAnimationEnd right after onAnimationCancel, so this flag is what tells
        // the two endings apart.
        canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown AnimatorEndListener kind " + kind);
        }
        if (canceled) {
            canceled = false;
            return;
        }
        FastScrollerItemDecoration scroller = (FastScrollerItemDecoration) owner;
        float value = (Float) scroller.showHideAnimator.getAnimatedValue();
        // Only exactly 0 counts as faded out; any other final value is taken as faded in.
        if (value == 0.0f) {
            // Faded out: the bars are hidden until the next scroll shows them.
            scroller.animationState = 0;
            scroller.setState(0);
        } else {
            // Faded in: fully shown.
            scroller.animationState = 2;
            scroller.recyclerView.invalidate();
        }
    }
}
