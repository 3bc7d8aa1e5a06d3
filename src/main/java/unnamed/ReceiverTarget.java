/*
 * Remembers the last audio capabilities reported and forwards each change to listener. Both event
 * methods go through update, so the two kinds of broadcast share one remembered value: a second
 * broadcast repeating what the first reported is not passed on, and a null report is dropped.
 */
package unnamed;

import android.content.Context;

import java.util.function.Consumer;

/**
 * Holds the audio output capabilities last read from device broadcasts and tells its listener
 * when a new broadcast changes them. source is the attributes asked for and config the routed
 * device, both passed to the parser of the broadcast.
 */
public final class ReceiverTarget {
    public final Context context;
    public final Consumer<Object> listener;
    public Object source;
    public Object config;
    public Object capabilities;

    public ReceiverTarget(Context context, Consumer<Object> listener, Object source, Object config) {
        // The application context is kept, so holding this object does not keep an activity that
        // was passed in alive.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.source = source;
        this.config = config;
    }

    /** Capabilities read for the first player's attributes. */
    public void handleFirstEvent(Object newCapabilities) {
        update(newCapabilities);
    }

    /** Capabilities read for the second player's attributes and routed device. */
    public void handleSecondEvent(Object newCapabilities) {
        update(newCapabilities);
    }

    private void update(Object newCapabilities) {
        // Repeated broadcasts often report the same capabilities; only a change is passed on.
        if (newCapabilities != null && !newCapabilities.equals(capabilities)) {
            capabilities = newCapabilities;
            listener.accept(newCapabilities);
        }
    }
}
