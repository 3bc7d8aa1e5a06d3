/*
 * Static wrapper around Handler.createAsync, which exists only from API 28, so callers must check
 * the SDK level first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler creation of API 28 and later, kept apart so older systems never load the call.
 */
public final class HandlerApi28 {
    private HandlerApi28() {
    }

    /** A handler whose messages are asynchronous: they are not held back by sync barriers. */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
