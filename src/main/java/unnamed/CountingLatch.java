/*
 * A one-shot completion flag guarded by the public lock object. Both complete and fail set
 * finished and wake every thread waiting in lock.wait; fail records the cause first. Neither
 * method touches count, so decrementing it is left to the callers.
 */
package unnamed;

/**
 * Finishes once it has been counted down count times: complete at zero, fail below it. The
 * counting is done under lock by its users; waiters wait on lock until finished.
 */
public final class CountingLatch {
    public final Object lock = new Object();
    public long count;
    public boolean finished;
    /** Why the latch failed; null while running or after a normal completion. */
    public Throwable failure;

    public CountingLatch(long count) {
        this.count = count;
    }

    public void complete() {
        synchronized (lock) {
            finished = true;
            lock.notifyAll();
        }
    }

    public void fail(Throwable cause) {
        synchronized (lock) {
            failure = cause;
            finished = true;
            lock.notifyAll();
        }
    }
}
