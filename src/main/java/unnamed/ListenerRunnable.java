package unnamed;

/**
 * Stands in a future's value while it waits for another future; runs as that future's listener
 * and, once it is done, moves its outcome into the waiting future.
 */
public final class ListenerRunnable implements Runnable {
    public final AbstractListenableFuture owner;
    public final ListenableTask future;

    public ListenerRunnable(AbstractListenableFuture owner, ListenableTask future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        // A waiting future that was cancelled meanwhile keeps its own outcome.
        if (owner.value != this) {
            return;
        }
        Object outcome = AbstractListenableFuture.getFutureValue(future);
        if (AbstractListenableFuture.VALUE_UPDATER.casValue(owner, this, outcome)) {
            AbstractListenableFuture.complete(owner);
        }
    }
}
