// Stand-in for androidx.fragment: FragmentManager. Fragments run on the platform
// android.app.FragmentManager; what the code asks of this class is whether it logs.
package androidx.fragment.app;

import android.util.Log;

public abstract class FragmentManager {

    public static final String TAG = "FragmentManager";

    private FragmentManager() {
    }

    /** Verbose fragment logging follows the log level set for the tag, as in the library. */
    public static boolean isLoggingEnabled(int level) {
        // Ignores the library's enableDebugLogging switch; only the tag's log level counts.
        return Log.isLoggable(TAG, level);
    }
}
