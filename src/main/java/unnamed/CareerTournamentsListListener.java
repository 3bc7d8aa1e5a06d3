package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder callback of the career service (aidl CareerTournamentsListListener) for the list of
 * career tournaments (ICareerTournamentData): k1 the list as loaded or as it stands when the
 * listener joins, u an updated list, r the list is gone. Every call may fail with
 * RemoteException across processes.
 */
public interface CareerTournamentsListListener extends IInterface {
    void k1(List tournaments) throws RemoteException;

    void u(List tournaments) throws RemoteException;

    void r() throws RemoteException;
}
