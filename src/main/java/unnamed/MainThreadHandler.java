/*
 * Holds one shared Handler bound to the main looper, created when the class first loads and never
 * replaced.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The one main-looper Handler that the ad timers post to (through Checks.post) and remove their
 * callbacks from, so a removal reaches what was posted.
 */
public final class MainThreadHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }
}
