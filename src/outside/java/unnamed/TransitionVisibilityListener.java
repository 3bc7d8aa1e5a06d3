/*
 * Listens to a transition, and when it ends or finishes, detaches itself, hides one view and makes
 * a list of other views visible. On start and on reregister it removes itself from the transition
 * and adds itself back.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;

public final class TransitionVisibilityListener implements TransitionListener {
    public final View view;
    public final ArrayList viewsToShow;

    public TransitionVisibilityListener(View view, ArrayList viewsToShow) {
        this.view = view;
        this.viewsToShow = viewsToShow;
    }

    @Override
    public final void reregister(Transition transition) {
        // Removing before adding keeps this listener from being held twice if it was already
        // registered.
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public final void onTransitionFinished(Transition transition) {
        onTransitionEnd(transition);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Detaching first means later callbacks from the same transition no longer reach this
        // listener.
        transition.removeListener(this);
        // 8 is View.GONE, and the 0 used below is View.VISIBLE.
        this.view.setVisibility(8);
        ArrayList arrayList = this.viewsToShow;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(0);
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
        transition.removeListener(this);
        transition.addListener(this);
    }
}
