// Stand-in for the media player UI's internal animation step: applies each frame of a StyledControlsAnimator animation to its views.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Kind 0 and 3 (the controls' fade in and out) set the alpha of the background, centre and
 * minimal controls; kind 1 and 2 (the overflow row sliding in and out) move the transition on.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Owner of the three views and of the transition; its fields are read on every frame, so a
     * view that is null at that moment is skipped rather than touched.
     */
    public final StyledControlsAnimator animator;
    /**
     * 1 or 2 sends frames to applyTransitionProgress; any other value, not just 0 and 3, sets the
     * alpha of the three views.
     */
    public final int kind;

    public AnimationUpdateListener(StyledControlsAnimator animator, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must animate a float, for example one made by ofFloat, or this cast fails;
        // the same value serves as alpha or as transition progress.
        float value = (Float) animation.getAnimatedValue();
        if (kind == 1 || kind == 2) {
            animator.applyTransitionProgress(value);
            return;
        }
        setAlpha(animator.backgroundView, value);
        setAlpha(animator.centerControls, value);
        setAlpha(animator.minimalControls, value);
    }

    private static void setAlpha(View view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
        }
    }
}
