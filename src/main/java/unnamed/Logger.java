/*
 * Sends the image loader's warnings to the log under one fixed tag.
 */
package unnamed;

import android.util.Log;

/**
 * The warning channel of the image loader: messages that always go to the log.
 */
public final class Logger {
    public static final String TAG = "ImageLoader";

    private Logger() {
    }

    /**
     * No level check is made, so every warning is written.
     */
    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
