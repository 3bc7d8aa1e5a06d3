/*
 * priority is fixed at construction. run is final, so every executor that takes the task as a
 * Runnable reaches execute the same way.
 */
package unnamed;

/**
 * A unit of background work for the ad SDK's task queue. execute holds the work; run lets any
 * executor take the task as a plain Runnable.
 */
public abstract class QueuedTask implements Runnable {
    /** Queue priority; higher runs first when the queue orders tasks. */
    public final int priority;

    protected QueuedTask(int priority) {
        this.priority = priority;
    }

    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
