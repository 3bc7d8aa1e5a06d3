/*
 * Keeps one shared logger for the background-work scheduler. getInstance creates it lazily with
 * INFO as the minimum level, using double-checked locking on a volatile field. The tag helpers
 * prefix class names with "WM-" and cut them to 23 characters. Each write method checks its own
 * level against minimumLevel before calling android.util.Log.
 */
package unnamed;

import android.util.Log;

/**
 * Logger of the background-work scheduler: one shared instance with a minimum level, and tags
 * that carry a common prefix so its lines can be filtered together.
 */
public final class LogManager {
    private static final String TAG_PREFIX = "WM-";
    // android.util.Log refuses tags longer than 23 characters on older releases.
    private static final int MAX_TAG_LENGTH = 23;
    private static final Object LOCK = new Object();
    /**
     * volatile makes a fully built instance visible to threads that read it outside the lock.
     */
    private static volatile LogManager instance;

    /** Lines below this android.util.Log level are dropped. */
    public final int minimumLevel;

    public LogManager(int minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    public static LogManager getInstance() {
        // The field is read once into a local, so the common path takes no lock.
        LogManager logger = instance;
        if (logger == null) {
            synchronized (LOCK) {
                // Read again under LOCK so that two racing callers create only one logger.
                logger = instance;
                if (logger == null) {
                    // The lazily created default drops VERBOSE and DEBUG lines.
                    logger = new LogManager(Log.INFO);
                    instance = logger;
                }
            }
        }
        return logger;
    }

    public static LogManager get() {
        return getInstance();
    }

    /** The prefixed tag for a class name, cut to the length android.util.Log accepts. */
    public static String tagWithPrefix(String name) {
        // There is room for 20 name characters after the 3-character prefix. A 30-character name
        // keeps its first 20, giving a 23-character tag.
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        StringBuilder tag = new StringBuilder(TAG_PREFIX);
        tag.append(name.length() > room ? name.substring(0, room) : name);
        return tag.toString();
    }

    public static String createTag(String name) {
        return tagWithPrefix(name);
    }

    public static String tag(String name) {
        return tagWithPrefix(name);
    }

    /**
     * Debug lines: this build drops their text before the call (the callers format it and keep
     * nothing), so there is nothing left to write.
     */
    public void debug() {
    }

    /** Same as debug(): the line's text was dropped by the caller. */
    public void flush() {
    }

    public void warning(String tag, String message) {
        // Log levels rise from VERBOSE to ASSERT, so a line is written when its level is at least
        // minimumLevel.
        if (minimumLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    /** An info line that only carries the throwable (e.g. a cancelled worker). */
    public void info(Throwable throwable) {
        if (minimumLevel <= Log.INFO) {
            // Uses a fixed tag rather than the caller's, and logs only the throwable's toString,
            // without its stack trace.
            Log.i(TAG_PREFIX + "Worker", String.valueOf(throwable));
        }
    }

    public void error(String tag, String message) {
        if (minimumLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public void error(String tag, String message, Throwable throwable) {
        if (minimumLevel <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }
}
