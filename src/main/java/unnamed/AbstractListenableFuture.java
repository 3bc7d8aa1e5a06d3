/*
 * Implements a future whose final outcome is installed by compare-and-set on value through
 * VALUE_UPDATER rather than under a lock. Whoever wins that swap must then call complete, which
 * uses the monitor only to detach the listener list and wake waiters. A future may sit on a
 * ListenerRunnable while it mirrors another future; getFutureValue converts any future's result
 * into the stored forms, and cancel passes the cancel on to the mirrored future. The get methods
 * wait on the monitor until isDone and decode value through report.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The core of a future completed from outside. value is null while pending; a ListenerRunnable
 * while it waits for another future; then NULL_VALUE (a null result), a FailedFutureHolder, a
 * CancelledHolder or the result itself. Whoever swaps value out of pending with VALUE_UPDATER
 * calls complete, which wakes the waiters and runs the listeners once.
 */
public abstract class AbstractListenableFuture implements ListenableTask {
    /** Stands for a successful null result, so that null still means pending. */
    public static final Object NULL_VALUE = new Object();
    /**
     * This single shared updater is built by reflection on the field name "value", which must stay
     * a volatile Object field or class initialization fails.
     */
    public static final ValueUpdater VALUE_UPDATER = new ValueUpdater();

    public volatile Object value;
    /** Runnable and Executor pairs; null once the listeners ran. */
    private List<Object[]> listeners = new ArrayList<>();

    /** Compare-and-set of value, so that only one outcome is ever stored. */
    public static final class ValueUpdater {
        private final AtomicReferenceFieldUpdater<AbstractListenableFuture, Object> updater =
                AtomicReferenceFieldUpdater.newUpdater(AbstractListenableFuture.class, Object.class, "value");

        public boolean casValue(AbstractListenableFuture future, Object expect, Object update) {
            return updater.compareAndSet(future, expect, update);
        }
    }

    /** Wakes everyone waiting on the future and runs its listeners, each once. */
    public static void complete(AbstractListenableFuture future) {
        // Callers must already have stored a final outcome in value, because complete itself
        // leaves value alone.
        List<Object[]> toRun;
        synchronized (future) {
            toRun = future.listeners;
            future.listeners = null;
            future.notifyAll();
        }
        // A second call finds listeners already null and runs nothing, so each listener runs once
        // even if complete is called twice.
        if (toRun != null) {
            for (Object[] listener : toRun) {
                execute((Runnable) listener[0], (Executor) listener[1]);
            }
        }
    }

    /** The outcome of a done future, in the form value takes. */
    public static Object getFutureValue(ListenableTask future) {
        // Own futures are read directly without blocking, so the caller must pass a done future. A
        // pending one would hand back null or a ListenerRunnable.
        if (future instanceof AbstractListenableFuture) {
            Object stored = ((AbstractListenableFuture) future).value;
            if (stored instanceof CancelledHolder) {
                // A cancel cause is not passed on as an interrupt to the waiting future.
                CancelledHolder cancelled = (CancelledHolder) stored;
                return cancelled.cause ? new CancelledHolder(false, cancelled.exception) : stored;
            }
            return stored;
        }
        if (future.isCancelled()) {
            return new CancelledHolder(false, null);
        }
        try {
            Object result = getUninterruptibly(future);
            // A null result becomes NULL_VALUE, which keeps null free to mean pending in the
            // receiving future.
            return result == null ? NULL_VALUE : result;
        } catch (ExecutionException e) {
            return new FailedFutureHolder(e.getCause());
        } catch (CancellationException e) {
            // This branch covers a cancel that lands between the isCancelled check and get.
            return new CancelledHolder(false, e);
        } catch (Throwable t) {
            // Any other throwable from get, errors included, is stored as a failure instead of
            // being thrown to the caller.
            return new FailedFutureHolder(t);
        }
    }

    private static Object getUninterruptibly(ListenableTask future) throws ExecutionException {
        // Interrupts are swallowed while waiting and restored once in finally, so the wait is not
        // cut short but the caller still sees the flag. For example, two interrupts give two
        // retries and one restored flag.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void execute(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            // A rejecting executor must not keep the other listeners from running.
            System.err.println("RuntimeException while executing runnable " + listener + " with executor " + executor);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        if (listener == null || executor == null) {
            throw new NullPointerException();
        }
        synchronized (this) {
            if (listeners != null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        // Already done: the listener runs at once.
        execute(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object stored = value;
        // Only a pending future, or one waiting on another future, can be cancelled. Once a final
        // outcome is stored, the loop exits and cancel returns false.
        while (stored == null || stored instanceof ListenerRunnable) {
            CancelledHolder cancelled = new CancelledHolder(mayInterruptIfRunning,
                    new CancellationException("Future.cancel() was called."));
            // A failed swap means value changed since it was read. Rereading and retrying handles
            // a concurrent cancel, a result, or a switch to waiting.
            if (VALUE_UPDATER.casValue(this, stored, cancelled)) {
                complete(this);
                // The awaited future is cancelled only after complete has run here, with the same
                // interrupt flag.
                if (stored instanceof ListenerRunnable) {
                    // The future this one waited for is cancelled too.
                    ((ListenerRunnable) stored).future.cancel(mayInterruptIfRunning);
                }
                return true;
            }
            stored = value;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelledHolder;
    }

    @Override
    public boolean isDone() {
        Object stored = value;
        // A ListenerRunnable means the outcome is still to come from another future, so it counts
        // as not done and get keeps waiting.
        return stored != null && !(stored instanceof ListenerRunnable);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // Waiting on the monitor pairs with notifyAll in complete, and the loop rechecks after
            // every wake-up.
            while (!isDone()) {
                wait();
            }
        }
        return report(value);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Each pass waits only the time remaining before a fixed deadline. For example, a 100 ms
        // timeout woken after 30 ms waits about 70 ms more.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report(value);
    }

    private static Object report(Object stored) throws ExecutionException {
        if (stored instanceof CancelledHolder) {
            // A fresh exception is built on every call, with the stored exception, which may be
            // null, as its cause.
            CancellationException exception = new CancellationException("Task was cancelled.");
            exception.initCause(((CancelledHolder) stored).exception);
            throw exception;
        }
        if (stored instanceof FailedFutureHolder) {
            throw new ExecutionException(((FailedFutureHolder) stored).cause);
        }
        return stored == NULL_VALUE ? null : stored;
    }

    @Override
    public String toString() {
        Object stored = value;
        String state;
        if (!isDone()) {
            state = "PENDING";
        } else if (stored instanceof CancelledHolder) {
            state = "CANCELLED";
        } else if (stored instanceof FailedFutureHolder) {
            state = "FAILURE, cause=[" + ((FailedFutureHolder) stored).cause + "]";
        } else {
            state = "SUCCESS, result=[" + (stored == NULL_VALUE ? null : stored) + "]";
        }
        return super.toString() + "[status=" + state + "]";
    }
}
