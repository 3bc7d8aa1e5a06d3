/*
 * Writes warnings that end in a hexadecimal error code.
 */
package unnamed;

import android.util.Log;

/** Warnings that carry an error code, e.g. an EGL call that failed. */
public final class LogHelper {

    private LogHelper() {
    }

    /** Logs message followed by the code in hex (EGL codes read as 0x3000 and up). */
    public static void logWithCode(int code, String message, String tag) {
        // The code is appended after message with no separator. For example, 12288 prints as
        // "0x3000", and a negative code prints as eight hex digits in two's complement.
        Log.w(tag, message + "0x" + Integer.toHexString(code));
    }
}
