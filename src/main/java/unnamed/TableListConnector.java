/*
 * Speaks the game service protocol by wrapping every request and response in a
 * `GameServiceMessage` envelope that has one flagged part. Blocking calls such as joining or
 * replacing a table go through `sendAndAwaitResponse`. It registers an `EventWaiter` on the
 * `Table` and waits up to 15 s while `handleEvent` turns the matching reply into a `TableEvent`
 * and queues it with `postTableEvent` into the `TableManager`'s queue processor. `handleEvent`
 * passes plain replies to `deliverResponse`, queues table-scoped replies, and runs game events
 * through table-list listeners, then the invitation, quick-game and couple-game handlers.
 * `onAvailabilityChanged` starts or tears down the queue processor and tells every known table.
 * The handler fields and `tableManager` are used without null checks, so they must be assigned
 * before events or availability changes arrive.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.PendingInvitationToPairGameDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Connector for the game service's table-list channel: builds and parses GameServiceMessage envelopes,
 * joins tables as spectator and routes incoming events to listeners, the table manager and waiting
 * callers.
 */
public final class TableListConnector extends ServiceConnector {
    public static final int DEFAULT_TABLE_ID = 0;
    /**
     * Its `listener` field holds the pending `QuickGameJoinResultListener`. `handleEvent` clears
     * it before calling it, so each listener receives one quick-game result. It is released with
     * null when the service becomes unavailable.
     */
    public FragmentHolder quickGameJoinHandler;
    /**
     * Gets the first chance at every game event that the table-list branch does not consume; when
     * `handleGameEvent` returns true, no further routing happens.
     */
    public UserStatusListener invitationHandler;
    /**
     * Its `listener` field must hold a `CopyOnWriteArraySet` of `TableEventsListener`; the
     * copy-on-write set lets listeners be added or removed while `handleEvent` iterates it.
     */
    public ListenerHolder listenerHolder;
    /**
     * Holds the tables map, the inner queue processor in `manager`, an `ActiveTableManager` in
     * `handler` and the `AppService` in `target`. Its monitor guards initialization and event
     * posting.
     */
    public TableManager tableManager;
    /**
     * Its `viewTasks` field must hold this connector, and its `scope` field holds the current
     * `SessionCallback`. The `scope` is cleared after each couple-game event that is handled.
     */
    public AdViewController coupleGameHandler;
    /**
     * When true, `joinTableAsSpectator` ignores the requested place and always stores place 0.
     */
    public boolean placeLocked;

    public TableListConnector(AppService appService, int count, String name) {
        super(appService, count, name);
    }

    /**
     * The invitation id comes from the event's `rank_`, the other user's id from `gameId_` and the
     * nick from `label_`. They go in a Bundle to the dialog class that the config resolves for
     * `PendingInvitationToPairGameDialogFragment`, along with the nick and the localized
     * invitation text.
     */
    public static void showPairInvitationNotification(TableListConnector connector, GameEvent event) {
        AppService ctx = connector.appService;
        int invitationId = event.rank_;
        long invitedUserId = event.gameId_;
        String invitedUserNick= event.label_;

        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putInt("invitationId", invitationId);
        fragmentArgs.putLong("inviterUserIdKey", invitedUserId);
        fragmentArgs.putString("inviterNick", invitedUserNick);

        NotificationController notificationHelper = ctx.notificationHelper;
        Resources res = ctx.getResources();
        notificationHelper.showDialog(connector.getConfig().getDialogClass(PendingInvitationToPairGameDialogFragment.class), fragmentArgs, invitedUserNick, res.getString(R.string.notification_text_invitation_to_pair_game), 0, 0L);
    }

    /**
     * Null-safe; a missing payload or any code other than OK counts as failure.
     */
    public static boolean isResultOk(ActionPayload actionPayload) {
        return actionPayload != null && actionPayload.code == TableResultCode.OK;
    }

    /**
     * Returns false for a null result and for a result whose message is null or not OK.
     */
    public static boolean isResultSuccess(IOperationResult operationResult) {
        return operationResult != null && isResultOk(operationResult.message);
    }

    /**
     * Blocks the caller until the password dialog task fills the holder. It must run off the main
     * thread, because the dialog task is posted to the main looper and must run there to wake this
     * thread. It returns null when no password was stored. Otherwise it returns the module's
     * result or a synthetic failure that carries a timeout message.
     */
    public static IOperationResult requestTablePassword(long tableId, Activity activity, GameModule module) {
        String timeoutMessage;
        IOperationResult result;
        String[] passwordHolder = new String[1];
        // The dialog posted to the main thread stores the entered password and notifies this holder
        synchronized (passwordHolder) {
            new Handler(Looper.getMainLooper()).post(new TablesListedTask(activity, passwordHolder, false, 4));
            try {
                // The wait has no timeout. An interrupt is swallowed and execution continues with
                // whatever the holder contains, which leads to a null return if nothing was
                // stored.
                passwordHolder.wait();
            } catch (InterruptedException e) {
            }
        }
        String password = passwordHolder[0];
        if (password != null) {
            result = null;
            try {
                // The password is trimmed before it is sent. A RemoteException is swallowed and
                // leaves the result null, which the next check replaces.
                result = module.requestTablePassword(tableId, password.trim());
            } catch (RemoteException e2) {
            }
            // The synthetic payload sets only a message and no code, so `isResultSuccess` reports
            // false for it while the caller still has text to show.
            if (result == null) {
                ActionPayload payload = new ActionPayload();
                timeoutMessage = activity.getString(R.string.enter_password_dialog_request_table_password_timeout);
                payload.hasMessage = true;
                payload.message = timeoutMessage;
                result = new IOperationResult(payload);
            }
        } else {
            return null;
        }

        return result;
    }

