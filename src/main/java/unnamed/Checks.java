/*
 * Static precondition helpers that return the checked value so they can be used inline, plus thin
 * wrappers that post work to MainThreadHandler's handler.
 */
package unnamed;

/**
 * Argument and state checks of the bundled media and ad code, and its posts to the main thread.
 * A failed check throws at once, so a bad call fails where it is made.
 */
public final class Checks {
    /** Shared instance; callers only test that the class is initialised. */
    public static final Checks instance = new Checks();

    private Checks() {
    }

    /** Returns index when 0 <= index < size, else throws IndexOutOfBoundsException. */
    public static int checkIndex(int index, int size) {
        // For size 3, indexes 0 to 2 pass and 3 or -1 throws; with size 0, every index throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of [0, " + size + ")");
        }
        return index;
    }

    /** Returns index when 0 <= index <= size (a position may be the end), else throws. */
    public static int checkPositionIndex(int index, int size) {
        // For size 3, position 3 passes, so this fits insertion points and end bounds.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("position " + index + " out of [0, " + size + "]");
        }
        return index;
    }

    public static void checkState(boolean expression) {
        // The exception carries no message.
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Like checkNotNull, but a null is a wrong state of the caller rather than a bad argument. */
    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    public static void post(Runnable runnable) {
        // These need MainThreadHandler.handler to exist; the delay counts from the moment of
        // posting.
        MainThreadHandler.handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MainThreadHandler.handler.postDelayed(runnable, delayMillis);
    }
}
