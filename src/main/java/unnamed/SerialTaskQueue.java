package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.PriorityQueue;

/**
 * Runs queued tasks one at a time, in the order the BaseTask priority queue gives. A null current
 * means no task is running.
 */
public final class SerialTaskQueue {
    public BaseTask current;
    public final TypedMessageHandler handler = new TypedMessageHandler(this, 6);
    public boolean paused;
    public final PriorityQueue<BaseTask> queue;
    public int sequence;

    public SerialTaskQueue(String str) {
        StringUtils.validate(str);
        this.queue = new PriorityQueue<>();
    }

    public final boolean runNext() {
        BaseTask poll;
        // A new task starts only when none is current. Otherwise the call returns false and leaves
        // the queue untouched.
        if (this.current == null && (poll = this.queue.poll()) != null) {
            this.current = poll;
            // initialize runs at most once per task. initializing is true only while that call is
            // in progress.
            if (!poll.initialized) {
                poll.initialized = true;
                poll.initializing = true;
                poll.initialize();
                poll.initializing = false;
            }
            if (poll.ready) {
                if (poll.pending) {
                    if (this.current == poll) {
                        poll.complete();
                        this.current = null;
                        if (!poll.pending) {
                            Handler handler = this.handler;
                            // Checking for a pending message 1 first keeps at most one drain
                            // request posted.
                            if (!handler.hasMessages(1)) {
                                handler.sendEmptyMessage(1);
                            }
                        }
                        return true;
                    }
                    this.queue.remove(poll);
                    return true;
                }
            } else if (poll.running) {
                poll.resume();
            }
        }
        return false;
    }

    public final void enqueue(BaseTask baseTask, boolean z, int i) {
        boolean z2;
        if (!this.paused) {
            PriorityQueue<BaseTask> priorityQueue = this.queue;
            // With z set, the current task and every queued task are cancelled but stay in the
            // queue.
            if (z) {
                BaseTask baseTask3 = this.current;
                if (baseTask3 != null) {
                    baseTask3.cancel();
                }
                for (BaseTask queued : priorityQueue) {
                    queued.cancel();
                }
            }
            // Each accepted task gets the next sequence number. The counter wraps to negative
            // after Integer.MAX_VALUE.
            int i2 = this.sequence;
            this.sequence = i2 + 1;
            baseTask.owner = this;
            baseTask.priority = i;
            baseTask.sequence = i2;
            if (!baseTask.queued) {
                baseTask.queued = true;
            }
            BaseTask baseTask4 = this.current;
            // A task of higher priority ends the running one of lower (the game frames a table
            // message queues must not be dropped by the message's own task).
            if (baseTask4 != null && baseTask4.running && i > baseTask4.priority) {
                baseTask4.cancel();
            }
            priorityQueue.add(baseTask);
            // Runs inline only when this task is the sole queued one and the caller is on the main
            // thread. Otherwise it posts message 1.
            if (priorityQueue.size() == 1 && Looper.getMainLooper().getThread() == Thread.currentThread()) {
                z2 = runNext();
            } else {
                Handler handler = this.handler;
                if (!handler.hasMessages(1)) {
                    handler.sendEmptyMessage(1);
                }
                z2 = false;
            }
        } else {
            z2 = false;
        }
        // Keeps draining while runNext reports that it finished a task.
        if (z2) {
            do {
            } while (runNext());
        }
    }
}
