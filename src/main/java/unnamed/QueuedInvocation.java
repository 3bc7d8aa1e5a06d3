/*
 * Runnable whose kind picks what run does. Kind 6 shows a long toast on a cashier activity unless
 * that activity is finishing. Every other kind walks the listener set it was given and handles
 * each holder that is not released. For each one it records the event flag, marks the holder for
 * the end-of-round report and calls the event with its listener.
 */
package unnamed;

import android.widget.Toast;

import com.renlano.client.android.app.activities.DurakCashierActivity;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

import java.util.Set;

/**
 * A queued call, run later as a Runnable. The kind picks the role: 6 shows a cashier message
 * once the cashier activity drains its pending tasks; 7 and 8 deliver one listener-set event
 * (Connection modes 2 and 3) to every listener of the snapshot taken when it was queued.
 */
public final class QueuedInvocation implements Runnable {
    public final Object target;
    public final Object arg;
    /**
     * The string resource id for kind 6, or the event flag for kinds 7 and 8, where -1 stands for
     * no flag.
     */
    public final int value;
    public final int kind;

    /** Kind 6: fragment asked its cashier activity to show the message with this string id. */
    public QueuedInvocation(BuyJagMoneyFragment fragment, DurakCashierActivity activity, int messageId, int kind) {
        this.target = fragment;
        this.arg = activity;
        this.value = messageId;
        this.kind = kind;
    }

    /** Kind 7: an ListenerSetEvent event for the given flag; the set holds ConnectedEvent holders. */
    public QueuedInvocation(Set listeners, int eventFlag, ListenerSetEvent event, int kind) {
        this.target = listeners;
        this.arg = event;
        this.value = eventFlag;
        this.kind = kind;
    }

    /** Kind 8: a ListenerRegistration event for the given flag; the set holds QueuedEvent holders. */
    public QueuedInvocation(Set listeners, int eventFlag, ListenerRegistration event, int kind) {
        this.target = listeners;
        this.arg = event;
        this.value = eventFlag;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                DurakCashierActivity activity = (DurakCashierActivity) arg;
                // The activity may have closed between queueing and draining.
                if (activity.isFinishing())
                    return;
                // value is passed as a string resource id, so the toast text comes from the app's
                // resources.
                Toast.makeText(activity, value, Toast.LENGTH_LONG).show();
                return;
            }
            default:
                for (Object holder : (Set<?>) target)
                    deliver(holder);
        }
    }

    /**
     * A released holder gets nothing more. Otherwise the flag (-1 means none) is noted for the
     * round's summary, and the holder is marked so that it is told when the round ends.
     */
    private void deliver(Object holder) {
        Object listener;
        // The holder's class, not kind, picks the cast; both classes carry the same fields and are
        // handled alike.
        if (holder instanceof ConnectedEvent) {
            ConnectedEvent h = (ConnectedEvent) holder;
            if (h.released)
                return;
            if (value != -1)
                h.flagsBuilder.add(value);
            // Set even when no flag was added, so an event without a flag still gets the holder
            // its end-of-round report.
            h.needsIterationFinishedEvent = true;
            listener = h.listener;
        } else {
            QueuedEvent h = (QueuedEvent) holder;
            if (h.released)
                return;
            if (value != -1)
                h.flagsBuilder.add(value);
            h.needsIterationFinishedEvent = true;
            listener = h.listener;
        }
        // Kind 7 calls a ListenerSetEvent. Any other kind that reaches here is taken as kind 8 and
        // calls a ListenerRegistration.
        if (kind == 7)
            ((ListenerSetEvent) arg).invoke(listener);
        else
            ((ListenerRegistration) arg).invoke(listener);
    }
}
