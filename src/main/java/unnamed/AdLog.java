/*
 * Static helper over android.util.Log; the private constructor keeps it from being instantiated.
 */
package unnamed;

import android.util.Log;

/**
 * Log of the ads elements: a line under the element's tag, formatted from the arguments when
 * there are any; errors go to the error level.
 */
public final class AdLog {
    private AdLog() {
    }

    public static void log(String tag, String message, boolean error, Object... args) {
        // Formatting only when there are arguments means a plain message containing a stray %
        // never reaches String.format, which could throw on it.
        String text = args.length == 0 ? message : String.format(message, args);
        if (error) {
            Log.e(tag, text);
        } else {
            Log.d(tag, text);
        }
    }
}
