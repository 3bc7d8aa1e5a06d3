package unnamed;

/**
 * Defers one of two static calls on the owner and task until run; mode 0 selects the first call
 * and any other value selects the second.
 */
public final class TaskRunnable implements Runnable {
    public final int mode;
    public final yads.ts owner;
    public final yads.g9 task;

    public TaskRunnable(yads.ts owner, yads.g9 task, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                yads.ts.a(owner, task);
                return;
            default:
                yads.ts.b(owner, task);
                return;
        }
    }
}