    /**
     * State request listing the single game type id from the config, wrapped in GameServiceMessage
     * stateRequest.
     */
    @Override
    public final MessageMicro buildStateMessage() {
        // An empty `items` list is replaced with a fresh ArrayList before the id is added; a
        // non-empty list is appended to.
        ErrorMessage request = new ErrorMessage(2);
        int gameTypeId = getConfig().getGameType();
        if (request.items.isEmpty()) {
            request.items = new ArrayList<>();
        }
        request.items.add(Integer.valueOf(gameTypeId));
        GameServiceMessage record3 = new GameServiceMessage();
        record3.hasStateRequest = true;
        record3.stateRequest = request;
        return record3;
    }

    @Override
    public final MessageMicro extractStateResponse(MessageMicro messageMicroInterface) {
        // Assumes a `GameServiceMessage`; callers should first check `carriesStateResponse`,
        // because the cast throws for any other type.
        return ((GameServiceMessage) messageMicroInterface).gameServiceStateResponse;
    }

    @Override
    public final Class getMessageClass() {
        // The type that `extractStateResponse` yields and that `isSuccessResponse` expects.
        return GameServiceStateResponse.class;
    }

    @Override
    public final MessageMicro extractStatus(MessageMicro messageMicroInterface) {
        // Pairs with `carriesStatus`, which checks the `hasPart4` flag rather than the field.
        return ((GameServiceMessage) messageMicroInterface).part4;
    }

    @Override
    public final boolean isSuccessResponse(MessageMicro messageMicroInterface) {
        // Any message that is not a `GameServiceStateResponse` counts as failure, as does one
        // whose header is null or not OK.
        return messageMicroInterface instanceof GameServiceStateResponse && isResultOk(((GameServiceStateResponse) messageMicroInterface).header);
    }

    @Override
    public final boolean carriesStateResponse(MessageMicro messageMicroInterface) {
        // Tests the presence flag, so an envelope with a set field but a cleared flag counts as
        // not carrying the response.
        return messageMicroInterface instanceof GameServiceMessage && ((GameServiceMessage) messageMicroInterface).hasGameServiceStateResponse;
    }

    @Override
    public final boolean carriesStatus(MessageMicro messageMicroInterface) {
        return messageMicroInterface instanceof GameServiceMessage && ((GameServiceMessage) messageMicroInterface).hasPart4;
    }

    /**
     * Synchronized on the connector, and `sendAndAwaitResponse` uses the same lock, so only one
     * join or replace runs at a time and can hold the lock for up to 15 s. A table that is already
     * activated gets a synthetic OK with no request. Otherwise the table is created if missing,
     * the request is sent and awaited, and on failure the table is removed from the manager. A
     * failure removes even a table that existed but was not activated.
     */
    public final synchronized IOperationResult joinTableAsSpectator(int place, boolean activate, long tableId, boolean alternateRequest) {
        IOperationResult result;
        Table table = this.tableManager.getTable(tableId);
        if (this.placeLocked) {
            // Example: with `placeLocked` set, a request for place 3 stores place 0.
            place = 0;
        }
        if (table == null || !table.isActivated) {
            if (table == null) {
                table = this.tableManager.getOrCreateTable(tableId);
            }
            // The place is stored before the request, so a successful join keeps it for
            // `rejoinTable` and `replaceActiveTable`.
            table.activeTableIndex = place;
            // Both branches wait for COME_UP_SPECTATOR_RESPONSE and differ only in the request
            // part they send: sitDownSpectatorRequest or comeUpSpectatorRequest.
            if (alternateRequest) {
                GameServiceMessage record3 = new GameServiceMessage();
                record3.hasSitDownSpectatorRequest = true;
                SitDownSpectatorRequest sitDownRequest = new SitDownSpectatorRequest();
                sitDownRequest.hasTableId = true;
                sitDownRequest.tableId = tableId;
                record3.sitDownSpectatorRequest = sitDownRequest;
                // A timeout leaves the response null, the cast keeps it null, and the failure
                // branch below removes the table.
                result = (IOperationResult) sendAndAwaitResponse(record3, table, TableEventType.COME_UP_SPECTATOR_RESPONSE);
            } else {
                GameServiceMessage record3 = new GameServiceMessage();
                record3.hasComeUpSpectatorRequest = true;
                Int64Message comeUpRequest = new Int64Message(2);
                comeUpRequest.hasValue = true;
                comeUpRequest.value = tableId;
                record3.comeUpSpectatorRequest = comeUpRequest;
                result = (IOperationResult) sendAndAwaitResponse(record3, table, TableEventType.COME_UP_SPECTATOR_RESPONSE);
            }
            if (isResultSuccess(result)) {
                // A successful join with `activate` false only records the place and does not open
                // the table.
                if (activate) {
                    ((ActiveTableManager) this.tableManager.handler).openTable(table.tableId, activate);
                }
            } else {
                this.tableManager.removeTable(tableId);
            }
        } else {
            // The activated shortcut sends nothing and always calls `openTable`, passing the
            // `activate` flag as given, even when it is false.
            ActionPayload payload = new ActionPayload();
            TableResultCode code = TableResultCode.OK;
            payload.hasCode = true;
            payload.code = code;
            result = new IOperationResult(payload);
            table.activeTableIndex = place;
            ((ActiveTableManager) this.tableManager.handler).openTable(table.tableId, activate);
        }

        return result;
    }

