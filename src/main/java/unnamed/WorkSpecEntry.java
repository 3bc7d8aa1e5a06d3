/*
 * Passes the id to WorkItem and adds the worker class name, an expedited flag and five condition
 * flags; hasConstraints is true when any condition flag is set, and toString shows only the id.
 */
package unnamed;

/**
 * The stored description of one piece of background work: its id, the worker class that does it,
 * whether it is expedited, and the conditions it waits for before it may run.
 */
public final class WorkSpecEntry extends WorkItem {
    public final String workerClassName;
    public boolean expedited;
    public boolean requiresNetwork;
    public boolean requiresCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public boolean requiresDeviceIdle;

    public WorkSpecEntry(String id, String workerClassName) {
        super(id);
        this.workerClassName = workerClassName;
    }

    /** True when the work waits for any condition; such work is tracked until it is met. */
    public final boolean hasConstraints() {
        // All five flags false means the work need not wait; for example, setting only
        // requiresCharging makes this true.
        return requiresNetwork || requiresCharging || requiresBatteryNotLow || requiresStorageNotLow || requiresDeviceIdle;
    }

    @Override
    public final String toString() {
        return "{WorkSpec: " + id + "}";
    }
}
