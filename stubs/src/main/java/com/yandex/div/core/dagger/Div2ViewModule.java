// Stand-in for DivKit (com.yandex.div:div-core): the view-level providers of the library's dependency graph.
package com.yandex.div.core.dagger;

import com.yandex.div.core.view2.state.DivStateSwitcher;

import unnamed.ValueProvider;

public final class Div2ViewModule {
    private Div2ViewModule() {
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The switcher of joined states (one at a time), or where multipleStateChangeEnabled is
         * set, the one that switches several states at once; each comes from its provider.
         */
        public DivStateSwitcher provideStateSwitcher(boolean multipleStateChangeEnabled, ValueProvider joinedStateSwitcher,
                ValueProvider multipleStateSwitcher) {
            ValueProvider chosen = multipleStateChangeEnabled ? multipleStateSwitcher : joinedStateSwitcher;
            return (DivStateSwitcher) chosen.getValue();
        }
    }
}
