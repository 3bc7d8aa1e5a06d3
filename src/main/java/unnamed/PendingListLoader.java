/*
 * Background loader that waits for a list of pending items, then posts a task to the handler's
 * thread and blocks until that task's boolean is available. lock guards pending and carries the
 * wait and notify signals between threads.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import java.util.List;

public final class PendingListLoader extends BaseContextView
{
    public final Object lock = new Object();

    public final ComponentContainer listener;

    public final String tag;

    public final Handler handler;

    public List pending;

    public PendingListLoader(Activity a, List pending, ComponentContainer listener, String tag)
    {
        super(a);
        this.listener = listener;
        this.tag = tag;
        // new Handler() binds to the Looper of the thread that constructs the loader.
        handler = new Handler();
        synchronized (lock) {
            this.pending = pending;
            // Wakes a loadInBackground call that may be waiting for the list.
            lock.notifyAll();
        }
    }


    public final boolean awaitResult() {
        final boolean[] result = new boolean[1];
        synchronized (lock) {


            handler.post(new TaskRunnable4(21,PendingListLoader.this, result));

            try {
                // There is no timeout: this returns only after a notify on lock or an interrupt,
                // and an interrupt is swallowed, leaving result[0] at false unless the task set
                // it.
                lock.wait();
            } catch (InterruptedException e) {

            }
        }
        return result[0];
    }


    @Override
    public final Object loadInBackground()
    {
        synchronized (lock) {
            if (pending == null) {
                try {
                    // Waits at most 15 seconds for the list to arrive.
                    lock.wait(15000);
                } catch (InterruptedException e) {
                }
            }
            // A null or empty list yields false without posting any task.
            if (pending == null || pending.isEmpty())
                return false;
            return awaitResult();
        }
    }
}
