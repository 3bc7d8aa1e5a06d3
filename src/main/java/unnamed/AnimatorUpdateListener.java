/*
 * Fades the fast scroller's vertical bars by turning each frame's value into a drawable alpha and
 * redrawing the list.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Applies each frame of an owner's animator; kind picks the owner. Kind 2: the fast scroller's
 * fade, whose value (0 to 1) becomes the alpha of the vertical thumb and track.
 */
public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;

    public AnimatorUpdateListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown AnimatorUpdateListener kind " + kind);
        }
        FastScrollerItemDecoration scroller = (FastScrollerItemDecoration) owner;
        // Truncated, not rounded: 1.0 gives 255, 0.5 gives 127, 0 gives 0.
        int alpha = (int) (255 * (Float) animation.getAnimatedValue());
        scroller.verticalThumbDrawable.setAlpha(alpha);
        scroller.verticalTrackDrawable.setAlpha(alpha);
        // The bars are drawn as part of the list's own drawing, so the list is invalidated to show
        // the new alpha.
        scroller.recyclerView.invalidate();
    }
}
