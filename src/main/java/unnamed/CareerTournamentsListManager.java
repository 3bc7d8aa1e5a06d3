/*
 * Listens to the TournamentsSource in owner.sink and, as a CallbackHolder, acts as a fan-out
 * point. Each load, update or clear is first stored in tournaments and then repeated to every
 * listener in target. A listener that joins receives the stored list through onListenerAdded, and
 * one that leaves is told the list is cleared. A failing listener is only logged, so the other
 * listeners still receive the call.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the latest list of career tournaments and passes every change of it on to the league
 * listeners of the screens. A listener that joins gets the current list at once.
 */
public final class CareerTournamentsListManager extends CallbackHolder implements CareerTournamentsListListener {
    public final Utf8JsonWriter owner;
    public final CopyOnWriteArrayList tournaments = new CopyOnWriteArrayList();

    public CareerTournamentsListManager(Utf8JsonWriter owner) {
        super(0);
        this.owner = owner;
        ((TournamentsSource) owner.sink).addListener(this);
    }

    /** Replaces the stored list and hands it to every listener, each one on its own. */
    public final void updateTournaments(List data, boolean loaded) {
        tournaments.clear();
        tournaments.addAll(data);
        // target must be a CopyOnWriteArraySet or the cast throws. Its iterator works on a
        // snapshot, so listeners added or removed during the loop do not disturb it.
        for (Object listener : (CopyOnWriteArraySet) target) {
            try {
                if (loaded) {
                    ((CareerTournamentsListListener) listener).onTournamentsLoaded(data);
                } else {
                    ((CareerTournamentsListListener) listener).onTournamentsUpdated(data);
                }
            } catch (RemoteException e) {
                // The failing listener stays registered; only a warning is logged.
                Log.w("CareerTournaments", "listener gone: " + listener, e);
            }
        }
    }

    /** The list was dropped: every listener is told to forget it. */
    @Override
    public final void onTournamentsCleared() {
        tournaments.clear();
        for (Object listener : (CopyOnWriteArraySet) target) {
            try {
                ((CareerTournamentsListListener) listener).onTournamentsCleared();
            } catch (RemoteException e) {
                Log.w("CareerTournaments", "listener gone: " + listener, e);
            }
        }
    }

    @Override
    public final void onTournamentsLoaded(List data) {
        updateTournaments(data, true);
    }

    @Override
    public final void onTournamentsUpdated(List data) {
        updateTournaments(data, false);
    }

    @Override
    public final IBinder asBinder() {
        // Returns null because no binder stands behind this listener.
        return null;
    }

    @Override
    public final void onListenerAdded(Object listener) {
        // A new listener gets nothing while no list is stored, and waits for the next load.
        if (tournaments.isEmpty()) {
            return;
        }
        try {
            ((CareerTournamentsListListener) listener).onTournamentsLoaded(tournaments);
        } catch (RemoteException e) {
            Log.w("CareerTournaments", "listener gone: " + listener, e);
        }
    }

    @Override
    public final void onListenerRemoved(Object listener) {
        // A leaving listener is told the list is cleared, so it drops its tournaments.
        try {
            ((CareerTournamentsListListener) listener).onTournamentsCleared();
        } catch (RemoteException e) {
            // The screen has gone; nothing to tell.
        }
    }
}
