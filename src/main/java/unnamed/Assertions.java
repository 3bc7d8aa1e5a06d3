/*
 * Static precondition checks that throw an exception with no message when their condition is
 * false, and otherwise do nothing.
 */
package unnamed;

/**
 * State and argument checks of the media player; a failed check throws at once.
 */
public final class Assertions {
    /**
     * The private constructor means the class is only used through its static methods.
     */
    private Assertions() {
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

    /** The reference, which must not be null in the current state. */
    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
