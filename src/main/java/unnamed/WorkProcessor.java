/*
 * Tracks running work in a map from work spec id to start token. Both methods synchronize on the
 * processor, so a start and an executed report never interleave. A second start for the same id is
 * refused and logged until onExecuted removes it: startWork(a) returns true, startWork(a) returns
 * false, onExecuted(a) runs, and startWork(a) returns true again.
 */
package unnamed;

import java.util.HashMap;

/**
 * Keeps the work that is running, by work spec id. Work starts at most once at a time, and ends
 * when its runner reports it executed.
 */
public final class WorkProcessor {
    private final HashMap<String, Object> running = new HashMap<>();

    /** Records the work as running under its start token; false when it runs already. */
    public final synchronized boolean startWork(Object token, String workSpecId) {
        if (running.containsKey(workSpecId)) {
            LogManager.get().warning(LogManager.tag("Processor"), "Work " + workSpecId + " is already enqueued for processing");
            return false;
        }
        running.put(workSpecId, token);
        return true;
    }

    /** The work has run; it is no longer running, and needsReschedule says whether it comes back. */
    public final synchronized void onExecuted(String workSpecId, boolean needsReschedule) {
        running.remove(workSpecId);
    }
}
