/*
 * Adapts a MainThreadPost action to transition callbacks, running the action when a transition
 * ends.
 */
package unnamed;

import androidx.transition.Transition;

public final class RunOnTransitionEnd implements TransitionListener
{
    public final MainThreadPost action;

    public RunOnTransitionEnd(final MainThreadPost action) {
        this.action = action;
    }

    @Override
    public final void notifyTransitionStart(final Transition transition) {
    }

    @Override
    public final void notifyTransitionEnd(final Transition transition) {
        // Routes to onTransitionEnd so that both end callbacks share one path; a transition
        // reported through both runs the action twice.
        this.onTransitionEnd(transition);
    }

    @Override
    public final void onTransitionCancel(final Transition transition) {
    }

    @Override
    public final void onTransitionEnd(final Transition transition) {
        this.action.run();
    }

    @Override
    public final void onTransitionPause(final Transition transition) {
    }

    @Override
    public final void onTransitionResume(final Transition transition) {
    }

    @Override
    public final void onTransitionStart(final Transition transition) {
        throw null;
    }
}
