// Stand-in for WorkManager's internal task executor: the constraint trackers hand the changes they
// see to the main thread through it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class BackgroundTaskRunner {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs each task on the main thread, in the order given. */
    public final Executor mainThreadExecutor = mainHandler::post;
}
