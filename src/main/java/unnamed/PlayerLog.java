/*
 * Thin static wrappers over android.util.Log for warnings and for errors that carry a throwable;
 * the class cannot be instantiated.
 */
package unnamed;

import android.util.Log;

/**
 * Log of the media player's internals.
 */
public final class PlayerLog {
    private PlayerLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
