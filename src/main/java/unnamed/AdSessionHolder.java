package unnamed;

import android.os.Handler;

/**
 * Posts dispatch work to handler. When handler is null the work is dropped without notice.
 */
public final class AdSessionHolder {
    public final int kind;
    public final Handler handler;
    public final ChannelStateHolder listener;

    public AdSessionHolder(Handler handler, ChannelStateHolder listener, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.listener = listener;
    }

    private final void postDispatch(SyncLock dispatchWork) {
        // takes the lock once so earlier writes are visible to the handler thread
        synchronized (dispatchWork) { }
        Handler handler = this.handler;
        if (handler != null) {
            // The two kinds post different runnables (TaskRunnable4 code 15 versus
            // DispatchRunnable code 4), but both wait on the same lock first.
            handler.post(new TaskRunnable4(15, this, dispatchWork));
        }
    }

    public final void dispatch(SyncLock syncLock) {
        switch (kind) {
            case 0:
                postDispatch(syncLock);
                return;
            default:
                // takes the lock once so earlier writes are visible to the handler thread
                synchronized (syncLock) { }
                Handler handler = this.handler;
                if (handler != null) {
                    // TaskRunnable4 job 14 is the twin of job 15: it waits on the lock, then reports.
                    handler.post(new TaskRunnable4(14, this, syncLock));
                }
                return;
        }
    }

    /** Sends an analytics event of the player, stamped now, to its collector (TaskRunnable4 jobs 14 and 15). */
    public final void sendAnalyticsEvent(int eventFlag, Object event) {
        ServiceSession.Analytics analytics = listener.player.analyticsCollector;
        analytics.sendEvent(analytics.createEventTime(), eventFlag, event);
    }

    public void dispatchUpdate(UpdateEvent update) {
        Handler handler = this.handler;
        if (handler != null) {
            // Unlike dispatch, this takes no lock before posting.
            // The update reaches the player's collector as a video size change (event 25).
            handler.post(() -> sendAnalyticsEvent(25, update));
        }
    }
}
