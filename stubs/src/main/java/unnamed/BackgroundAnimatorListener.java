// Stand-in for the layout engine's internal fade listener: once a background fade has run, the faded-in drawable stays the view's background.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public final class BackgroundAnimatorListener extends AnimatorListenerAdapter {
    public final WeakReference<View> viewRef;
    public final Drawable drawable;
    public final boolean cancelled;
    public final int kind;

    public BackgroundAnimatorListener(WeakReference<View> viewRef, Drawable drawable, boolean cancelled, int kind) {
        this.viewRef = viewRef;
        this.drawable = drawable;
        this.cancelled = cancelled;
        this.kind = kind;
    }

    /** The drawable is put on the view when the fade starts, so the update listener's alpha shows. */
    @Override
    public void onAnimationStart(Animator animation) {
        View view = viewRef.get();
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    /** At the end (or on cancel) the drawable stays the background. */
    @Override
    public void onAnimationEnd(Animator animation) {
        View view = viewRef.get();
        if (view != null && view.getBackground() != drawable) {
            view.setBackground(drawable);
        }
    }
}
