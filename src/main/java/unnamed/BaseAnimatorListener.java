/*
 * Animator listener whose only work is to run an optional CountDownCallback once, when its
 * animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener that counts its animation off a shared counter when it ends (or is
 * cancelled), so work waiting for several animations runs after the last.
 */
public class BaseAnimatorListener extends AnimatorListenerAdapter {

    /** Counted down once when the animation ends; may stay null. */
    public CountDownCallback callback;

    @Override
    public void onAnimationEnd(Animator animation) {
        // The field is read into a local and cleared before the run, so a callback that restarts
        // this animation cannot trigger itself again.
        CountDownCallback callback = this.callback;
        // A null callback, never set or already run, makes the end a no-op.
        if (callback != null) {
            // Only once, even if the animator is started again.
            this.callback = null;
            callback.run();
        }
    }
}
