/*
 * Binder interface for career, league and tournament data, where every call may throw
 * RemoteException. Career and league listeners are added and removed in matching pairs. The
 * tournament listener is added once and then switched with setTournamentListener and its enabled
 * flag. The remaining calls each return one response object for a user, a tournament id, a
 * tournament key or the whole bonus table.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.ICareerLevelBonusesTableResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonAwardPickupResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonTopResponse;
import com.renlano.client.android.services.usercareer.ILeagueTypesResponse;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;
import com.renlano.client.android.services.usercareer.IUserLeagueAwardPickupResponse;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;

public interface CareerService extends IInterface {
    void addCareerListener(CareerTournamentDataListener listener) throws RemoteException;

    void addLeagueListener(CareerTournamentsListListener listener) throws RemoteException;

    void addTournamentListener(UserCareerCallback listener) throws RemoteException;

    ICareerLevelBonusesTableResponse getLevelBonusesTable() throws RemoteException;

    ILeagueTypesResponse getLeagueTypes(int userId) throws RemoteException;

    IUserLeagueAwardPickupResponse getLeagueAwardPickup(int userId) throws RemoteException;

    ICareerTournamentUserSeasonAwardPickupResponse getSeasonAwardPickup(String tournamentId) throws RemoteException;

    /**
     * Pages through a season top list, starting at offset and returning up to limit rows for one
     * tournament. clubTop selects the club list instead of the user list.
     */
    ICareerTournamentUserSeasonTopResponse getSeasonTop(int offset, int limit, String tournamentId, boolean clubTop) throws RemoteException;

    ICareerTournamentData getTournamentData(String tournamentId) throws RemoteException;

    ICareerTournamentData getTournamentDataByKey(String tournamentKey) throws RemoteException;

    /**
     * clubId is a long, while user ids are ints across this interface. photoRequired asks for the
     * response to carry photo data.
     */
    IUserCareerResponse getUserCareer(int userId, long clubId, boolean photoRequired) throws RemoteException;

    IUserLeagueResponse getUserLeague(int userId, boolean forceUpdate) throws RemoteException;

    void removeCareerListener(CareerTournamentDataListener listener) throws RemoteException;

    void removeLeagueListener(CareerTournamentsListListener listener) throws RemoteException;

    /**
     * Enables or disables delivery to a listener that was registered with addTournamentListener.
     */
    void setTournamentListener(UserCareerCallback listener, boolean enabled) throws RemoteException;
}
