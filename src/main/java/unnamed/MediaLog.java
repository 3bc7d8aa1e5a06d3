/*
 * Forwards warnings and errors to android.util.Log under a tag the caller gives. error and
 * logError both log at error level along with the throwable.
 */
package unnamed;

import android.util.Log;

/**
 * Log calls of the media player code, with the player's tag per call.
 */
public final class MediaLog {
    private MediaLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
