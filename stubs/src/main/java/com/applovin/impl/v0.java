// Stand-in for AppLovin internals: a state that listeners follow; a new listener hears the
// current state at once.
package com.applovin.impl;

import java.util.concurrent.CopyOnWriteArrayList;

public class v0 {
    private final CopyOnWriteArrayList<b> listeners = new CopyOnWriteArrayList<>();

    public static void a(v0 state, b listener) {
        if (state.listeners.addIfAbsent(listener)) {
            listener.a(state);
        }
    }

    public interface b {
        void a(v0 state);
    }

    public interface c {
        void a(b listener);
    }
}
