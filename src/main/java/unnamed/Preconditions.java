/*
 * Static guards that throw unchecked exceptions with no message; checkNotNull returns its
 * argument, so it can be used inline in an assignment or a call.
 */
package unnamed;

/**
 * Argument and state checks; a failed check throws at once.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** The reference, which must not be null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Returns normally when expression is true; otherwise throws IllegalStateException.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
