/*
 * Packs several small posted jobs into one Runnable. The constructor captures the two objects a
 * job needs, and run casts them by kind when it executes.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.activities.MegaBonusActivity;

import org.json.JSONObject;

/**
 * Work posted to a handler or executor; kind picks the job and how first and second are cast:
 * 16 the mega bonus screen handles the view click it put off (first the activity, second the
 * view); 23 a new network type callback hears the current type (first the network type
 * observer, second the callback); 24 the network type is worked out again off the main thread
 * after a connectivity broadcast (first the receiver, second the context); 25 and 26 a JSON
 * callback gets its answer on the main thread (first the callback, second the response or the
 * error message).
 */
public final class DelayedViewRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelayedViewRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16: {
                MegaBonusActivity activity = (MegaBonusActivity) first;
                // The screen may have closed during the delay.
                if (!activity.isFinishing()) {
                    // The click is replayed with the same view that was saved when it was put off.
                    activity.onClick((View) second);
                }
                return;
            }
            case 23: {
                Utf8JsonWriter observer = (Utf8JsonWriter) first;
                ((NetworkTypeCallback) second).onNetworkTypeChanged(observer.getPosition());
                return;
            }
            case 24: {
                // The observer's own receiver (kind 9) reads the connectivity state and updates
                // the observer; it takes no intent.
                Context context = (Context) second;
                // A new kind-9 receiver is built on each run, bound to the instance that
                // getInstance returns for this context.
                new BroadcastHandler(Utf8JsonWriter.getInstance(context), 9).onReceive(context, null);
                return;
            }
            case 25:
                ((JsonCallback) first).onSuccess((JSONObject) second);
                return;
            case 26:
                ((JsonCallback) first).onError((String) second);
                return;
            default:
                // An unknown kind throws here instead of being silently skipped.
                throw new IllegalStateException("Unknown DelayedViewRunnable kind " + kind);
        }
    }
}
