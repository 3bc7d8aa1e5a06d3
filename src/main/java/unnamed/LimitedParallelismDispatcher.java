/*
 * Runs dispatched blocks on a base dispatcher while keeping at most maxWorkers of them active at
 * once. Every block is first added to a shared queue. A worker slot is counted in an atomic field
 * that is checked without the lock and then rechecked under it. When a slot is won, the next
 * queued task is wrapped and handed to the base dispatcher. takeNextTask gives the slot back once
 * the queue is drained. Delay requests go to the base dispatcher if it implements DelayExecutor,
 * otherwise to the default executor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public final class LimitedParallelismDispatcher extends ContinuationDispatcher
        implements DelayExecutor {

    public final TaskQueue queue;
    /**
     * Number of worker slots currently held. It is read and changed only through
     * runningWorkersUpdater, and every increment happens under lock.
     */
    private volatile int runningWorkers$volatile;
    public final ContinuationDispatcher baseDispatcher;
    public final DelayExecutor delay;
    public final int maxWorkers;
    public final Object lock;
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater =
            AtomicIntegerFieldUpdater.newUpdater(LimitedParallelismDispatcher.class, "runningWorkers$volatile");

    @Override
    public final void scheduleResume(long timeMillis, ContinuationCallback continuation) {
        delay.scheduleResume(timeMillis, continuation);
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return delay.invokeOnTimeout(timeMillis, block, context);
    }

    /**
     * The delay target is chosen once here: the base dispatcher when it can delay, otherwise
     * DefaultDelayExecutor.INSTANCE.
     */
    public LimitedParallelismDispatcher(ContinuationDispatcher baseDispatcher, int maxWorkers) {
        DelayExecutor delay = null;
        if (baseDispatcher instanceof DelayExecutor) {
            delay = (DelayExecutor) baseDispatcher;
        }
        if (delay == null) {
            delay = DefaultDelayExecutor.INSTANCE;
        }
        this.delay = delay;
        this.baseDispatcher = baseDispatcher;
        this.maxWorkers = maxWorkers;
        this.queue = new TaskQueue();
        this.lock = new Object();
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        boolean checkForWorkerStart = false;
        // The block is queued before any slot check. When all slots are busy it stays queued until
        // a worker calls takeNextTask.
        queue.add(block);
        // This unlocked read is a fast path only. The recheck under lock stops two callers from
        // both taking the last slot; with maxWorkers 2 and one running, only one of them
        // increments to 2.
        if (runningWorkersUpdater.get(this) < maxWorkers) {
            synchronized (lock) {
                if (runningWorkersUpdater.get(this) < maxWorkers) {
                    runningWorkersUpdater.incrementAndGet(this);
                    checkForWorkerStart = true;
                }
            }
            if (!checkForWorkerStart) {
                return;
            }
        } else {
            return;
        }
        // The slot was won above. If the queue is already empty, takeNextTask has released that
        // slot, so returning here leaves the count balanced.
        final Runnable worker = takeNextTask();
        if (worker == null) {
            return;
        }
        TablesListedTask workerTask = new TablesListedTask(10, this, worker);
        baseDispatcher.dispatch(this, workerTask);
    }

    @Override
    public final void dispatchSafely(CoroutineContext context, Runnable block) {
        boolean checkForWorkerStart = false;
        queue.add(block);
        if (runningWorkersUpdater.get(this) < maxWorkers) {
            synchronized (lock) {
                if (runningWorkersUpdater.get(this) < maxWorkers) {
                    runningWorkersUpdater.incrementAndGet(this);
                    checkForWorkerStart = true;
                }
            }
            if (!checkForWorkerStart) {
                return;
            }
        } else {
            return;
        }
        final Runnable worker = takeNextTask();
        if (worker == null) {
            return;
        }
        TablesListedTask workerTask = new TablesListedTask(10, this, worker);
        baseDispatcher.dispatchSafely(this, workerTask);
    }

    public final String toString() {
        final int maxWorkers = this.maxWorkers;
        return baseDispatcher + ".limitedParallelism(" + maxWorkers + ')';
    }

    /**
     * Claims a slot under lock only while the count is below maxWorkers, and reports whether it
     * did.
     */
    public final boolean tryAcquireWorker() {
        synchronized (lock) {
            final AtomicIntegerFieldUpdater updater = runningWorkersUpdater;
            if (updater.get(this) < maxWorkers) {
                updater.incrementAndGet(this);
                return true;
            }
        }
        return false;
    }

    // Takes the next queued task; on an empty queue the worker slot is released
    // unless new tasks arrived in the meantime.
    public final Runnable takeNextTask() {
        // On an empty poll the slot is released and the queue is checked under the same lock that
        // guards increments. If a block arrived in between, the slot is retaken and polling
        // repeats, so no queued block is left without a worker.
        while (true) {
            Object task = queue.poll();
            if (task != null) {
                return (Runnable) task;
            }

            synchronized (lock) {
                final AtomicIntegerFieldUpdater updater = runningWorkersUpdater;
                updater.decrementAndGet(this);

                if (queue.size() == 0) {
                    return null;
                }

                updater.incrementAndGet(this);
            }
        }
    }
}
