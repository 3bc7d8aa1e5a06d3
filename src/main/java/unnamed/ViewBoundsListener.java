package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener bound to one ViewBounds instance.
 */
public final class ViewBoundsListener extends AnimatorListenerAdapter {
    private final ViewBounds mViewBounds;

    public ViewBoundsListener(ViewBounds mViewBounds) {
        this.mViewBounds = mViewBounds;
    }
}
