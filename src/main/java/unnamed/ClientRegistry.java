/*
 * Keeps each event twice under lock, in its group's list in clients and by id in callbacks, and
 * add and remove change both together. Listeners are called only after the lock is released, by
 * iterating the copy-on-write list, so registering or dropping a listener during a notification
 * does not disturb the loop. A listener whose remote call fails is removed. lock, clients,
 * callbacks and listeners are not set by the constructor and must be assigned before any call.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The infocenter of the app service: events waiting for the user (a friendship request, say),
 * kept by group, and the screens' listeners that show them. Each event is a bundle that gets
 * its "groupType" and a fresh "eventId"; every listener hears of each event added or removed.
 */
public final class ClientRegistry implements InfocenterManager {
    public final int groupCount;
    public int nextId;
    public Object lock;
    /** Group type to the list of its event bundles, oldest first. */
    public SparseArray clients;
    /** Event id to its event bundle. */
    public SparseArray callbacks;
    /** The IInfocenterListener of each screen that shows events. */
    public CopyOnWriteArrayList listeners;

    public ClientRegistry(int groupCount) {
        this.groupCount = groupCount;
    }

    private InfocenterManagerStub binder;

    /** The binder screens of other processes reach the infocenter through; made once. */
    @Override
    public final synchronized android.os.IBinder asBinder() {
        // Made on the first request and reused, so every caller gets the same stub.
        if (binder == null) {
            binder = new InfocenterManagerStub(this);
        }
        return binder;
    }

    /** Adds an event of the group and tells every listener. */
    public final void addNotification(int groupType, Bundle extras) {
        // A copy, so the caller's bundle does not gain groupType and eventId and later changes to
        // it do not reach the stored event.
        Bundle event = new Bundle(extras);
        synchronized (lock) {
            int eventId = nextId++;
            event.putInt("groupType", groupType);
            event.putInt("eventId", eventId);
            ArrayList group = (ArrayList) clients.get(groupType);
            if (group == null) {
                group = new ArrayList();
                clients.put(groupType, group);
            }
            group.add(event);
            callbacks.put(eventId, event);
        }
        for (Object listener : listeners) {
            try {
                ((IInfocenterListener) listener).onEventAdded(groupType, event);
            } catch (RemoteException e) {
                dropListener(listener, e);
            }
        }
    }

    /**
     * Removes the events of the group that carry every value of the given bundle (all of the
     * group's events for an empty bundle), and tells every listener of each.
     */
    public final void removeNotification(int groupType, Bundle match) {
        // Ids are gathered under the lock and reported only after it is released.
        ArrayList<Integer> removed = new ArrayList<>();
        synchronized (lock) {
            ArrayList group = (ArrayList) clients.get(groupType);
            if (group == null) {
                return;
            }
            for (Iterator it = group.iterator(); it.hasNext(); ) {
                Bundle event = (Bundle) it.next();
                if (matches(event, match)) {
                    it.remove();
                    int eventId = event.getInt("eventId");
                    callbacks.remove(eventId);
                    removed.add(eventId);
                }
            }
            // An emptied group leaves clients, so addListener's walk sees only groups holding
            // events.
            if (group.isEmpty()) {
                clients.remove(groupType);
            }
        }
        for (Object listener : listeners) {
            for (Integer eventId : removed) {
                try {
                    ((IInfocenterListener) listener).onEventRemoved(groupType, eventId);
                } catch (RemoteException e) {
                    dropListener(listener, e);
                    // The failed listener's remaining ids are skipped and the loop moves to the
                    // next listener.
                    break;
                }
            }
        }
    }

    /** A new listener gets every event there is at once, then each change. */
    public final void addListener(IInfocenterListener listener) {
        // Collected in ascending group type, since SparseArray keeps its keys sorted, and oldest
        // first within each group.
        ArrayList all = new ArrayList();
        synchronized (lock) {
            for (int i = 0; i < clients.size(); i++) {
                all.addAll((ArrayList) clients.valueAt(i));
            }
        }
        // addIfAbsent makes a repeat registration a no-op with no replay; with no events the
        // listener is added but onEventsAdded is not called.
        if (listeners.addIfAbsent(listener) && !all.isEmpty()) {
            try {
                listener.onEventsAdded(all);
            } catch (RemoteException e) {
                dropListener(listener, e);
            }
        }
    }

    public final void removeListener(IInfocenterListener listener) {
        listeners.remove(listener);
    }

    /**
     * Every key of match must be in event with an equal value; a null match value needs the key
     * absent or null there, and a null match selects every event. Example: a match holding 5 under
     * some key selects an event holding 5 under that key but not one holding 6.
     */
    private static boolean matches(Bundle event, Bundle match) {
        if (match == null) {
            return true;
        }
        for (String key : match.keySet()) {
            Object wanted = match.get(key);
            Object value = event.get(key);
            if (wanted == null ? value != null : !wanted.equals(value)) {
                return false;
            }
        }
        return true;
    }

    /** A listener whose screen has gone is dropped. */
    private void dropListener(Object listener, RemoteException e) {
        Log.w("Infocenter", "listener gone: " + listener, e);
        listeners.remove(listener);
    }
}