    /**
     * Runs under the outer manager's monitor. While that manager is initialized, the event is
     * offered to the inner queue processor's LinkedBlockingQueue in `target`. When the inner
     * processor is not initialized or the offer is refused, the event is dropped and the client
     * connection reconnects. When the outer manager is not initialized, the event is dropped with
     * only a warning.
     */
    public final void postTableEvent(long tableId, TableEventType tableEventType, Object obj) {
        TableEvent tableEvent = new TableEvent(tableId, tableEventType, obj);
        TableManager tableManager = this.tableManager;
        synchronized (tableManager) {
            if (tableManager.initialized) {
                Objects.toString(tableEventType);
                TableManager tableManager2 = (TableManager) tableManager.manager;
                boolean offerEventToQueueProcessor = false;
                // `offer` does not block; a bounded queue that is full returns false, which falls
                // through to the reconnect path.
                if (tableManager2.initialized && ((LinkedBlockingQueue) tableManager2.target).offer(tableEvent)) {
                    offerEventToQueueProcessor = true;
                }
                if (!offerEventToQueueProcessor) {
                    Log.e("sm0", "Can't put the event to queue processor, starting reconnect");
                    ((AppService) tableManager.target).clientConnection.reconnect(true);
                }
            } else {
                Log.w("sm0", "TableManager is not initialized, but putEventToQueue() called (" + tableEventType + ") for table #" + tableId);
            }
        }
    }

    /**
     * Clears `isActivated` first so that `joinTableAsSpectator` skips the activated shortcut and
     * really resends the come-up request at the stored place, without opening the table. On
     * success it records analytics and queues `ON_REJOINED_TO_TABLE` for the table.
     */
    public final void rejoinTable(Table table) {
        table.isActivated = false;
        long tableId = table.tableId;
        if (isResultSuccess(joinTableAsSpectator(table.activeTableIndex, false, tableId, false))) {
            trackEvent("gameservice", "rejoin_table", "success");
            postTableEvent(table.tableId, TableEventType.ON_REJOINED_TO_TABLE, null);
            return;
        }
        trackEvent("gameservice", "rejoin_table", "failed");
    }

    /**
     * Moves the place of an active table onto another table id. Example: table 10 holds place 2
     * and table 20 is not activated. A come-up request is sent for 20; on OK, table 20 becomes
     * active at place 2, and on failure table 20 is removed and the failed result is returned.
     * This method does not remove the old table.
     */
    public final synchronized IOperationResult replaceActiveTable(long tableId, long newTableId) {
        IOperationResult result;
        // -1 marks an unknown old table; a table whose stored place is itself -1 takes the same
        // null-return path.
        int place = -1;
        Table table = this.tableManager.getTable(tableId);
        if (table != null) {
            place = table.activeTableIndex;
        }
        if (place != -1) {
            Table table2 = this.tableManager.getTable(newTableId);
            if (table2 == null) {
                table2 = this.tableManager.getOrCreateTable(newTableId);
            }
            table2.activeTableIndex = place;
            boolean joined = table2.isActivated;
            if (!joined) {
                GameServiceMessage record3 = new GameServiceMessage();
                record3.hasComeUpSpectatorRequest = true;
                Int64Message comeUpRequest = new Int64Message(2);
                comeUpRequest.hasValue = true;
                comeUpRequest.value = newTableId;
                record3.comeUpSpectatorRequest = comeUpRequest;
                result = (IOperationResult) sendAndAwaitResponse(record3, table2, TableEventType.COME_UP_SPECTATOR_RESPONSE);
                if (isResultSuccess(result)) {
                    joined = true;
                } else {
                    this.tableManager.removeTable(newTableId);
                }
            } else {
                ActionPayload payload = new ActionPayload();
                TableResultCode code = TableResultCode.OK;
                payload.hasCode = true;
                payload.code = code;
                result = new IOperationResult(payload);
            }
            // `joined` is true either for an already activated table or after a successful
            // request; only then is the place handed over.
            if (joined) {
                ((ActiveTableManager) this.tableManager.handler).setActiveTable(table2, place, false);
            }
        } else {
            Log.w("hc3", "Can't replace the table with id=" + tableId + " with new one with id=" + newTableId + ", cuz the table to be replaced is not found in active tables list.");
            return null;
        }

        return result;
    }

