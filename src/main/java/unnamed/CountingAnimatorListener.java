/*
 * Adds one countdown step to the base listener's end handling, run after the base class's own end
 * work.
 */
package unnamed;

import android.animation.Animator;

/**
 * A BaseAnimatorListener with a second counter, for the deal animation whose cards count off
 * the deal's counter.
 */
public class CountingAnimatorListener extends BaseAnimatorListener {

    /** Counted down once when the animation ends; may stay null. */
    public CountDownCallback countDown;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        CountDownCallback countDown = this.countDown;
        if (countDown != null) {
            // Clearing the field before running means a second end event does not count the same
            // animation twice.
            this.countDown = null;
            countDown.run();
        }
    }
}
