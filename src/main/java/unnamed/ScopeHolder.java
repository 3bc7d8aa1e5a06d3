/*
 * Pairs a scope type with the coroutine context its scopes use. Background work always goes to
 * Dispatchers.IO, whatever context was given.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Where a component's coroutines run: background() for file and network work, context() for the
 * component's own scopes. type names the scope in messages about it.
 */
public final class ScopeHolder {
    /** What the scope serves. */
    public enum Type {
        APPLICATION,
        BACKGROUND
    }

    /** The app-wide holder: its scopes run on the shared pool, file work on the IO pool. */
    public static final ScopeHolder DEFAULT = new ScopeHolder(Type.APPLICATION, Dispatchers.getDefault());

    public final Type type;
    private final CoroutineContext context;

    public ScopeHolder(Type type, CoroutineContext context) {
        this.type = type;
        this.context = context;
    }

    public CoroutineContext context() {
        return context;
    }

    public CoroutineContext background() {
        // Ignores the stored context, so holders with different contexts share the same IO
        // dispatcher.
        return Dispatchers.getIO();
    }
}
