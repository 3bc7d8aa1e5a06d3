/*
 * Declares the two binder calls a tournament data listener answers, and maps the service's call
 * names onto them through default methods.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;

/**
 * Binder callback of the career service (aidl CareerTournamentDataListener) for the data of one
 * career tournament: transaction 1 asks for the tournament id the listener follows, 2 hands it the
 * tournament's data. The receiving stub names them getDescriptor and onTournamentDataReceived;
 * the service calls them getTournamentId and onTournamentDataChanged.
 */
public interface CareerTournamentDataListener extends IInterface {
    /** The id of the tournament the listener follows. */
    String getDescriptor() throws RemoteException;

    /** The tournament's current data; null when the service does not know the tournament. */
    void onTournamentDataReceived(ICareerTournamentData data) throws RemoteException;

    /**
     * Lets service code call getTournamentId while an implementation only supplies getDescriptor.
     */
    default String getTournamentId() throws RemoteException {
        return getDescriptor();
    }

    /**
     * Forwards to onTournamentDataReceived, passing a null argument through unchanged.
     */
    default void onTournamentDataChanged(ICareerTournamentData data) throws RemoteException {
        onTournamentDataReceived(data);
    }
}
