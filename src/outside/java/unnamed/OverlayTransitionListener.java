/*
 * Keeps an overlay view in the parent's overlay during a visibility transition and removes it when
 * the animation ends or the transition is cancelled. While the overlay is attached, the target's
 * save_overlay_view tag refers to it. overlayAttached records whether removeOverlayView has run
 * since the overlay was last added.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.R;
import androidx.transition.Transition;
import androidx.transition.Visibility;

public final class OverlayTransitionListener extends AnimatorListenerAdapter implements TransitionEventListener {
    public final View overlayView;

    /**
     * Starts true, so at construction the overlay is taken to already be in the parent's overlay.
     */
    public boolean overlayAttached = true;
    public final ViewGroup parent;
    public final View targetView;
    public final Visibility visibility;

    public OverlayTransitionListener(Visibility visibility, ViewGroup parent, View overlayView, View targetView) {
        super();
        this.visibility = visibility;
        this.parent = parent;
        this.overlayView = overlayView;
        this.targetView = targetView;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        // Removal happens only if the overlay is still attached, so a cancel after the animation
        // has ended does nothing.
        if (overlayAttached) {
            removeOverlayView();
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        throw null;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // End and finish only unregister the listener; removal is left to the animation callbacks.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionBegin(Transition transition) {
    }

    @Override
    public final void onTransitionFinish(Transition transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // A forward end removes the overlay; a reverse end leaves it in place.
        if (!isReverse) {
            removeOverlayView();
        }
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        if (isReverse) {
            // remember the overlay on the target and put it back into the parent's overlay
            targetView.setTag(R.id.save_overlay_view, overlayView);
            ViewTags.addToOverlay(overlayView, parent);
            overlayAttached = true;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        removeOverlayView();
    }

    public final void removeOverlayView() {
        // Clearing the tag first stops the target from keeping a reference to an overlay that is
        // about to be detached.
        targetView.setTag(R.id.save_overlay_view, null);
        parent.getOverlay().remove(overlayView);
        overlayAttached = false;
    }

    @Override
    public final void onAnimationPause(Animator animation) {
        // Pausing detaches the view but keeps the tag and the flag, so resume can put it back.
        parent.getOverlay().remove(overlayView);
    }

    @Override
    public final void onAnimationResume(Animator animation) {
        // The view is re-added only when it has no parent. If something else now holds it, the
        // visibility transition is cancelled.
        if (overlayView.getParent() == null) {
            ViewTags.addToOverlay(overlayView, parent);
        } else {
            visibility.cancel();
        }
    }
}
