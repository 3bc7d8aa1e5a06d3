/*
 * Gives each kind of coroutine-context element its own key object; the int tells the kinds apart,
 * and toString shows it, as in "ContextKey(0)".
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Key of an element of a coroutine context; kind tells the keys apart (0 is CoroutineName's).
 * Keys are compared by identity, so each element type keeps one instance.
 */
public final class ContextKey implements CoroutineContext.Key<CoroutineContext.Element> {

    public final int kind;

    public ContextKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "ContextKey(" + kind + ")";
    }
}
