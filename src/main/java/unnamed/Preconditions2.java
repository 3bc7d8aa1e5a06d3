/*
 * Static checks that throw at once when a condition is false or an argument is bad, each using the
 * standard exception type for its case, plus three equivalent factories that wrap a coroutine
 * context in a new LogTag.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Checks of the second media player and its helpers, which throw at once when they fail, and the
 * factory of the coroutine scopes its background work runs in.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** A thread check: the caller must be on the thread the object belongs to. */
    public static void check(boolean onRightThread) {
        // Unlike checkState, this exception carries a message, so a wrong-thread failure can be
        // told apart in logs.
        if (!onRightThread) {
            throw new IllegalStateException("Called on the wrong thread");
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** The index, which must lie in [0, size). */
    public static int checkIndex(int index, int size) {
        // Example: with size 3, indexes 0 to 2 pass and 3 throws; a size of 0 or less rejects
        // every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of range [0, " + size + ")");
        }
        return index;
    }

    /** The reference, which must not be null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** A coroutine scope running in context. */
    public static LogTag create(CoroutineContext context) {
        return new LogTag(context);
    }

    /**
     * Both aliases go through create, so every call builds a new LogTag.
     */
    public static LogTag createScope(CoroutineContext context) {
        return create(context);
    }

    public static LogTag scopeOf(CoroutineContext context) {
        return create(context);
    }
}
