package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPairGameInvitationOperationResponse;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.ITableProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder interface to the game service. checkState, dismissTable and bindParameter do not declare
 * RemoteException, so remote failures cannot reach callers as that checked exception.
 */
public interface GameModule extends IInterface {
    /**
     * Each add method has a matching remove method that takes the same listener type. Removal
     * should pass the instance that was added.
     */
    void addCallback(ActiveTablesListListener activeTablesListListener) throws RemoteException;

    void addListener(ServiceCallback gameServiceCallback) throws RemoteException;

    void addParameter(TableObserver tableObserver) throws RemoteException;

    IOperationResult checkState(long tableId, long otherId);

    ICreateTableResponse createTable(int profileId, ITableProfile iTableProfile) throws RemoteException;

    ITableCreationParameterResponse createParameters(int profileId, List parameters) throws RemoteException;

    void dismissTable(long tableId);

    void disconnect() throws RemoteException;

    long[] getPlayerIds(int groupId, long round) throws RemoteException;

    /**
     * Raw ArrayList and List returns carry no element type, so callers cast each element and a
     * wrong cast fails only at runtime.
     */
    ArrayList getTables(int tableTypeId) throws RemoteException;

    ITableInfo getTableInfo(long tableId, boolean full, boolean withHistory, boolean withTimers) throws RemoteException;

    IOperationResult getBalance(int playerId, long gameId) throws RemoteException;

    ArrayList getProfiles(int gameId) throws RemoteException;

    /**
     * Parameters of a quick game of the game; the player picks their values before playing.
     */
    List getQuickGameParameters(int gameId) throws RemoteException;

    IInvitationResponse respondInvitation(long tableId, long action) throws RemoteException;

    void bindParameter(long tableId, IParameter binder);

    boolean isSeated(int roundId) throws RemoteException;

    void leaveTable(int roundId) throws RemoteException;

    IPairGameInvitationOperationResponse pairInvitation(int roundId, int playerId) throws RemoteException;

    IOperationResult performOperation(long tableId, long action) throws RemoteException;

    IOperationResult sendMessage(long tableId, String message) throws RemoteException;

    void sendData(long tableId, byte[] dataPart, long offset) throws RemoteException;

    void sendBundle(Bundle bundle, int type, long tableId) throws RemoteException;

    void setRoomFlag(int roomId, long flagId) throws RemoteException;

    void setReady(long tableId, boolean ready) throws RemoteException;

    void removeCallback(ActiveTablesListListener activeTablesListListener) throws RemoteException;

    void removeListener(ServiceCallback gameServiceCallback) throws RemoteException;

    void removeParameter(TableObserver tableObserver) throws RemoteException;

    /**
     * Returns nothing; any outcome arrives through the callback. subscribeTable, unsubscribeTable
     * and reportResult work the same way.
     */
    void seatPlayers(int roundId, List players, QuickGameJoinResultListener callback) throws RemoteException;

    void startGame(int tableTypeId) throws RemoteException;

    void subscribeTable(long tableId, ResultCallback callback) throws RemoteException;

    void unsubscribeTable(long tableId, ResultCallback callback) throws RemoteException;

    void closeTable(long tableId) throws RemoteException;

    List getInvitations(int roomId) throws RemoteException;

    List getWaitingList(int tableId) throws RemoteException;

    IOperationResult transferChips(int tableId, List players, long amount) throws RemoteException;

    IOperationResult updateSettings(int tableId, long settings, boolean delta) throws RemoteException;

    boolean validateCards(TableEventsListener tableEventsListener, int tableId, ArrayList cards) throws RemoteException;

    void reportResult(int tableId, List results, long sequence, SessionCallback callback) throws RemoteException;
}
