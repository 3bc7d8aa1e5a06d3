/*
 * Implements a one-shot future guarded by its own monitor. Every completion path funnels into
 * complete, which under the lock stores the first outcome in value, detaches the listener list and
 * calls notifyAll. afterDone and the listeners then run outside the lock. Both get methods wait on
 * that monitor until value is non-null and decode it through outcome, while isDone, isCancelled
 * and toString read the volatile value without locking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from outside: set, setException or cancel store the result once in value,
 * wake the waiters and run the listeners. value is null while pending, a Failure after
 * setException, a Cancellation after cancel, and otherwise the result (NULL stands for null).
 */
public abstract class AbstractFutureBase implements Future {
    /** Marks a successful null result, so that a null value still means pending. */
    private static final Object NULL = new Object();

    /** The failure setException stored. */
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public volatile Object value;
    /**
     * The list is set to null inside the same lock that sets value, so it is null exactly when the
     * future is done.
     */
    private List<Object[]> listeners = new ArrayList<>();

    public boolean set(Object result) {
        // set(null) stores NULL, so get() later returns null while isDone stays true.
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable throwable) {
        if (throwable == null) {
            // Rejecting null here keeps every stored Failure's exception non-null for get and
            // toString.
            throw new NullPointerException();
        }
        return complete(new Failure(throwable));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Cancellation(mayInterruptIfRunning, null));
    }

    /** Stores the outcome if none is stored yet, then wakes waiters and runs listeners. */
    private boolean complete(Object outcome) {
        List<Object[]> toRun;
        synchronized (this) {
            // The first outcome wins: for example, set("a") after cancel returns false and leaves
            // the Cancellation in place.
            if (value != null) {
                return false;
            }
            value = outcome;
            // Taking the list and nulling it in one step means a concurrent addListener either
            // joins this list or sees null and runs its listener itself. No listener is lost or
            // run twice.
            toRun = listeners;
            listeners = null;
            notifyAll();
        }
        // The hook and listeners run after the monitor is released, so slow listeners never hold
        // up threads blocked in get.
        afterDone();
        for (Object[] listener : toRun) {
            execute((Runnable) listener[0], (Executor) listener[1]);
        }
        return true;
    }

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

    private static void execute(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            // A rejecting executor must not keep the other listeners from running.
            System.err.println("RuntimeException while executing runnable " + listener + " with executor " + executor);
        }
    }

    /** Runs once, after the outcome is stored and before the listeners run. */
    protected void afterDone() {
    }

    /** Describes what a pending future waits for, for toString; null says nothing. */
    protected String pendingDescription() {
        return null;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // The loop rechecks value after every wake-up, which covers spurious wake-ups.
            while (value == null) {
                wait();
            }
        }
        return outcome(value);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed in nanoTime terms and each pass waits only the time left. For
        // example, a 100 ms timeout woken at 40 ms waits about 60 ms more.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    // The message embeds toString, so it shows the pending state and any
                    // pendingDescription.
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return outcome(value);
    }

    private static Object outcome(Object stored) throws ExecutionException {
        // A Cancellation throws whatever its toException returns. A Failure is wrapped, so callers
        // reach the stored cause through getCause.
        if (stored instanceof Cancellation) {
            throw ((Cancellation) stored).toException();
        }
        if (stored instanceof Failure) {
            throw new ExecutionException(((Failure) stored).exception);
        }
        return stored == NULL ? null : stored;
    }

    @Override
    public String toString() {
        // value is read once so that every branch describes the same state even if the future
        // completes meanwhile.
        Object stored = value;
        String state;
        if (stored == null) {
            String pending = pendingDescription();
            state = pending == null ? "PENDING" : "PENDING, info=[" + pending + "]";
        } else if (stored instanceof Cancellation) {
            state = "CANCELLED";
        } else if (stored instanceof Failure) {
            state = "FAILURE, cause=[" + ((Failure) stored).exception + "]";
        } else {
            state = "SUCCESS, result=[" + (stored == NULL ? null : stored) + "]";
        }
        return super.toString() + "[status=" + state + "]";
    }
}
