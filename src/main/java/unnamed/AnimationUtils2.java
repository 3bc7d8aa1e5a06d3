/*
 * Static helpers for unrelated callers, plus one instance role: an instance receives the outcome
 * of loading the emoji font through onLoaded or onFailed. stopAnimation cancels every kind of
 * animation a view may run, and the validators check numbers read from layout JSON. formatDuration
 * and logTask produce aligned task-runner log lines through one shared logger. The two result
 * fields are volatile, so a thread reading them sees the latest report.
 */
package unnamed;

import android.animation.Animator;
import android.util.Log;
import android.view.View;

import com.yandex.div.internal.parser.ValueValidator;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Small helpers shared by unrelated parts: stopping view animations, checks for numbers read
 * from layout JSON, hex digits, and the log lines of the background task runner.
 */
public final class AnimationUtils2 {
    /**
     * An offset may be any number.
     */
    public static final ValueValidator validator = new ValueValidator() {
        @Override
        public boolean isValid(Object value) {
            // Any Number passes, Integer, Long or Double alike, negatives included; a numeric
            // string or null does not.
            return value instanceof Number;
        }
    };

    /**
     * A fixed count must not be negative.
     */
    public static final ValueValidator INT_VALUE_VALIDATOR = new NumberValidator(0);

    public static final Logger TASK_LOGGER = Logger.getLogger("TaskRunner");

    public AnimationUtils2() {
    }

    /**
     * Stops whatever animates the view: an animator registered for it, its property animation
     * and its view animation. A null view is ignored.
     */
    public static void stopAnimation(View view) {
        if (view == null) {
            return;
        }
        // Removing the entry means a later call finds nothing to cancel for this view; a value
        // that is not an Animator is only dropped.
        Object animator = ViewAnimators.byView.remove(view);
        if (animator instanceof Animator) {
            ((Animator) animator).cancel();
        }
        // Both remaining kinds are cancelled even after a registered animator, since a view can
        // run a property animation and a view animation at once.
        view.animate().cancel();
        view.clearAnimation();
    }

    public static void clearAnimation(View view) {
        stopAnimation(view);
    }

    /**
     * Value of one hex digit, upper or lower case.
     */
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /**
     * A duration in nanoseconds, rounded to microseconds, milliseconds or seconds, whichever keeps
     * it short, and padded to six characters so log lines align.
     */
    public static String formatDuration(long nanos) {
        String text;
        long abs = Math.abs(nanos);
        // The bounds sit at 999 500 so a value that would round up to 1000 moves to the next unit:
        // 999 499 ns prints 999 µs, 999 500 ns prints 1 ms; abs lets negative durations pick their
        // unit the same way.
        if (abs < 999_500L) {
            text = Math.round(nanos / 1_000.0) + " µs";
        } else if (abs < 999_500_000L) {
            text = Math.round(nanos / 1_000_000.0) + " ms";
        } else {
            text = Math.round(nanos / 1_000_000_000.0) + " s ";
        }
        // Right-aligned in at least six characters: "5 ms" becomes "  5 ms"; longer texts are not
        // cut.
        return String.format("%6s", text);
    }

    /**
     * One line about a task of a queue, written only when fine logging is on.
     */
    public static void logTask(Object task, Object queue, String message) {
        if (TASK_LOGGER.isLoggable(Level.FINE)) {
            // The message is left-aligned in 22 columns so task names line up after the colon;
            // below FINE no formatting is done at all.
            TASK_LOGGER.fine(String.format("%s %-22s: %s", queue, message, task));
        }
    }

    // An instance is the callback an Initializer reports the loaded emoji font to.

    /** The emoji font once loaded; null until then. */
    public volatile MetadataRepository metadata;
    /** Why loading the emoji font failed; null unless it did. */
    public volatile Throwable loadFailure;

    public void onLoaded(MetadataRepository metadata) {
        // Cleared first, so a success after an earlier failure leaves no failure behind.
        this.loadFailure = null;
        this.metadata = metadata;
    }

    public void onFailed(Throwable throwable) {
        this.loadFailure = throwable;
        Log.w("EmojiCompat", "Failed to load the emoji font", throwable);
    }
}