    /**
     * The waiter is registered before the message is sent, so a fast reply cannot arrive before
     * anything is listening. The holder's monitor is held from registration until `wait()`, and
     * `wait()` releases it, so a notifier that locks the holder cannot notify before the wait
     * begins. The result is null on timeout or interrupt.
     */
    public final synchronized Object sendAndAwaitResponse(GameServiceMessage message, Table table, TableEventType tableEventType) {
        Object[] responseHolder;
        responseHolder = new Object[1];
        EventWaiter eventWaiter = new EventWaiter(responseHolder, table, tableEventType);
        Object response;

        synchronized (responseHolder) {
            try {
                table.setEventListener(tableEventType, eventWaiter);
                super.sendMessage(message);
                try {
                    // Waits at most 15 000 ms; an interrupt is swallowed and treated like a
                    // timeout.
                    responseHolder.wait(15000);
                } catch (InterruptedException e) {
                }
            } finally {
                HashMap hashMap = table.eventWaiters;
                // Removes the entry only if it is still this call's waiter, so a waiter that other
                // code installed for the same event type in the meantime is not dropped.
                if (hashMap.get(tableEventType) == eventWaiter) {
                    hashMap.remove(tableEventType);
                }
            }
            response = responseHolder[0];
        }
        return response;
    }

    /**
     * Sends a blocking table-players request for the table's id and wraps each returned
     * `SpectatorInfo` in an `IPlayerInfo`. A null reply, a non-OK result or an AuthException
     * yields an empty list, so the method never returns null.
     */
    public final ArrayList fetchTablePlayers(Table table) {
        ArrayList players = new ArrayList();
        try {
            GameServiceMessage request = new GameServiceMessage();
            request.hasTablePlayersRequest = true;
            Int64Message tableIdMessage = new Int64Message(8);
            long tableId = table.tableId;
            tableIdMessage.hasValue = true;
            tableIdMessage.value = tableId;
            request.tablePlayersRequest = tableIdMessage;
            TablePlayersResponse response = super.sendRequest(request, TablePlayersResponse.class);
            if (response != null && isResultOk(response.result)) {
                for (SpectatorInfo info : (List<SpectatorInfo>) response.players) {
                    players.add(new IPlayerInfo(info));
                }
            }
        } catch (AuthException e) {
        }
        return players;
    }

    @Override
    public final Object newListenerAdapter() {
        return new GameServiceStub(this);
    }

