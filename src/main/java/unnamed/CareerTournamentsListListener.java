/*
 * Declares the three callbacks a tournament list observer receives. The lists are raw List types,
 * so their element types are not checked.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder callback of the career service (aidl CareerTournamentsListListener) for the list of
 * career tournaments (ICareerTournamentData): onTournamentsLoaded the list as loaded or as it
 * stands when the listener joins, onTournamentsUpdated an updated list, onTournamentsCleared the
 * list is gone. Every call may fail with
 * RemoteException across processes.
 */
public interface CareerTournamentsListListener extends IInterface {
    /**
     * CareerTournamentsListManager calls this for a fresh load and also, with its stored list,
     * when a listener is added.
     */
    void onTournamentsLoaded(List tournaments) throws RemoteException;

    void onTournamentsUpdated(List tournaments) throws RemoteException;

    void onTournamentsCleared() throws RemoteException;
}
