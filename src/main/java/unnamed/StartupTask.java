/*
 * Pairs the event store and the scheduler for the start-up job; both are kept as Object, so a user
 * has to cast them back.
 */
package unnamed;

/**
 * At start-up, schedules again the upload of every event still stored: eventStore is the event
 * database (a SqliteEventStore), scheduler the WorkScheduler.
 */
public final class StartupTask {
    public final Object eventStore;
    public final Object scheduler;

    public StartupTask(Object eventStore, Object scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