    /**
     * Checks envelope parts in a fixed order, and the first part that is present decides the
     * handling, with true returned. Request/response parts go to `deliverResponse` for the waiting
     * caller. Table-scoped replies become `TableEvent`s keyed by an id taken from the part. Game
     * events run through a chain of handlers. An envelope with none of the listed parts goes to
     * the base class, whose return value is used.
     */
    @Override
    public final boolean handleEvent(MessageMicro messageMicroInterface) {
        FragmentHolder fragmentHolder;
        GameServiceMessage record3 = (GameServiceMessage) messageMicroInterface;
        if (record3.hasTableListSubscribeResponse) {
            deliverResponse(record3.tableListSubscribeResponse);
            return true;
        }else {
            if (record3.hasTableInfoResponse) {
                deliverResponse(record3.tableInfoResponse);
                return true;
            }else {
                if (record3.hasTableEventsFiltersResponse) {
                    deliverResponse(record3.tableEventsFiltersResponse);
                    return true;
                }else {
                    // Game events always return true, whichever handler takes them or whether they
                    // end up queued as a plain `GAME_EVENT`.
                    if (record3.hasGameEvent) {
                        GameEvent event = record3.gameEvent;
                        CopyOnWriteArraySet tableEventsListeners = (CopyOnWriteArraySet) listenerHolder.listener;
                        // An event without a type skips the table-list, quick-game and couple-game
                        // checks and reaches the invitation handler and the final
                        // `INVITATION_REQUEST` comparison, which reads `eventType_` as it stands.
                        if (event.hasEventType) {
                            GameEventType type = event.eventType_;
                            try {
                                long tableId = event.tableId_;
                                // Each table-list type calls one listener method for every
                                // listener, passing the event's table id. `FINISHED` calls
                                // `onTableLeft`, `STARTED` calls `onTableJoined`, `OWNER_CHANGED`
                                // calls `onMessageReceived` with the nick from `label_`, and
                                // `PLACE_BUSY` calls `onSeatEvent` with the seat and the
                                // spectator's user id. `PLACE_EMPTY` calls `onSeatLeft`,
                                // `TABLE_CREATE` calls `onTableInfoUpdated`, and `TABLE_DESTROY`
                                // calls `onTableClosed`. Any other type leaves the try and
                                // continues down the chain.
                                if (type == GameEventType.TABLE_LIST_ON_GAME_FINISHED) {
                                    Iterator it = tableEventsListeners.iterator();
                                    while (it.hasNext()){
                                        ((TableEventsListener) it.next()).onTableLeft(tableId);
                                    }
                                    return true;
                                }else {
                                    if (type == GameEventType.TABLE_LIST_ON_GAME_STARTED) {
                                        Iterator it2 = tableEventsListeners.iterator();
                                        while (it2.hasNext()){
                                            ((TableEventsListener) it2.next()).onTableJoined(tableId);
                                        }
                                        return true;
                                    }else {
                                        if (type == GameEventType.TABLE_LIST_ON_OWNER_CHANGED) {
                                            String ownerNick = event.label_;
                                            Iterator it3 = tableEventsListeners.iterator();
                                            while (it3.hasNext()){
                                                ((TableEventsListener) it3.next()).onMessageReceived(tableId, ownerNick);
                                            }
                                            return true;
                                        }else {
                                            if (type == GameEventType.TABLE_LIST_ON_PLACE_BUSY) {
                                                int place = event.seatIndex_;
                                                long userId = event.spectator.userId;
                                                Iterator it4 = tableEventsListeners.iterator();
                                                while (it4.hasNext()){
                                                    ((TableEventsListener) it4.next()).onSeatEvent(place, tableId, userId);
                                                }
                                                return true;
                                            }else {
                                                if (type == GameEventType.TABLE_LIST_ON_PLACE_EMPTY) {
                                                    int place = event.seatIndex_;
                                                    Iterator it5 = tableEventsListeners.iterator();
                                                    while (it5.hasNext()){
                                                        ((TableEventsListener) it5.next()).onSeatLeft(place, tableId);
                                                    }
                                                    return true;
                                                }else {
                                                    if (type == GameEventType.TABLE_LIST_ON_TABLE_CREATE) {
                                                        // One `ITableInfo` is built per event and the same
                                                        // instance is passed to every listener.
                                                        ITableInfo tableInfo = new ITableInfo(event.table_);
                                                        Iterator it6 = tableEventsListeners.iterator();
                                                        while (it6.hasNext()){
                                                            ((TableEventsListener) it6.next()).onTableInfoUpdated(tableId, tableInfo);
                                                        }
                                                        return true;
                                                    }else {
                                                        if (type == GameEventType.TABLE_LIST_ON_TABLE_DESTROY) {
                                                            Iterator it7 = tableEventsListeners.iterator();
                                                            while (it7.hasNext()){
                                                                ((TableEventsListener) it7.next()).onTableClosed(tableId);
                                                            }
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            } catch (RemoteException e) {
                                Log.w("hc3", "Error during handling TABLE_LIST event: " + type.value, e);
                                return true;
                            }

                        }

                        if (!invitationHandler.handleGameEvent(event)){
                            fragmentHolder = quickGameJoinHandler;
                            boolean quickGameHandled = false;
                            // Only `QUICK_GAME_FOUND` and `QUICK_GAME_NOT_FOUND` count as handled
                            // here. Both count even when no listener is waiting, so they are never
                            // queued to a table.
                            if (event.hasEventType) {
                                GameEventType type = event.eventType_;
                                try {
                                    boolean found = false;
                                    if (type == GameEventType.QUICK_GAME_FOUND){
                                        found = true;
                                    }

                                    if (found || type == GameEventType.QUICK_GAME_NOT_FOUND) {
                                        quickGameHandled = true;
                                        QuickGameJoinResultListener quickGameJoinResultListener = (QuickGameJoinResultListener) fragmentHolder.listener;
                                        if (quickGameJoinResultListener != null) {
                                            // Clearing the field before the call means a listener
                                            // that registers again from its own callback is not
                                            // wiped out afterwards.
                                            fragmentHolder.listener = null;
                                            quickGameJoinResultListener.onConnectionChanged(found);
                                        }
                                    }
                                } catch (RemoteException e2) {
                                    Log.w("hc3", "Error during handling quick game join result event: " + type, e2);
                                }
                            }
                            if (!quickGameHandled) {
                                // The invitation id comes from `rank_`, the user id from `gameId_`
                                // and the nick from `label_`. `COUPLE_GAME_INVITATION_CREATED`
                                // always shows the pair-invitation notification. The five failure,
                                // confirm, decline, cancel and game-create-failed types call the
                                // matching `SessionCallback` method when a callback is set. All
                                // six types count as handled even without a callback.
                                AdViewController adViewController = coupleGameHandler;
                                TableListConnector tableListConnector = (TableListConnector) adViewController.viewTasks;
                                boolean coupleGameHandled = false;
                                if (event.hasEventType) {
                                    GameEventType type = event.eventType_;
                                    try {
                                        SessionCallback sessionCallback = (SessionCallback) adViewController.scope;
                                        int invitationId = event.rank_;
                                        long userId = event.gameId_;
                                        String nick = event.label_;
                                        if (type == GameEventType.COUPLE_GAME_INVITATION_CREATED) {
                                            showPairInvitationNotification(tableListConnector, event);
                                            coupleGameHandled = true;
                                        } else {
                                            if (type == GameEventType.COUPLE_GAME_INVITATION_CREATE_FAILED) {
                                                if (sessionCallback != null) {
                                                    sessionCallback.onInvitationCreateFailed(invitationId, userId, nick);
                                                    coupleGameHandled = true;
                                                } else {
                                                    coupleGameHandled = true;
                                                }
                                            } else {
                                                if (type == GameEventType.COUPLE_GAME_INVITATION_CONFIRMED) {
                                                    if (sessionCallback != null) {
                                                        sessionCallback.onInvitationConfirmed(invitationId);
                                                        coupleGameHandled = true;
                                                    } else {
                                                        coupleGameHandled = true;
                                                    }
                                                } else {
                                                    if (type == GameEventType.COUPLE_GAME_INVITATION_DECLINE) {
                                                        if (sessionCallback != null) {
                                                            sessionCallback.onInvitationDeclined(invitationId, userId, nick);
                                                            coupleGameHandled = true;
                                                        } else {
                                                            coupleGameHandled = true;
                                                        }
                                                    } else {
                                                        if (type == GameEventType.COUPLE_GAME_INVITATION_CANCELED) {
                                                            if (sessionCallback != null) {
                                                                sessionCallback.onInvitationCanceled(invitationId, userId, nick);
                                                                coupleGameHandled = true;
                                                            } else {
                                                                coupleGameHandled = true;
                                                            }
                                                        } else {
                                                            if (type == GameEventType.COUPLE_GAME_CREATE_FAILED) {
                                                                if (sessionCallback != null) {
                                                                    sessionCallback.onGameCreateFailed(invitationId);
                                                                    coupleGameHandled = true;
                                                                } else {
                                                                    coupleGameHandled = true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // After any handled couple-game event, including an
                                            // invitation being created, a `PresenceRunnable` for
                                            // the invitation id is posted to the service handler.
                                            // The callback is then cleared from `scope` so it
                                            // serves one outcome, and it receives `onDone`.
                                            if (coupleGameHandled) {
                                                tableListConnector.appService.handler.post(new PresenceRunnable(adViewController, invitationId, tableListConnector.appService, 3));
                                                adViewController.scope = null;
                                                if (sessionCallback != null) {
                                                    sessionCallback.onDone();
                                                }

                                            }
                                        }
                                    }catch (RemoteException e3) {
                                        coupleGameHandled = true;
                                        Log.w("hc3", "Error during handling pair game join event: " + type, e3);
                                    }

                                }

                                if (coupleGameHandled) {
                                    CornerProperties.toDebugString(event);
                                }

                                // Events no handler took end here. `INVITATION_REQUEST` is
                                // dispatched through `execute`, and everything else is queued as
                                // `GAME_EVENT` for the table in `tableId_`.
                                if (!coupleGameHandled) {
                                    if (event.eventType_ == GameEventType.INVITATION_REQUEST) {
                                        execute(new TwoArgDispatchRunnable(19, this, event));
                                    }else {
                                        postTableEvent(event.tableId_, TableEventType.GAME_EVENT, event);
                                    }
                                }

                            }
                        }

                        return true;
                    }else {
                        // The table id for the event is read from the `tableInfo` part's
                        // `timestamp` field. The posted `COME_UP_SPECTATOR_RESPONSE` is what
                        // `sendAndAwaitResponse` waits for. An OK `TablePasswordResponse` is sent
                        // back whether or not the table info was present.
                        if (record3.hasComeUpSpectatorResponse) {
                            ComeUpSpectatorResponse spectatorResponse = record3.comeUpSpectatorResponse;
                            if (spectatorResponse.hasTableInfo) {
                                postTableEvent(spectatorResponse.tableInfo.timestamp, TableEventType.COME_UP_SPECTATOR_RESPONSE, spectatorResponse);
                            }else {
                                Log.w("hc3", "ComeUpSpectatorResponse without TableInfo:\n" + CornerProperties.toDebugString(spectatorResponse));
                            }
                            TablePasswordResponse response = new TablePasswordResponse();
                            ActionPayload payload = new ActionPayload();
                            payload.hasCode = true;
                            payload.code = TableResultCode.OK;
                            response.hasResult = true;
                            response.result = payload;
                            sendResponse(response);
                            return true;
                        }else {
                            // `LEAVE_SPECTATOR_RESPONSE` is keyed by the part's `tableId`, unlike
                            // the come-up and sit-down replies, which are keyed by a `timestamp`
                            // field.
                            if (record3.hasLeaveTableResponse) {
                                Part7Data leaveResponse = record3.leaveTableResponse;
                                postTableEvent(leaveResponse.tableId, TableEventType.LEAVE_SPECTATOR_RESPONSE, leaveResponse);
                                return true;
                            }else {
                                // Like the come-up reply, a sit-down reply is queued as a table
                                // event and then answered with an OK `TablePasswordResponse`.
                                if (record3.hasSitDownSpectatorResponse) {
                                    SitDownSpectatorResponse sitDownResponse = record3.sitDownSpectatorResponse;
                                    postTableEvent(sitDownResponse.timestamp, TableEventType.SIT_DOWN_SPECTATOR_RESPONSE, sitDownResponse);
                                    TablePasswordResponse response2 = new TablePasswordResponse();
                                    ActionPayload payload2 = new ActionPayload();
                                    payload2.hasCode = true;
                                    payload2.code = TableResultCode.OK;
                                    response2.hasResult = true;
                                    response2.result = payload2;
                                    sendResponse(response2);
                                    return true;
                                }else {
                                    // From here the mapping is one part to one event type: the
                                    // leave-table event to `STAND_UP_SPECTATOR_RESPONSE`,
                                    // add-buy-in to `ADD_BUY_IN_RESPONSE`, buy-in-changed to
                                    // `CHANGE_SIT_OUT_RESPONSE`, and the session parameter reply
                                    // to `SET_PLAYER_SESSION_PARAMETER`.
                                    if (record3.hasLeaveTableEvent) {
                                        LeaveTableEvent standUpResponse = record3.leaveTableEvent;
                                        postTableEvent(standUpResponse.tableId, TableEventType.STAND_UP_SPECTATOR_RESPONSE, standUpResponse);
                                        return true;
                                    }else {
                                        if (record3.hasAddBuyInEvent) {
                                            AddBuyInEvent buyInResponse = record3.addBuyInEvent;
                                            postTableEvent(buyInResponse.tableId, TableEventType.ADD_BUY_IN_RESPONSE, buyInResponse);
                                            return true;
                                        }else {
                                            if (record3.hasBuyinChangedEvent) {
                                                BuyinChangedEvent sitOutResponse = record3.buyinChangedEvent;
                                                postTableEvent(sitOutResponse.tableId, TableEventType.CHANGE_SIT_OUT_RESPONSE, sitOutResponse);
                                                return true;
                                            }else {
                                                if (record3.hasSetPlayerSessionParameterResponse) {
                                                    SetPlayerSessionParameterResponse parameterResponse = record3.setPlayerSessionParameterResponse;
                                                    postTableEvent(parameterResponse.tableId, TableEventType.SET_PLAYER_SESSION_PARAMETER, parameterResponse);
                                                    return true;
                                                }else {
                                                    if (record3.hasPlayerTableIdsResponse) {
                                                        deliverResponse(record3.playerTableIdsResponse);
                                                        return true;
                                                    }else {
                                                        if (record3.hasInvitationResponse) {
                                                            deliverResponse(record3.invitationResponse);
                                                            return true;
                                                        }else {
                                                            if (record3.hasGameModuleInfoResponse) {
                                                                deliverResponse(record3.gameModuleInfoResponse);
                                                                return true;
                                                            }else {
                                                                // A move error is logged with its code, message and
                                                                // table id. When the table is known, a
                                                                // `TableEventRunnable` for it goes through
                                                                // `execute`; an unknown table only produces a
                                                                // warning.
                                                                if (record3.hasMoveError) {
                                                                    Part7Data moveError = record3.moveError;
                                                                    long tableId = moveError.tableId;
                                                                    Log.w("hc3", "GameMoveError #" + moveError.error.code + " (tableId=" + tableId + "): " + moveError.error.message);
                                                                    Table table = this.tableManager.getTable(tableId);
                                                                    if (table != null) {
                                                                        execute(new TableEventRunnable(1, tableId, this, table));
                                                                    }else {
                                                                        Log.w("hc3", "Can't rejoin to table with id #" + tableId + ", cuz table not found");
                                                                    }
                                                                    return true;
                                                                }else {
                                                                    if (record3.hasQuickGameParametersResponse) {
                                                                        deliverResponse(record3.quickGameParametersResponse);
                                                                        return true;
                                                                    }else {
                                                                        if (record3.hasQuickGameJoinResponse) {
                                                                            deliverResponse(record3.quickGameJoinResponse);
                                                                            return true;
                                                                        }else {
                                                                            if (record3.hasPart60) {
                                                                                deliverResponse(record3.part60);
                                                                                return true;
                                                                            }else {
                                                                                if (record3.hasWaitingQueueAddResponse) {
                                                                                    deliverResponse(record3.waitingQueueAddResponse);
                                                                                    return true;
                                                                                }else {
                                                                                    if (record3.hasWaitingQueueRemoveResponse) {
                                                                                        deliverResponse(record3.waitingQueueRemoveResponse);
                                                                                        return true;
                                                                                    }else {
                                                                                        if (record3.hasSimilarTableComeUpResponse) {
                                                                                            deliverResponse(record3.similarTableComeUpResponse);
                                                                                            return true;
                                                                                        }else {
                                                                                            if (record3.hasRandomOnlinePlayersResponse) {
                                                                                                deliverResponse(record3.randomOnlinePlayersResponse);
                                                                                                return true;
                                                                                            }else {
                                                                                                if (record3.hasTablePlayersResponse) {
                                                                                                    deliverResponse(record3.tablePlayersResponse);
                                                                                                    return true;
                                                                                                }else {
                                                                                                    // The buy-in request event is queued as
                                                                                                    // `SPECTATOR_READY_RESPONSE` and keyed by its
                                                                                                    // `timestamp_` field.
                                                                                                    if (record3.hasBuyinRequestEvent) {
                                                                                                        BuyinRequestEvent readyResponse = record3.buyinRequestEvent;
                                                                                                        postTableEvent(readyResponse.timestamp_, TableEventType.SPECTATOR_READY_RESPONSE, readyResponse);
                                                                                                        return true;
                                                                                                    }else {
                                                                                                        if (record3.hasTableCreationParametersMessage) {
                                                                                                            deliverResponse(record3.tableCreationParametersMessage);
                                                                                                            return true;
                                                                                                        }else {
                                                                                                            if (record3.hasCreateTableMessage) {
                                                                                                                deliverResponse(record3.createTableMessage);
                                                                                                                return true;
                                                                                                            }else {
                                                                                                                if (record3.hasTablePasswordResponse) {
                                                                                                                    deliverResponse(record3.tablePasswordResponse);
                                                                                                                    return true;
                                                                                                                }else {
                                                                                                                    if (record3.hasKickUserResponse) {
                                                                                                                        deliverResponse(record3.kickUserResponse);
                                                                                                                        return true;
                                                                                                                    }else {
                                                                                                                        if (record3.hasCreatePrivateTableResponse) {
                                                                                                                            deliverResponse(record3.createPrivateTableResponse);
                                                                                                                            return true;
                                                                                                                        }else {
                                                                                                                            if (record3.hasPairGameParametersResponse) {
                                                                                                                                deliverResponse(record3.pairGameParametersResponse);
                                                                                                                                return true;
                                                                                                                            }else {
                                                                                                                                if (record3.hasPairGameJoinResponse) {
                                                                                                                                    deliverResponse(record3.pairGameJoinResponse);
                                                                                                                                    return true;
                                                                                                                                }else {
                                                                                                                                    if (record3.hasPairGameInvitationOperationResponse) {
                                                                                                                                        deliverResponse(record3.pairGameInvitationOperationResponse);
                                                                                                                                        return true;
                                                                                                                                    }else {
                                                                                                                                        return super.handleEvent(messageMicroInterface);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    @Override
    public final void onServiceStop() {
        // Shuts down the table manager's processing when the service stops; the tables map itself
        // is left as it is.
        this.tableManager.deinit();
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro byteStringMicro) throws InvalidProtocolBufferMicroException {
        // The bytes are merged into a fresh envelope; malformed input throws
        // InvalidProtocolBufferMicroException to the caller.
        byte[] data = byteStringMicro.toByteArray();
        return (GameServiceMessage)(new GameServiceMessage()).mergeFrom(data);
    }

    /**
     * The base class is notified first. On loss, any pending quick-game listener is released and a
     * null couple-game result is reported. The manager is then shut down and every table is sent
     * `GAME_SERVICE_UNAVAILABLE` directly through `onTableEvent`, bypassing the queue that was
     * just stopped. On gain, the queue processor is started once, every table gets
     * `GAME_SERVICE_AVAILABLE` directly, and a `SceneHandler` task is executed.
     */
    @Override
    public final void onAvailabilityChanged(boolean available) {
        super.onAvailabilityChanged(available);
        if (!available) {
            this.quickGameJoinHandler.release(null);
            this.coupleGameHandler.reportResult(null);
            TableManager tableManager = this.tableManager;
            tableManager.deinit();

            Iterator it = ((HashMap) tableManager.tables).values().iterator();
            while (it.hasNext()){
                Table table = (Table) it.next();
                table.onTableEvent(new TableEvent(table.tableId, TableEventType.GAME_SERVICE_UNAVAILABLE, null));
            }

            return;
        }
        TableManager tableManager3 = this.tableManager;
        synchronized (tableManager3) {
            // The processor is created and started before `initialized` is set, all under the
            // manager's monitor. Since `postTableEvent` takes the same monitor, it sees either no
            // processor or a started one. A repeated availability call only logs a warning.
            if (!tableManager3.initialized) {
                TableManager queueProcessor = new TableManager("TableManagerQueueProcessor", new MessagingTopic(tableManager3, 11), new TableEvent((long) -1, (TableEventType) null, (Object) null));
                tableManager3.manager = queueProcessor;
                queueProcessor.init();
                tableManager3.initialized = true;
            } else {
                Log.w("sm0", "TableManager already initialized");
            }
        }

        Iterator it = ((HashMap) tableManager3.tables).values().iterator();
        while (it.hasNext()){
            Table table = (Table) it.next();
            table.onTableEvent(new TableEvent(table.tableId, TableEventType.GAME_SERVICE_AVAILABLE, null));
        }

        execute(new SceneHandler(this, 12));
    }
}
