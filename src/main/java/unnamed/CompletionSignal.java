/*
 * A one-shot latch built on the object's monitor that carries a value. Every method locks the same
 * object, so complete and await always see each other's changes.
 */
package unnamed;

/**
 * A one-time completion: the first complete call sets the value and marks it done; later calls
 * change nothing. Waiters block in await until it is done.
 */
public final class CompletionSignal {
    private boolean done;
    private Object value;

    public final synchronized boolean isDone() {
        return this.done;
    }

    /** Completes with value; returns false when it was completed already. */
    public final synchronized boolean complete(Object value) {
        if (this.done) {
            return false;
        }
        this.value = value;
        this.done = true;
        // notifyAll wakes every waiter, not just one.
        notifyAll();
        return true;
    }

    /** Completes with value where the caller does not care whether it was first. */
    public final void signalCompleted(Object value) {
        complete(value);
    }

    public final synchronized Object await() throws InterruptedException {
        // The loop checks done again after each wake, since wait can return without a notify; a
        // null value still counts as a completed result.
        while (!this.done) {
            wait();
        }
        return this.value;
    }
}
