package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

/**
 * Binder interface of the tournament service
 * (com.renlano.client.android.services.tournaments.aidl.ITournamentService). TournamentServiceStub
 * answers it in the app service, TournamentServiceProxy calls it from the screens. The numbers are
 * the transaction codes both sides agree on; the codes 1 to 3, 9 to 11, 14, 15 and 21 are handled
 * by the stub alone.
 */
public interface TournamentService extends IInterface {

    /** 4: subscribes the listener to the events of the tournament its getServerTime() names. */
    boolean subscribeTournamentEvents(ITournamentListener listener) throws RemoteException;

    /** 5: subscribes to one list (a TournamentTab number) of the tournament. */
    void notifyTournamentStatus(int tournamentTab, int statusCategory, int statusState, long tournamentId)
            throws RemoteException;

    /** 6: drops the subscription to one list of the tournament, or to all of them for tab 0. */
    void updateTableTicket(int tournamentTab, long tournamentId) throws RemoteException;

    /** 7 */
    void unsubscribeTournamentEvents(ITournamentListener listener) throws RemoteException;

    /** 8: entryType is a RegistrationAction number; gsId is sent only when positive. */
    ITournamentRegistrationResponse registerForTournament(int entryType, long tournamentId, long gsId)
            throws RemoteException;

    /** 12 */
    void requestTournament(long gameServiceId, long id) throws RemoteException;

    /** 13 */
    void requestTournamentWithReason(long gameServiceId, long id, String reason) throws RemoteException;

    /** 16: the ids of the user's tournaments, or null when the server could not be asked. */
    long[] getUserTournamentIds(int first, int second) throws RemoteException;

    /** 17: the id of the tournament with this name, or 0 when there is none. */
    long findTournamentId(int category, int stake, String name) throws RemoteException;

    /** 18 */
    void addCompositeRoundsListener(IDataService listener) throws RemoteException;

    /** 19 */
    void removeCompositeRoundsListener(IDataService listener) throws RemoteException;

    /** 20: the listener hears when the registration request went out. */
    void registerCompositeRoundRegistration(int clientTypeId, int gameId, int roundNumber, String tournamentKey,
            RoundRegistrationResultListener listener) throws RemoteException;
}
