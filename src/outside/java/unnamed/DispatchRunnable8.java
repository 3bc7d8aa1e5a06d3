/*
 * Runnable that, when run, hands the executor in the holder's b field a new r51 wrapping the
 * stored runnable and key holder.
 */
package unnamed;

public final class DispatchRunnable8 implements Runnable {
    public final int mode;
    public final w51 executorHolder;
    public final Runnable delayedRunnable;
    public final mk7 cacheKeyHolder;

    public DispatchRunnable8(w51 executorHolder, Runnable runnable, mk7 cacheKeyHolder, int i) {
        this.mode = i;
        this.executorHolder = executorHolder;
        this.delayedRunnable = runnable;
        this.cacheKeyHolder = cacheKeyHolder;
    }

    @Override
    public final void run() {
        // Mode 0 passes 0 to r51, mode 1 passes 2, and any other mode passes 1, so the mode and
        // the number given to r51 differ for modes 1 and 2.
        switch (this.mode) {
            case 0:
                this.executorHolder.b.execute(new r51(this.delayedRunnable, this.cacheKeyHolder, 0));
                break;
            case 1:
                this.executorHolder.b.execute(new r51(this.delayedRunnable, this.cacheKeyHolder, 2));
                break;
            default:
                this.executorHolder.b.execute(new r51(this.delayedRunnable, this.cacheKeyHolder, 1));
                break;
        }
    }
}
