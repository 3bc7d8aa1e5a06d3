// Stand-in for DivKit (com.yandex.div:div-core): the path of state ids from a layout's top state down to one nested state.
package com.yandex.div.core.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DivStatePath {
    public final long topLevelStateId;
    /** Alternating ids along the path: the id of a state container, then the id of its state. */
    public final List<String> states;

    public DivStatePath(long topLevelStateId, List<String> states) {
        this.topLevelStateId = topLevelStateId;
        this.states = Collections.unmodifiableList(new ArrayList<>(states));
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder().append(topLevelStateId);
        for (String state : states) {
            out.append('/').append(state);
        }
        return out.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The order paths are applied in: by top state, then a path before the paths below it,
         * then by the ids along the path in alphabetical order.
         */
        public static int a(DivStatePath first, DivStatePath second) {
            int byTop = Long.compare(first.topLevelStateId, second.topLevelStateId);
            if (byTop != 0) {
                return byTop;
            }
            int common = Math.min(first.states.size(), second.states.size());
            for (int i = 0; i < common; i++) {
                int byId = first.states.get(i).compareTo(second.states.get(i));
                if (byId != 0) {
                    return byId;
                }
            }
            return Integer.compare(first.states.size(), second.states.size());
        }
    }
}
