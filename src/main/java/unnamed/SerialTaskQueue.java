/*
 * Holds BaseTask objects in a priority queue and lets one be current at a time. enqueue stamps
 * owner, priority and sequence, adds the task, and either runs it inline or posts message 1 to the
 * handler. runNext moves the head of the queue into current, initializes it once, and completes it
 * when it is ready and pending, clearing current so the next task can start.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.PriorityQueue;

/**
 * Runs queued tasks one at a time, in the order the BaseTask priority queue gives. A null current
 * means no task is running.
 */
public final class SerialTaskQueue {
    /**
     * Set by runNext when it takes a task and cleared there after completing it; while it is
     * non-null, runNext starts nothing new.
     */
    public BaseTask current;
    public final TypedMessageHandler handler = new TypedMessageHandler(this, 6);
    /**
     * While true, enqueue drops new tasks without queueing them or touching their fields.
     */
    public boolean paused;
    public final PriorityQueue<BaseTask> queue;
    public int sequence;

    /**
     * The name is only validated, not stored.
     */
    public SerialTaskQueue(String name) {
        StringUtils.validate(name);
        this.queue = new PriorityQueue<>();
    }

    public final boolean runNext() {
        BaseTask next;
        // A new task starts only when none is current. Otherwise the call returns false and leaves
        // the queue untouched.
        if (this.current == null && (next = this.queue.poll()) != null) {
            this.current = next;
            // initialize runs at most once per task. initializing is true only while that call is
            // in progress.
            if (!next.initialized) {
                next.initialized = true;
                next.initializing = true;
                next.initialize();
                next.initializing = false;
            }
            // A ready task that is not pending stays current and the call returns false; a task
            // that is not ready but running is resumed and also stays current.
            if (next.ready) {
                if (next.pending) {
                    if (this.current == next) {
                        next.complete();
                        this.current = null;
                        // If complete left the task pending, no drain is posted here.
                        if (!next.pending) {
                            Handler handler = this.handler;
                            // Checking for a pending message 1 first keeps at most one drain
                            // request posted.
                            if (!handler.hasMessages(1)) {
                                handler.sendEmptyMessage(1);
                            }
                        }
                        // true makes enqueue's loop try the next task at once.
                        return true;
                    }
                    this.queue.remove(next);
                    return true;
                }
            } else if (next.running) {
                next.resume();
            }
        }
        return false;
    }

    public final void enqueue(BaseTask baseTask, boolean cancelAll, int priority) {
        boolean finished;
        // A paused queue ends with finished false, so the loop below never runs.
        if (!this.paused) {
            PriorityQueue<BaseTask> priorityQueue = this.queue;
            // With cancelAll set, the current task and every queued task are cancelled but stay in the
            // queue.
            if (cancelAll) {
                BaseTask active = this.current;
                if (active != null) {
                    active.cancel();
                }
                for (BaseTask queued : priorityQueue) {
                    queued.cancel();
                }
            }
            // Each accepted task gets the next sequence number. The counter wraps to negative
            // after Integer.MAX_VALUE.
            int sequenceNumber = this.sequence;
            this.sequence = sequenceNumber + 1;
            baseTask.owner = this;
            baseTask.priority = priority;
            baseTask.sequence = sequenceNumber;
            if (!baseTask.queued) {
                baseTask.queued = true;
            }
            BaseTask active = this.current;
            // A task of higher priority ends the running one of lower (the game frames a table
            // message queues must not be dropped by the message's own task).
            if (active != null && active.running && priority > active.priority) {
                active.cancel();
            }
            priorityQueue.add(baseTask);
            // Runs inline only when this task is the sole queued one and the caller is on the main
            // thread. Otherwise it posts message 1.
            if (priorityQueue.size() == 1 && Looper.getMainLooper().getThread() == Thread.currentThread()) {
                finished = runNext();
            } else {
                Handler handler = this.handler;
                if (!handler.hasMessages(1)) {
                    handler.sendEmptyMessage(1);
                }
                finished = false;
            }
        } else {
            finished = false;
        }
        // Keeps draining while runNext reports that it finished a task.
        if (finished) {
            do {
            } while (runNext());
        }
    }
}
