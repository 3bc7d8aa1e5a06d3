// Stand-in for DivKit (com.yandex.div:div-core): releases the layout views of a screen when its lifecycle ends.
package com.yandex.div.core.view2;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ReleaseManager {
    private final Map<Object, Set<Div2View>> viewsByOwner = new HashMap<>();

    /** view is released when owner's lifecycle reports ON_DESTROY. */
    public synchronized void observe(Object lifecycleOwner, Div2View view) {
        viewsByOwner.computeIfAbsent(lifecycleOwner, owner -> new LinkedHashSet<>()).add(view);
    }

    /**
     * The body of its lifecycle observer. source and event are the host's lifecycle owner and
     * event constant; on ON_DESTROY the owner's views drop their content.
     */
    public static void a(ReleaseManager manager, Object source, Object event) {
        if (!"ON_DESTROY".equals(String.valueOf(event))) {
            return;
        }
        Set<Div2View> views;
        synchronized (manager) {
            views = manager.viewsByOwner.remove(source);
        }
        if (views != null) {
            for (Div2View view : views) {
                view.removeAllViews();
            }
        }
    }
}
