/*
 * A task keeps the flags a SerialTaskQueue reads to drive it. initialize, resume, finish, complete
 * and cancel only set flags and call the subclass hooks, while the queue decides when each of them
 * is called. nextId gives every task a distinct id. finish reports back by posting message 2,
 * carrying the task, to the owning queue's handler.
 */
package unnamed;

import android.os.Handler;

/**
 * A task of a SerialTaskQueue queue, run on the queue's (main) thread one at a time. The queue orders
 * tasks by priority, higher first, then by the order they were added. Life of a task: initialize
 * (once, when it becomes current) prepares and performs it; a task that finishes at once is ready
 * with its completion pending and is completed right away, one that works on asynchronously stays
 * running until it calls finish, which asks the queue to complete it.
 */
public abstract class BaseTask implements Comparable<BaseTask> {
    /**
     * Shared by all tasks; it is incremented under the BaseTask.class lock, so tasks made on
     * different threads never get the same id.
     */
    private static int nextId;

    public final int id;
    public SerialTaskQueue owner;
    public int priority;
    public int sequence;
    public boolean queued;
    public boolean initialized;
    public boolean initializing;
    public boolean running;
    // Set by finish: the task has done its work.
    public boolean ready;
    // Set by finish, cleared by complete: the queue still has to complete the task.
    public boolean pending;
    public boolean finished;
    public boolean isCanceled;

    public BaseTask() {
        synchronized (BaseTask.class) {
            this.id = nextId++;
        }
    }

    /** The task's work. */
    public abstract void execute();

    /** Runs the work; subclasses may wrap it. */
    public void perform() {
        execute();
    }

    /** Called once before the first perform. */
    public void prepare() {
    }

    /** Whether the task may start again after it was cancelled while running. */
    public boolean canStart() {
        return false;
    }

    public final void initialize() {
        prepare();
        // A task cancelled before it starts, or during prepare, ends without perform and never
        // becomes running.
        if (this.isCanceled) {
            finish(false);
            return;
        }
        this.running = true;
        // A task that did not end itself during perform works on until it calls finish.
        perform();
    }

    /**
     * The queue finds the task current and still running: it goes on until it calls finish; one
     * cancelled meanwhile that may not start again ends now.
     */
    public final void resume() {
        // For example, a task cancelled while it runs, with canStart false, finishes
        // unsuccessfully here.
        if (this.running && this.isCanceled && !canStart()) {
            finish(false);
        }
    }

    /**
     * Ends the work. While initialize is in progress the queue sees the flags itself; later the
     * queue is asked, through its handler, to complete this task.
     */
    public final void finish(boolean success) {
        this.running = false;
        this.ready = true;
        this.pending = true;
        SerialTaskQueue owner = this.owner;
        // Without an owner only the flags change. While initializing is set, no message is sent.
        if (owner != null && !this.initializing) {
            Handler handler = owner.handler;
            // Message 2 with the task as its object; the queue's handler completes it on the
            // queue's thread.
            handler.sendMessage(handler.obtainMessage(2, this));
        }
    }

    /** Called by the queue once the task is done; the task then leaves the queue. */
    public final void complete() {
        this.pending = false;
        this.finished = true;
        this.queued = false;
    }

    /**
     * Marks the task cancelled. A task that has not started never performs; a running one ends
     * now unless it may start again, in which case it performs again when it becomes current.
     */
    public final void cancel() {
        this.isCanceled = true;
        // A task that is not running only gets the flag, and initialize then ends it before
        // perform.
        if (this.running && !canStart()) {
            finish(false);
        }
    }

    @Override
    public final int compareTo(BaseTask other) {
        if (this.priority != other.priority) {
            // Priority 5 against 1 returns -1, so the higher one sorts first; equal priorities
            // fall back to the lower sequence first.
            return this.priority > other.priority ? -1 : 1;
        }
        return Integer.compare(this.sequence, other.sequence);
    }
}
