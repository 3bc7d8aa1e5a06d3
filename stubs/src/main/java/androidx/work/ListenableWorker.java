// Stand-in for androidx.work: ListenableWorker, the base class of one unit of background work.
// The app declares no worker of its own; the work manager's runners start the worker they run.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context appContext;

    /**
     * The library's constructor also takes WorkerParameters.
     */
    public ListenableWorker(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    /** Starts the work; the future completes with the worker's result. */
    public abstract unnamed.ListenableTask startWork();
}
