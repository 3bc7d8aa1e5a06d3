package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The career tournaments of the game (ICareerTournamentData), as last loaded, and the list
 * listeners of the service that follow them: onTournamentsLoaded hands them a freshly loaded
 * list, notifyChanged the list as it stands, or tells them it is gone when it is empty.
 */
public final class CareerTournamentsList {
    public final Utf8JsonWriter loader;
    public final CopyOnWriteArrayList items = new CopyOnWriteArrayList();
    private final CopyOnWriteArrayList<CareerTournamentsListListener> listeners = new CopyOnWriteArrayList<>();

    public CareerTournamentsList(Utf8JsonWriter loader) {
        this.loader = loader;
    }

    public void addListener(CareerTournamentsListListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(CareerTournamentsListListener listener) {
        listeners.remove(listener);
    }

    /** The list was loaded from the server. */
    public void onTournamentsLoaded() {
        List snapshot = new CopyOnWriteArrayList(items);
        for (CareerTournamentsListListener listener : listeners) {
            try {
                listener.k1(snapshot);
            } catch (RemoteException e) {
                Log.w("CareerTournaments", "listener gone: " + listener, e);
            }
        }
    }

    /** The list changed: listeners get it as it stands, or hear that it is gone when empty. */
    public void notifyChanged() {
        List snapshot = new CopyOnWriteArrayList(items);
        for (CareerTournamentsListListener listener : listeners) {
            try {
                if (snapshot.isEmpty()) {
                    listener.r();
                } else {
                    listener.u(snapshot);
                }
            } catch (RemoteException e) {
                Log.w("CareerTournaments", "listener gone: " + listener, e);
            }
        }
    }
}
