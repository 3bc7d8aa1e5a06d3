package unnamed;

import android.os.IInterface;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners a service keeps for the screens. A binder listener is the same listener as long
 * as its binder is the same, so a proxy made anew for each call still finds its earlier entry.
 * Subclasses hear of each listener added and removed.
 */
public class ListenerRegistry {
    public final int kind;
    /** Copy on write: listeners may come and go while they are being notified. */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public ListenerRegistry(int kind) {
        this.kind = kind;
    }

    /** Adds the listener unless it is there already; returns whether it was added. */
    public boolean addListener(Object listener) {
        synchronized (listeners) {
            if (find(listener) != null) {
                return false;
            }
            listeners.add(listener);
        }
        onSubscribed(listener);
        return true;
    }

    /** Removes the listener's entry; returns whether there was one. */
    public boolean removeListener(Object listener) {
        Object entry;
        synchronized (listeners) {
            entry = find(listener);
            if (entry == null) {
                return false;
            }
            listeners.remove(entry);
        }
        onUnsubscribed(entry);
        return true;
    }

    public final boolean isEmpty() {
        return listeners.isEmpty();
    }

    /** A listener has been added; subclasses give it the current state. */
    public void onSubscribed(Object subscription) {
    }

    /** A listener has been removed. */
    public void onUnsubscribed(Object subscription) {
    }

    private Object find(Object listener) {
        for (Object entry : listeners) {
            if (entry == listener || entry.equals(listener)) {
                return entry;
            }
            if (entry instanceof IInterface && listener instanceof IInterface
                    && ((IInterface) entry).asBinder() == ((IInterface) listener).asBinder()) {
                return entry;
            }
        }
        return null;
    }
}
