package unnamed;

/**
 * Both mode branches run the same call, so the mode value does not change behavior.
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
