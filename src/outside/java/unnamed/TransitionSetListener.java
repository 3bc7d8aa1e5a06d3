/*
 * Transition listener with two roles, chosen by the constructor. Mode 0, built with a target, runs
 * the target's animators when the observed transition ends. Mode 1, built without arguments,
 * expects target to be set to a TransitionSet. It starts the set on the first start callback, and
 * on each end it decrements the set's d field, ending the set at zero. In both modes the listener
 * removes itself from the transition after its end callback.
 */
package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public final class TransitionSetListener extends TransitionListenerAdapter {
    // 0: runs the target's animators when the transition ends; 1: tracks the children of a TransitionSet
    public final int mode;
    public Transition target;

    /**
     * target stays null here and must be assigned a TransitionSet before any callback fires.
     * Otherwise the field accesses in mode 1 throw NullPointerException.
     */
    public TransitionSetListener() {
        super();
        this.mode = 1;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.mode) {
            case 0:
                this.target.runAnimators();
                transition.removeListener(this);
                return;
            default:
                TransitionSet transitionSet = (TransitionSet) this.target;
                // For example, with d at 3, three end callbacks bring it to 0, and only the third
                // one clears e and calls end().
                int i = transitionSet.d - 1;
                transitionSet.d = i;
                if (i == 0) {
                    transitionSet.e = false;
                    transitionSet.end();
                }
                transition.removeListener(this);
                return;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (this.mode) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.target;
                // The e flag makes start() run once for the first start callback. It stays set
                // until an end callback brings d to zero.
                if (!transitionSet.e) {
                    transitionSet.start();
                    transitionSet.e = true;
                    return;
                }
                return;
            default:
                // In mode 0, start callbacks are passed to the adapter's default handling.
                super.onTransitionStart(transition);
                return;
        }
    }

    public TransitionSetListener(Transition target) {
        super();
        this.mode = 0;
        this.target = target;
    }
}
