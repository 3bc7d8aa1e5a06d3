// Stand-in for the media player UI's internal hide-animation listener: tracks a StyledControlsAnimator's state while bars hide.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import io.bidmachine.media3.ui.PlayerControlView;

/**
 * Kind 0 hides the main bar (only the progress bar stays), 1 the progress bar, 2 all bars. While one
 * runs the state is 3 (hiding); at its end a show that was asked for meanwhile runs.
 */
public final class ControlsAnimatorListener extends AnimatorListenerAdapter {
    public final StyledControlsAnimator animator;
    public final PlayerControlView controlView;
    public final int kind;

    public ControlsAnimatorListener(StyledControlsAnimator animator, PlayerControlView controlView, int kind) {
        this.animator = animator;
        this.controlView = controlView;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // State 3 is set as the animation starts, so the animator can see that a hide is in
        // progress.
        animator.setVisibilityState(3);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Kind 0 leaves only the progress bar, recorded as state 1; kinds 1 and 2 both end in
        // state 2.
        animator.setVisibilityState(kind == 0 ? 1 : 2);
        if (animator.waitingForTake) {
            // Posting defers the queued runnable until after this listener returns, on the view's
            // thread; clearing the flag means it is queued only once.
            controlView.post(animator.hideRunnable);
            animator.waitingForTake = false;
        }
    }
}
