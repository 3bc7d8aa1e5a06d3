/*
 * Runnable that forwards its stored owner, target, timestamp, flag and listener to the static L0.a
 * overload chosen by kind.
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.L0;
import com.inmobi.media.Zh;

public final class KeyEventDispatchTask implements Runnable {
    public final int kind;
    public final L0 owner;
    public final KeyEvent.Callback target;
    public final long timestamp;
    public final boolean enabled;
    public final Zh listener;

    public KeyEventDispatchTask(L0 owner, KeyEvent.Callback target, long timestamp, boolean enabled, Zh listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Kind 0 casts the target to Activity and any other kind casts it to View. A target of the
        // other type throws ClassCastException when the task runs.
        switch (kind) {
            case 0:
                L0.a(owner, (Activity) target, timestamp, enabled, listener);
                return;
            default:
                L0.a(owner, (View) target, timestamp, enabled, listener);
                return;
        }
    }
}
