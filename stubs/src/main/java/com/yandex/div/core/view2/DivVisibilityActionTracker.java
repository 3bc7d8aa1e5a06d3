// Stand-in for DivKit (com.yandex.div:div-core): runs the actions due when parts of a layout become visible.
package com.yandex.div.core.view2;

import java.util.ArrayList;
import java.util.List;

public final class DivVisibilityActionTracker {
    private final List<Runnable> dueActions = new ArrayList<>();

    /** An action due on the next pass of a(...), which is posted after the view is laid out. */
    public void scheduleAction(Runnable action) {
        synchronized (dueActions) {
            dueActions.add(action);
        }
    }

    /** The tracker's posted pass: the due actions run once each. */
    public static void a(DivVisibilityActionTracker tracker) {
        List<Runnable> actions;
        synchronized (tracker.dueActions) {
            actions = new ArrayList<>(tracker.dueActions);
            tracker.dueActions.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
