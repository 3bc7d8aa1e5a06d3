// Stand-in for DivKit (com.yandex.div:div-core): batches the transitions of one layout change and starts them together.
package com.yandex.div.core.view2.animations;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;

import com.yandex.div.core.view2.Div2View;

import java.util.ArrayList;
import java.util.List;

public final class DivTransitionHandler {
    public final Div2View divView;
    private final List<Transition> pending = new ArrayList<>();

    public DivTransitionHandler(Div2View divView) {
        this.divView = divView;
    }

    public void putTransition(Transition transition) {
        synchronized (pending) {
            pending.add(transition);
        }
    }

    /** The handler's posted pass: the transitions gathered so far start as one set on the view. */
    public static void a(DivTransitionHandler handler) {
        TransitionSet set = new TransitionSet();
        synchronized (handler.pending) {
            if (handler.pending.isEmpty()) {
                return;
            }
            for (Transition transition : handler.pending) {
                set.addTransition(transition);
            }
            handler.pending.clear();
        }
        TransitionManager.beginDelayedTransition(handler.divView, set);
    }
}
