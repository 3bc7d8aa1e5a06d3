/*
 * Reveals a view and starts its animator in one step.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * Posted to a view that waits hidden for its animation: once the view is laid out it is shown and
 * the animation starts, so the first animation step already runs on the visible view.
 */
public final class StartAnimationRunnable implements Runnable {
    public final View view;
    public final Animator animator;

    public StartAnimationRunnable(View view, Animator animator) {
        this.view = view;
        this.animator = animator;
    }

    @Override
    public void run() {
        // Visibility is set first so the animator never runs on a hidden view; both calls belong
        // on the view's UI thread.
        view.setVisibility(View.VISIBLE);
        animator.start();
    }
}
