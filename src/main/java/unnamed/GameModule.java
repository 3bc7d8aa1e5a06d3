/*
 * Binder interface of the game service. It covers table lists and subscriptions, table creation,
 * seating and buy-in, invitations, quick games, pair games and in-game actions. Listener methods
 * come in pairs (subscribe and unsubscribe, register and unregister, add and remove) that take the
 * same listener type, so a listener registered through one should be passed to its partner to be
 * dropped. Several methods return raw List or ArrayList, so callers must cast the elements
 * themselves. As an IInterface, every implementation also exposes asBinder.
 */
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
 * Binder interface to the game service. buyIn, leaveTable and setTableParameter do not declare
 * RemoteException, so remote failures cannot reach callers as that checked exception.
 */
public interface GameModule extends IInterface {
    /**
     * Paired with unsubscribeActiveTablesList, which takes the same listener type.
     */
    void subscribeActiveTablesList(ActiveTablesListListener activeTablesListListener) throws RemoteException;

    /**
     * Paired with unregisterSpectatorsListener; both take a ServiceCallback.
     */
    void registerSpectatorsListener(ServiceCallback gameServiceCallback) throws RemoteException;

    /**
     * Paired with unsubscribePlayerStatus; both take a TableObserver.
     */
    void subscribePlayerStatus(TableObserver tableObserver) throws RemoteException;

    IOperationResult buyIn(long tableId, long otherId);

    ICreateTableResponse createTable(int profileId, ITableProfile iTableProfile) throws RemoteException;

    ITableCreationParameterResponse getTableCreationParameters(int profileId, List parameters) throws RemoteException;

    void leaveTable(long tableId);

    void unsubscribeAllTableListeners() throws RemoteException;

    /**
     * Returns a primitive array of ids rather than a list.
     */
    long[] getPlayerTableIds(int groupId, long round) throws RemoteException;

    ArrayList getTableEventsFilters(int tableTypeId) throws RemoteException;

    ITableInfo getTableInfo(long tableId, boolean full, boolean withHistory, boolean withTimers) throws RemoteException;

    IOperationResult sitDownSpectator(int playerId, long gameId) throws RemoteException;

    ArrayList getRandomOnlinePlayers(int gameId) throws RemoteException;

    /**
     * Parameters of a quick game of the game; the player picks their values before playing.
     */
    List getQuickGameParameters(int gameId) throws RemoteException;

    IInvitationResponse sendInvitation(long tableId, long action) throws RemoteException;

    void setTableParameter(long tableId, IParameter binder);

    boolean hasFlag(int roundId) throws RemoteException;

    void changeSeat(int roundId) throws RemoteException;

    IPairGameInvitationOperationResponse pairInvitation(int roundId, int playerId) throws RemoteException;

    IOperationResult getTableResult(long tableId, long action) throws RemoteException;

    IOperationResult requestTablePassword(long tableId, String message) throws RemoteException;

    /**
     * The action payload crosses as a raw byte array, with a separate long offset.
     */
    void sendGameAction(long tableId, byte[] dataPart, long offset) throws RemoteException;

    void performHumanAction(Bundle bundle, int type, long tableId) throws RemoteException;

    void setPartyMode(int roomId, long flagId) throws RemoteException;

    void setTableFlag(long tableId, boolean ready) throws RemoteException;

    void unsubscribeActiveTablesList(ActiveTablesListListener activeTablesListListener) throws RemoteException;

    void unregisterSpectatorsListener(ServiceCallback gameServiceCallback) throws RemoteException;

    void unsubscribePlayerStatus(TableObserver tableObserver) throws RemoteException;

    /**
     * Returns nothing; any outcome arrives through the callback. addGameActionsListener, removeGameActionsListener
     * and joinPairGame work the same way.
     */
    void quickGameJoin(int roundId, List players, QuickGameJoinResultListener callback) throws RemoteException;

    void cancelQuickGameJoin(int tableTypeId) throws RemoteException;

    /**
     * Paired with removeGameActionsListener, which takes the same table id and callback types.
     */
    void addGameActionsListener(long tableId, ResultCallback callback) throws RemoteException;

    void removeGameActionsListener(long tableId, ResultCallback callback) throws RemoteException;

    void cancelGameAction(long tableId) throws RemoteException;

    List getPairGameParameters(int tableId) throws RemoteException;

    IOperationResult createPrivateTable(int tableId, List players, long amount) throws RemoteException;

    IOperationResult sitDown(int tableId, long settings, boolean delta) throws RemoteException;

    /**
     * Unlike the other subscribe methods, this one returns a boolean and takes a table id and a
     * list besides the listener.
     */
    boolean subscribeTablesList(TableEventsListener tableEventsListener, int tableId, ArrayList cards) throws RemoteException;

    void joinPairGame(int tableId, List results, long sequence, SessionCallback callback) throws RemoteException;
}
