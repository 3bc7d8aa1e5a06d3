/*
 * Keeps the latest tournament list and fans it out to remote listeners. publish and clear replace
 * the stored list under the object's lock and then call every listener outside it; addListener
 * registers a listener and replays the stored list to it. A listener that throws RemoteException
 * is only logged and stays registered.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The list of career tournaments (ICareerTournamentData) as the career service last loaded it,
 * and the list listeners fed from it: a listener that joins gets the loaded list at once
 * (onTournamentsLoaded), later lists come as updates (onTournamentsUpdated), and a dropped list as
 * onTournamentsCleared.
 */
public final class TournamentsSource {
    private final CopyOnWriteArrayList<CareerTournamentsListListener> listeners = new CopyOnWriteArrayList<>();
    private List tournaments;

    public final void addListener(CareerTournamentsListListener listener) {
        List current;
        // The duplicate check and the add share the lock, so one listener is never registered
        // twice; the remote call happens after the lock is released.
        synchronized (this) {
            if (listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
            current = tournaments;
        }
        if (current != null) {
            try {
                listener.onTournamentsLoaded(current);
            } catch (RemoteException e) {
                Log.w("TournamentsSource", "listener gone: " + listener, e);
            }
        }
    }

    /** A new list; loaded is true for a fresh load, false for an update of the same list. */
    public final void publish(List list, boolean loaded) {
        // The list is copied before it is stored and sent, so later changes by the caller do not
        // reach listeners; a null list throws NullPointerException here.
        List copy = new ArrayList(list);
        synchronized (this) {
            tournaments = copy;
        }
        for (CareerTournamentsListListener listener : listeners) {
            try {
                if (loaded) {
                    listener.onTournamentsLoaded(copy);
                } else {
                    listener.onTournamentsUpdated(copy);
                }
            } catch (RemoteException e) {
                Log.w("TournamentsSource", "listener gone: " + listener, e);
            }
        }
    }

    /** The list is gone, e.g. after logging out. */
    public final void clear() {
        synchronized (this) {
            // After this, a new listener gets no replayed list until the next publish.
            tournaments = null;
        }
        for (CareerTournamentsListListener listener : listeners) {
            try {
                listener.onTournamentsCleared();
            } catch (RemoteException e) {
                Log.w("TournamentsSource", "listener gone: " + listener, e);
            }
        }
    }
}
