/*
 * Base for listeners to timer, progress, count, state, finish and victim callbacks, with each
 * callback a no-op that subclasses override. It keeps ScheduledTaskWrapper tasks posted to the
 * main thread handler. pauseTimers and cancelTimers unpost them while saving each remaining delay,
 * and scheduleTimers posts them again using that delay. cancelTimers also empties the list, so a
 * later scheduleTimers has nothing to repost.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractTimerListener implements TimerCallback, ProgressCallback, CountCallback, StateCallback, StringConsumer, FinishCallback, VictimCallback {
    public final EventDispatcher eventSink;
    /**
     * Loops iterate over a snapshot, so tasks added during a loop are not visited by it.
     */
    public final CopyOnWriteArrayList pendingActions;

    public AbstractTimerListener(EventDispatcher eventSink) {
        this.eventSink = eventSink;
        this.pendingActions = new CopyOnWriteArrayList();
    }

    @Override
    public void onValue(String value) {
    }

    @Override
    public void onProgress(long progress, long totalTime, float fraction) {
    }

    @Override
    public void onCountChanged(Integer i) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public abstract String getTag();

    public void cancelTimers() {
        CopyOnWriteArrayList pending = this.pendingActions;
        for (ScheduledTaskWrapper runnable : (CopyOnWriteArrayList<ScheduledTaskWrapper>) pending) {
            // keep the remaining delay so the task can be posted again later
            runnable.lastScheduledTime = Math.max(runnable.lastRunTime - System.currentTimeMillis(), 0L);
            Checks.instance.getClass();
            try {
                // Releasable tasks are released first; any error from release is swallowed so
                // unposting continues.
                if ((Object) runnable instanceof Releasable) {
                    ((Releasable) (Object) runnable).release(true);
                }
            } catch (Throwable th) {
            }
            MainThreadHandler.handler.removeCallbacks(runnable);
        }
        // Clearing drops the saved delays, so cancelled tasks cannot be resumed.
        pending.clear();
    }

    public final void scheduleTimers() {
        for (ScheduledTaskWrapper update : (CopyOnWriteArrayList<ScheduledTaskWrapper>) this.pendingActions) {
            long delay = update.lastScheduledTime;
            // A saved delay of 0, meaning the task was already due when paused, posts it with no
            // delay.
            if (delay > 0) {
                Checks.postDelayed(update, delay);
            } else {
                Checks.post(update);
            }
        }
    }

    public void notifyClickResolved() {
        this.eventSink.dispatch(GameEvent.OnClickResolved, new Object[0]);
    }

    @Override
    public void onFinish() {
    }

    public final void pauseTimers() {
        for (ScheduledTaskWrapper runnable : (CopyOnWriteArrayList<ScheduledTaskWrapper>) this.pendingActions) {
            // Remaining delay is lastRunTime minus now, floored at 0: a task due at 5000 with now
            // 3000 saves 2000.
            runnable.lastScheduledTime = Math.max(runnable.lastRunTime - System.currentTimeMillis(), 0L);
            Checks.instance.getClass();
            try {
                if ((Object) runnable instanceof Releasable) {
                    ((Releasable) (Object) runnable).release(true);
                }
            } catch (Throwable th) {
            }
            MainThreadHandler.handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onVictimChanged(Integer victim) {
    }
}
