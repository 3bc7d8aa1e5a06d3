/*
 * Holds static argument, state, index and null checks, a non-empty string validator, two
 * positive-number validators, identity-hash formatting for logs, comparison and copying of
 * PathSegment arrays, and last-resort reporting of a coroutine exception. Instances are
 * drag-clamping callbacks whose subclasses implement the three abstract methods. The kind is fixed
 * at construction and lets code that holds the base type tell the callbacks apart.
 */
package unnamed;

import android.view.View;

import com.yandex.div.internal.parser.ValueValidator;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Checks and small helpers shared by the media, layout and coroutine code (static), and the base
 * of the callbacks that tell a view-drag helper where a dragged view may go (instances, told
 * apart by kind).
 */
public abstract class Preconditions3 {

    /** A path must not be empty. */
    public static final ValueValidator<String> PATH_VALIDATOR = value -> value.length() >= 1;
    /**
     * Zero fails, so 1 is the smallest accepted value; the width validator below works the same
     * way.
     */
    public static final ValueValidator<Long> HEIGHT_VALIDATOR = value -> value > 0;
    public static final ValueValidator<Long> WIDTH_VALIDATOR = value -> value > 0;

    public final int kind;

    public Preconditions3(int kind) {
        this.kind = kind;
    }

    /** Where the dragged child may go horizontally, given where the drag would take it. */
    public abstract int clampViewPositionHorizontal(View child, int left, int dx);

    /** Where the dragged child may go vertically, given where the drag would take it. */
    public abstract int clampViewPositionVertical(int top, View child);

    /** A short description of the callback for logs. */
    public abstract String describe();

    // ---- checks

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

    /** The same check as checkState, for a state that follows from the calling thread. */
    public static void check(boolean expression) {
        // Throws the same message-less IllegalStateException as checkState.
        checkState(expression);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** The index, which must lie in [0, size). */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of [0, " + size + ")");
        }
        return index;
    }

    // ---- identity in logs

    public static String toHexString(Object object) {
        // Uses the identity hash, so the text stays the same when a class overrides hashCode, and
        // it differs for equal but distinct objects unless their identity hashes collide.
        return Integer.toHexString(System.identityHashCode(object));
    }

    public static String hexAddress(Object object) {
        return toHexString(object);
    }

    // ---- path data

    /** Whether one path can be morphed into the other: the same commands with as many values. */
    public static boolean areCompatible(PathSegment[] from, PathSegment[] to) {
        // Null on either side or a different count means no morph, while two empty arrays count as
        // compatible.
        if (from == null || to == null || from.length != to.length) {
            return false;
        }
        for (int i = 0; i < from.length; i++) {
            // Segments are compared pairwise by position, so the same commands in another order
            // fail.
            if (from[i].type != to[i].type || from[i].params.length != to[i].params.length) {
                return false;
            }
        }
        return true;
    }

    /** A deep copy, so the copy's values can be changed without touching the source. */
    public static PathSegment[] copyNodes(PathSegment[] source) {
        if (source == null) {
            return null;
        }
        // Each element goes through the PathSegment copy constructor, so the returned array never
        // shares a segment object with source; an empty source gives a new empty array.
        PathSegment[] copy = new PathSegment[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathSegment(source[i]);
        }
        return copy;
    }

    // ---- coroutines

    /**
     * Hands an exception that no one awaits to the context's exception handler, or, without one or
     * when the handler itself fails, to the thread's uncaught-exception handler.
     */
    public static void handleException(CoroutineContext context, Throwable exception) {
        try {
            // When the handler returns normally, the exception counts as handled and the thread's
            // handler is never called.
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerFailure) {
            // A handler that rethrows the same exception leaves it unwrapped. Any other failure
            // becomes the cause of a new RuntimeException that carries the original as suppressed,
            // so both reach the thread's handler.
            if (handlerFailure != exception) {
                RuntimeException both = new RuntimeException("Exception while trying to handle coroutine exception",
                        handlerFailure);
                both.addSuppressed(exception);
                exception = both;
            }
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaught = thread.getUncaughtExceptionHandler();
        // Without a thread handler, this method reports the exception nowhere.
        if (uncaught != null) {
            uncaught.uncaughtException(thread, exception);
        }
    }
}
