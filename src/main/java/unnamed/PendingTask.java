/*
 * Runs queued manager work as a Runnable: run hands the task to runTask, which switches on kind
 * and casts owner and argument to the types that kind expects.
 */
package unnamed;

/**
 * Work handed to a manager's task queue; kind picks what it does with owner and argument.
 * Kind 24 tells a career tournament cache that one of its tournaments (argument, its id)
 * changed, so its listeners refresh it. As a transport helper it also carries the event store
 * and the store that keeps the drop counts.
 */
public final class PendingTask implements Runnable {
    public static final int KIND_TOURNAMENT_CHANGED = 24;

    public final int kind;
    public final Object owner;
    public final Object argument;
    public Object store;
    public Object metricsStore;

    public PendingTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Only kind 24 is handled, and any other kind throws IllegalStateException, so a task must be
     * built with a known kind. For kind 24, owner must be a CareerTournamentDataManager and
     * argument a String, or the cast fails with ClassCastException.
     */
    public static void runTask(PendingTask task) {
        if (task.kind == KIND_TOURNAMENT_CHANGED) {
            ((CareerTournamentDataManager) task.owner).notifyTournamentChanged((String) task.argument);
        } else {
            throw new IllegalStateException("unknown pending task kind " + task.kind);
        }
    }

    @Override
    public void run() {
        runTask(this);
    }
}
