/*
 * Holds everything a deferred insets animation start needs, in final fields set at construction,
 * so run can use them later without computing anything.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Starts a window-insets animation at the view's next pre-draw: the view's listeners are told the
 * animation starts, with the bounds the insets move between, and then the animator runs. Waiting
 * for the pre-draw lets the new layout exist before the first animated frame.
 */
public final class InsetsApplyRunnable implements Runnable {
    public final View view;
    public final AnimationParams animation;
    public final ActivityHolder bounds;
    public final ValueAnimator animator;

    public InsetsApplyRunnable(View view, AnimationParams animation, ActivityHolder bounds, ValueAnimator animator) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public void run() {
        // Dispatching before start means the listeners have the bounds before the animator sends
        // its first update.
        InsetsUtil.dispatchStart(view, animation, bounds);
        animator.start();
    }
}
