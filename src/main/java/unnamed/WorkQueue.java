/*
 * A blocking deque of tasks whose offer puts each new task at the tail when fifo is set and at the
 * head otherwise, so taking from the head follows that choice.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * Task queue of a worker's executor. In order (fifo) the tasks run as they were queued; otherwise
 * the newest task runs first, so a burst of requests serves the latest one soonest.
 */
public final class WorkQueue extends LinkedBlockingDeque<Runnable> {

    public final boolean fifo;

    public WorkQueue(boolean fifo) {
        this.fifo = fifo;
    }

    @Override
    public final boolean offer(Runnable task) {
        return fifo ? offerLast(task) : offerFirst(task);
    }
}
