// Stand-in for DivKit (com.yandex.div:div-core): the view that shows one layout; a plain container here, nothing is rendered.
package com.yandex.div.core.view2;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class Div2View extends FrameLayout {
    private final List<Runnable> pendingActions = new ArrayList<>();

    public Div2View(Context context) {
        super(context);
    }

    /** Queues work for the next pass of a(...), which the view's owner posts after a bind. */
    public void runAfterBind(Runnable action) {
        synchronized (pendingActions) {
            pendingActions.add(action);
        }
    }

    /** The view's posted pass: the queued work runs, then the view is laid out again. */
    public static void a(Div2View view) {
        List<Runnable> actions;
        synchronized (view.pendingActions) {
            actions = new ArrayList<>(view.pendingActions);
            view.pendingActions.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
        view.requestLayout();
    }
}
