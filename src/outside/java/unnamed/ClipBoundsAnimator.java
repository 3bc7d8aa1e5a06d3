/*
 * Drives a view's clip rectangle, and the bounds handed to ViewBoundsUtils, across one bounds
 * animation, listening both to the Animator and to transition callbacks. Start places the bounds
 * at the start corner, or the end corner when reversed, sized to the larger of the two extents,
 * and applies clipRect going forward or fallbackClipRect in reverse. End, unless a transition
 * cancel has set cancelled, applies the opposite clip and snaps the bounds to the end rectangle,
 * or the start one in reverse. Pause stashes the current clip in a view tag and resume restores
 * it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import androidx.transition.R;
import androidx.transition.Transition;

public final class ClipBoundsAnimator extends AnimatorListenerAdapter
        implements TransitionCallbacks {
    /**
     * Set only by onTransitionCancel; once true, onAnimationEnd leaves clip and bounds untouched.
     */
    public boolean cancelled;
    /**
     * When true, null is applied instead of fallbackClipRect at the forward end and on pause.
     */
    public final boolean clipDisabled;
    public final Rect fallbackClipRect;
    /**
     * When true, a reversed animation ends with a null clip instead of clipRect.
     */
    public final boolean skipClipOnEnd;
    public final Rect clipRect;
    public final int endLeft;
    public final int endRight;
    public final int startLeft;
    public final int startRight;
    public final View view;
    public final int endBottom;
    public final int endTop;
    public final int startBottom;
    public final int startTop;

    public ClipBoundsAnimator(
            View view,
            Rect clipRect,
            boolean skipClipOnEnd,
            Rect fallbackClipRect,
            boolean clipDisabled,
            int startLeft,
            int startTop,
            int startRight,
            int startBottom,
            int endLeft,
            int endTop,
            int endRight,
            int endBottom) {
        this.view = view;
        this.clipRect = clipRect;
        this.skipClipOnEnd = skipClipOnEnd;
        this.fallbackClipRect = fallbackClipRect;
        this.clipDisabled = clipDisabled;
        this.startLeft = startLeft;
        this.startTop = startTop;
        this.startRight = startRight;
        this.startBottom = startBottom;
        this.endLeft = endLeft;
        this.endTop = endTop;
        this.endRight = endRight;
        this.endBottom = endBottom;
    }

    @Override
    public void onTransitionStarted(Transition transition) {
    }

    @Override
    public void onTransitionEnded(Transition transition) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A callback without a direction is handled as forward playback.
        onAnimationEnd(animator, false);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        onAnimationStart(animator, false);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        cancelled = true;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        throw null;
    }

    @Override
    public void onTransitionPause(Transition transition) {
        View target = view;
        // The clip active at pause is kept under the transition_clip tag so that
        // onTransitionResume can put it back.
        target.setTag(R.id.transition_clip, target.getClipBounds());
        target.setClipBounds(clipDisabled ? null : fallbackClipRect);
    }

    @Override
    public void onTransitionResume(Transition transition) {
        Rect savedClip = (Rect)view.getTag(R.id.transition_clip);
        // Clearing the tag after reading means a resume with nothing saved applies a null clip.
        view.setTag(R.id.transition_clip, null);
        view.setClipBounds(savedClip);
    }

    @Override
    public void onTransitionStart(Transition transition) {
        throw null;
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean reverse) {
        if (!cancelled) {
            Rect clip;
            if (reverse) {
                clip = skipClipOnEnd ? null : clipRect;
            } else {
                clip = clipDisabled ? null : fallbackClipRect;
            }

            View target = view;
            target.setClipBounds(clip);
            if (reverse) {
                ViewBoundsUtils.setClipBounds(target, startLeft, startTop, startRight, startBottom);
            } else {
                ViewBoundsUtils.setClipBounds(target, endLeft, endTop, endRight, endBottom);
            }

        }
    }

    @Override
    public void onAnimationStart(Animator animator, boolean isReverse) {
        // Example: start (0,0,100,50) and end (20,10,80,90) give width max(100,60)=100 and height
        // max(50,80)=80, so forward bounds are (0,0,100,80) and reversed ones (20,10,120,90).
        int width = Math.max(startRight - startLeft, endRight - endLeft);
        int height = Math.max(startBottom - startTop, endBottom - endTop);
        int left = startLeft;
        int top = startTop;
        if (isReverse) {
            left = endLeft;
        }

        if (isReverse) {
            top = endTop;
        }

        int right = left + width;
        int bottom = top + height;
        View target = view;
        ViewBoundsUtils.setClipBounds(target, left, top, right, bottom);
        target.setClipBounds(isReverse ? fallbackClipRect : clipRect);
    }
}
