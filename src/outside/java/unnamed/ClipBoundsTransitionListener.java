/*
 * Keeps a view's clip bounds in step with a clip-bounds transition. When the animator ends, the
 * view gets the end clip, or the start clip if the animation ran in reverse. Pausing stores the
 * view's current clip in its transition_clip tag and applies the end clip. Resuming restores the
 * stored clip and clears the tag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import androidx.transition.ChangeClipBounds;
import androidx.transition.R;
import androidx.transition.Transition;

public final class ClipBoundsTransitionListener extends AnimatorListenerAdapter implements TransitionListener {
    public final Rect endClip;
    public final Rect startClip;
    public final View view;

    public ClipBoundsTransitionListener(View view, Rect startClip, Rect endClip) {
        this.view = view;
        this.startClip = startClip;
        this.endClip = endClip;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        throw null;
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        View view = this.view;
        Rect clipBounds = view.getClipBounds();
        if (clipBounds == null) {
            // A view with no clip is stored as ChangeClipBounds.NULL_SENTINEL rather than as null,
            // and resume applies whatever was stored.
            clipBounds = ChangeClipBounds.NULL_SENTINEL;
        }
        view.setTag(R.id.transition_clip, clipBounds);
        view.setClipBounds(this.endClip);
    }

    @Override
    public final void onTransitionPrepared(Transition transition) {
    }

    @Override
    public final void onTransitionReady(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        View view = this.view;
        view.setClipBounds((Rect) view.getTag(R.id.transition_clip));
        // The tag holds a value only between a pause and the matching resume.
        view.setTag(R.id.transition_clip, null);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        throw null;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The one-argument callback counts as a forward run, so it applies the end clip.
        onAnimationEnd(animator, false);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        View view = this.view;
        if (!isReverse) {
            view.setClipBounds(this.endClip);
        } else {
            view.setClipBounds(this.startClip);
        }
    }
}
