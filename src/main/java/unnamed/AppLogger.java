/*
 * Writes debug lines to logcat, invoking the message supplier only when the tag is loggable at
 * DEBUG.
 */
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/**
 * The log of the app's SDK parts. A message is built only when debug logging is on for its tag,
 * so costly messages cost nothing otherwise.
 */
public class AppLogger {
    public void log(String tag, Function0<?> message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            // String.valueOf turns a null message into the text "null" rather than throwing.
            Log.d(tag, String.valueOf(message.invoke()));
        }
    }
}
