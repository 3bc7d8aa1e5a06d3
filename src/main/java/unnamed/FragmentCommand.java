/*
 * Carries a mini game event from the listener stub to the fragment's task queue, checking when it
 * runs that the fragment still has an activity.
 */
package unnamed;

import com.renlano.client.android.app.activities.MiniGameFragment;

/**
 * Runs on the main thread for MiniGameEventsListenerStub: queues one step of a mini game on the
 * fragment's task queue. The blackjack and high-low forms differ only in the fragment they came
 * from.
 */
public final class FragmentCommand implements Runnable {

    public final MiniGameEventsListenerStub listener;
    public final MiniGameTask task;

    public FragmentCommand(MiniGameEventsListenerStub listener, MiniGameTask task) {
        this.listener = listener;
        this.task = task;
    }

    /** The high-low form. */
    public FragmentCommand(MiniGameEventsListenerStub listener, MiniGameTask task, byte highLow) {
        // The highLow byte is not kept, so both constructors build the same command.
        this(listener, task);
    }

    @Override
    public final void run() {
        // The fragment is read from the listener at run time, not at construction, so the task
        // goes to the stub's current fragment.
        MiniGameFragment fragment = listener.fragment;
        // A fragment that has gone away shows nothing more.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.taskQueue.enqueue(task, false, 0);
    }
}
