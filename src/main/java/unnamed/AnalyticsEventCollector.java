/*
 * Events reach listeners through Listeners.send, which invokes each listener on the calling thread
 * in the order they were added. sendEvent ignores its time and flag arguments and forwards only
 * the event.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each player event to the analytics listeners; once released it sends nothing more.
 * Listeners are kept in a copy-on-write list, so one may be removed while an event goes out.
 */
public class AnalyticsEventCollector {
    public final Listeners listeners = new Listeners();

    /** The time stamp of an event that happens now. */
    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    /** Gives event to every listener; eventTime and eventFlag say when and what it was. */
    public void sendEvent(long eventTime, int eventFlag, ListenerSetEvent event) {
        listeners.send(event);
    }

    /** The listeners of one collector. */
    public static final class Listeners {
        private final CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        private volatile boolean released;

        public void add(Object listener) {
            if (!released) {
                // addIfAbsent keeps one entry per listener object, so a listener added twice still
                // gets one call per event.
                list.addIfAbsent(listener);
            }
        }

        public void send(ListenerSetEvent event) {
            if (released) {
                return;
            }
            // The loop iterates a snapshot of the list. A listener added or removed during send is
            // only seen at the next event.
            for (Object listener : list) {
                event.invoke(listener);
            }
        }

        /** Drops every listener; later events and additions are ignored. */
        public void release() {
            // The flag is never reset, so a released collector stays silent for good.
            released = true;
            list.clear();
        }
    }
}
