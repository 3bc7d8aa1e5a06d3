/*
 * Routes each main-thread message to handleTargetMessage together with the target, unless the
 * target has already been garbage collected.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its target weakly, so queued messages do not keep a closed
 * screen alive; messages that arrive after the target is gone are dropped.
 */
public abstract class WeakTargetHandler extends Handler {
    public final WeakReference<Object> target;

    public WeakTargetHandler(Object target) {
        super(Looper.getMainLooper());
        this.target = new WeakReference<>(target);
    }

    public abstract void handleTargetMessage(Object target, Message msg);

    @Override
    public final void handleMessage(Message msg) {
        // Read once into a strong local, so the target can't be collected between the null check
        // and the call.
        Object current = target.get();
        if (current != null) {
            handleTargetMessage(current, msg);
        }
    }
}
