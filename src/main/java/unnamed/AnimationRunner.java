/*
 * The animator's listener is replaced by a tracker that wraps the given listeners, so any listener
 * set on it earlier is dropped. The queue is then updated from the tracker's start, cancel and end
 * callbacks.
 */
package unnamed;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

/**
 * Starts the game screen's view animations and keeps those that run in queue, so the screen
 * knows while any animation is still going on.
 */
public final class AnimationRunner {
    /** The animators started here that have not ended or been cancelled yet. */
    public ArrayList queue;

    public final void runAnimation(ViewPropertyAnimator animator) {
        runAnimation(animator, (Animator.AnimatorListener[]) null);
    }

    /** Starts the animation; the listeners hear its events after the queue has been updated. */
    public final void runAnimation(final ViewPropertyAnimator animator, Animator.AnimatorListener... listeners) {
        // The queue is captured now, so assigning a new list later does not affect animations
        // already started. A null queue means nothing is tracked.
        final ArrayList running = this.queue;
        AnimationListenerBase tracker = new AnimationListenerBase(listeners) {
            @Override
            public void onStart() {
                // contains keeps the animator listed only once, even if it starts again.
                if (running != null && !running.contains(animator)) {
                    running.add(animator);
                }
            }

            @Override
            public void onCancel() {
                if (running != null) {
                    running.remove(animator);
                }
            }

            @Override
            public void onEnd(Animator animation) {
                if (running != null) {
                    running.remove(animator);
                }
            }
        };
        animator.setListener(tracker);
        animator.start();
    }
}
