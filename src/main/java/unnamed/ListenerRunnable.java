package unnamed;

/**
 * Stands in a future's value while it waits for another future; runs as that future's listener
 * and, once it is done, moves its outcome into the waiting future.
 */
public final class ListenerRunnable implements Runnable {
    public final AbstractFutureBase2 owner;
    public final ListenableTask future;

    public ListenerRunnable(AbstractFutureBase2 owner, ListenableTask future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        // A waiting future that was cancelled meanwhile keeps its own outcome.
        if (owner.value != this) {
            return;
        }
        Object outcome = AbstractFutureBase2.getFutureValue(future);
        if (AbstractFutureBase2.VALUE_UPDATER.casValue(owner, this, outcome)) {
            AbstractFutureBase2.complete(owner);
        }
    }
}
