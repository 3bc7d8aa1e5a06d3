package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.services.statistics.IAwardUserStatisticsResponse;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

/**
 * Binder interface of the player statistics service
 * (com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService).
 * PlayerStatisticsStub answers it in the app service, PlayerStatisticsServiceProxy calls it from
 * the screens. The numbers are the transaction codes both sides agree on; codes 2 and 3 (the
 * statistics listeners) are the stub's alone.
 */
public interface PlayerStatisticsService extends IInterface {

    /** 1: the record of the user in one rating; blocks until the service has it. */
    IPlayerStatisticsRecord getPlayerStatistics(int rank, int position, long userId, boolean forceReload)
            throws RemoteException;

    /** 4: one award's info, or null when the server does not know it. */
    IAwardInfo getAwardInfo(int gameKindId, String awardId) throws RemoteException;

    /** 5: the handler gets its award's info, from the cache or once loaded. */
    void registerAwardInfoHandler(AwardInfoHandler handler) throws RemoteException;

    /** 6 */
    void unregisterAwardInfoHandler(AwardInfoHandler handler) throws RemoteException;

    /** 7: the award statistics of a user. */
    IAwardUserStatisticsResponse getAwardUserStatistics(int gameKindId, int kind, long userId)
            throws RemoteException;

    /** 8: the handler gets the user's last award once loaded. */
    void requestLastUserAwards(LastUserAwardsHandler handler) throws RemoteException;

    /** 9 */
    void unregisterLastUserAwardsHandler(LastUserAwardsHandler handler) throws RemoteException;
}
