/*
 * Serves two roles, picked by the constructor used. The first constructor builds a scheduling
 * task: schedule wraps the payload together with the input and schedules it on the owner's
 * scheduler after delay in the given TimeUnit. Kind 0 treats the payload as a Runnable, and any
 * other kind as a Callable. The second constructor sets kind 2 for execute, which adds one attempt
 * to each given event in a single database transaction. It then reports and deletes events with 16
 * or more attempts and stores the next call time.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventDatabaseTask implements TaskScheduler, ExecutableTask {
    public final int kind;
    /**
     * Meaning depends on the constructor: executor, task and TimeUnit for scheduling, or session,
     * events and Config for execute.
     */
    public final Object owner;
    public final Object payload;
    public final Object extra;
    public final long delay;

    public EventDatabaseTask(ScheduledExecutor owner, Object payload, long delay, TimeUnit additionalParam, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.delay = delay;
        this.extra = additionalParam;
    }

    public EventDatabaseTask(EventSession session, Iterable timedEvents, Config config, long delay) {
        this.kind = 2;
        this.owner = session;
        this.payload = timedEvents;
        this.extra = config;
        this.delay = delay;
    }

    @Override
    public ScheduledFuture<?> schedule(CacheKeyHolder input) {
        switch (kind) {
            case 0 -> {
                ScheduledExecutor executor = (ScheduledExecutor) owner;
                TimeUnit timeUnit = (TimeUnit) extra;
                Runnable task = (Runnable) payload;
                DispatchRunnable8 taskWrapper = new DispatchRunnable8(executor, task, input, 1);
                return executor.scheduler.schedule(taskWrapper, delay, timeUnit);
            }
            default -> {
                ScheduledExecutor executor = (ScheduledExecutor) owner;
                TimeUnit timeUnit = (TimeUnit) extra;
                Callable<?> task = (Callable<?>) payload;
                CallableTaskWrapper taskWrapper = new CallableTaskWrapper(executor, task, input, 0);
                return executor.scheduler.schedule(taskWrapper, delay, timeUnit);
            }
        }
    }

    @Override
    public Object execute() {
        EventSession session = (EventSession) owner;
        Iterable events = (Iterable) payload;
        Config config = (Config) extra;
        EventDatabase store = (EventDatabase) session.resource;
        // An empty event list skips all database work but still records the next call time.
        if (events.iterator().hasNext()) {
            // A single statement raises the attempt count of every listed event by one.
            String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventDatabase.toIdList(events);
            SQLiteDatabase database = store.getDatabase();
            // The increment, the drop report and the delete share one transaction. If any step
            // throws before setTransactionSuccessful, endTransaction rolls back all three.
            database.beginTransaction();
            try {
                database.compileStatement(query).execute();
                // Counting runs after the increment, so events that reach 16 this round are
                // included. The threshold matches the delete below.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null);
                try {
                    // Report events dropped after too many attempts, per transport
                    while (cursor.moveToNext()) {
                        // Each row is one transport. For example, three events of one transport at
                        // 16 or more attempts are reported as count 3 for that transport.
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        store.recordDropped(count, DropReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                // Deletion comes after counting, so the dropped events are reported before they
                // are removed.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // Next call time is the clock's time plus delay, in the clock's units. For example, 1000
        // plus 500 gives 1500.
        long nextCallTime = ((Clock) session.clock).getTime() + delay;
        store.update(new NextCallTimeUpdate(nextCallTime, config));
        return null;
    }
}
