/*
 * A one-shot pre-draw listener. On the first pre-draw after it is registered, it unregisters
 * itself, turns the animator's stored fraction into pixels using the current size, and clears the
 * animator's reference to itself. For kind 0, a fraction of 0.5 on a view 200 pixels wide sets
 * translationX to 100; every kind other than 0 is treated as y.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.renlano.client.android.views.ViewAnimator;

/**
 * Applies a ViewAnimator's fractional translation once the view has its size, just before it is
 * first drawn: kind 0 the x fraction of the width, kind 1 the y fraction of the height. It then
 * removes itself, so a later fraction is applied directly.
 */
public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ViewAnimator animator;
    public final int kind;

    public ViewPreDrawListener(ViewAnimator animator, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public final boolean onPreDraw() {
        ViewAnimator animator = this.animator;
        animator.getViewTreeObserver().removeOnPreDrawListener(this);
        if (kind == 0) {
            animator.setTranslationX(animator.getWidth() * animator.translationXFraction);
            animator.translationXPreDrawListener = null;
        } else {
            animator.setTranslationY(animator.getHeight() * animator.yFraction);
            animator.yPreDrawListener = null;
        }
        // Returning true lets this frame draw, now with the new translation.
        return true;
    }
}
