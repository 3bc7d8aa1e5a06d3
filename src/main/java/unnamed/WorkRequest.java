/*
 * Wraps one work spec and rejects null when built, so getStringId can read the spec's id without a
 * check.
 */
package unnamed;

/**
 * One piece of background work handed to the work manager: its spec, known by the spec's id.
 */
public final class WorkRequest {
    public final WorkSpecEntry workSpec;

    public WorkRequest(WorkSpecEntry workSpec) {
        if (workSpec == null) {
            throw new NullPointerException("workSpec");
        }
        this.workSpec = workSpec;
    }

    /** The id the processor and the trackers know the work by. */
    public String getStringId() {
        return workSpec.id;
    }
}
