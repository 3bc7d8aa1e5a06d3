package unnamed;

/**
 * Runs when a task's animations end: a game frame finishes, any other task runs its work. Both
 * mode branches run the same call, so the mode value does not change behavior.
 */
public final class DelegatingRunnable implements Runnable {

    public final int mode;
    public final BaseTask target;

    public DelegatingRunnable(BaseTask target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // A game frame's execute is its work (perform runs it); the end of its animations ends it.
        if (target instanceof GameFrame) {
            ((GameFrame) target).finish();
            return;
        }
        switch (mode) {
            case 0: {
                target.execute();
                return;
            }

            default: {
                target.execute();
                return;
            }
        }
    }
}
