/*
 * An abstract scheduler whose subclasses take a work item, its attempt number and a force flag;
 * payload is a public slot outside code may fill.
 */
package unnamed;

/**
 * Schedules the upload of stored events: each work item is tried again with the attempt number.
 * payload holds the scheduler's outputs where it serves as a TimedDataCallback target. Only
 * TaskCallbackHolder uses it, in roles nothing creates yet.
 */
public abstract class WorkScheduler {
    public Object payload;

    public abstract void schedule(WorkItem item, int attempt, boolean force);
}
