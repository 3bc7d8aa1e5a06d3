/*
 * A static helper that forwards a tagged warning and its cause to Android's log. The private
 * constructor keeps it from being instantiated.
 */
package unnamed;

import android.util.Log;

/**
 * Logging of the media and view helpers: a warning with the failure that caused it.
 */
public final class DescriptorKind {

    private DescriptorKind() {
    }

    public static void logWarning(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
