/*
 * Exposes a game service to other processes over Android Binder. onTransact decodes each numbered
 * transaction from the incoming Parcel, calls the matching method on this object (or builds the
 * request inline for a few codes), and writes any result into the reply Parcel. Most methods fill
 * a typed sub-message and attach it to a fresh GameServiceMessage. They then pass it to the
 * connector in service, either with send when no reply is needed or with request to get a reply of
 * a given class. Listener registrations and in-flight join state live in objects owned by that
 * connector, and several methods lock on those shared objects. Two parameter lists fetched from
 * the server are cached in fields after the first good reply.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseBooleanArray;

import com.google.protobuf.micro.ByteStringMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.IConfirmInvitationResponse;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.IGameModuleInfoResponse;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPairGameInvitationOperationResponse;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.ITableProfile;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Server side of the game service interface. It turns each call into a GameServiceMessage with exactly
 * one part set, then either sends it one-way through the connector or waits for a typed reply.
 * Auth failures are caught and turned into null results, so callers must handle null.
 */
public final class GameServiceStub extends Binder implements GameModule {

    /**
     * Threshold for optional counts and ids: a value at or below it counts as "not given", so the
     * matching optional field in the outgoing message is left unset.
     */
    public static final int DEFAULT_ZERO = 0;
    /**
     * Cache written by getQuickGameParameters only after a reply whose header passes isResultOk;
     * while it is null, every call asks the server again. Nothing in this class resets it, so once
     * set it is returned whatever argument later calls pass.
     */
    public ArrayList quickGameParameters;
    /**
     * Cache written by getPairGameParameters after a reply that passes isResultOk. Later calls
     * return this same list object without contacting the server, whatever argument they pass.
     */
    public ArrayList pairGameParameters;
    /**
     * Connector that carries messages to the server and owns the shared state used here: the table
     * manager, the quick-game and pair-game handlers, the player-status handler and the table-list
     * listener holder. onTransact also uses it through its RequestBus type for the requests it
     * builds inline.
     */
    public final TableListConnector service;

    public GameServiceStub(TableListConnector paramTableListConnector)
    {
      // Stored before attachInterface so that any transaction arriving after registration already
      // finds the connector.
      this.service = paramTableListConnector;
      // attachInterface makes queryLocalInterface with this descriptor return this object inside
      // the same process. The descriptor must match the string checked by enforceInterface in
      // onTransact, or calls from proxies are rejected.
      attachInterface(this, "com.renlano.client.android.services.gameservice.aidl.IGameService");
    }

    /**
     * The table is found through the id the listener reports about itself. When the listener is a
     * remote proxy, getTableId is itself a Binder call, which is why RemoteException is declared.
     * An unknown table, or a listener that was never registered, leaves everything unchanged.
     */
    @Override public final synchronized void unregisterSpectatorsListener(ServiceCallback listener) throws RemoteException {
        Table table6 = service.tableManager.getTable(listener.getTableId());
        if (table6 != null && table6.spectatorListeners.remove(listener)) {
            Objects.toString(listener);
        }
    }

    @Override public final void subscribeActiveTablesList(ActiveTablesListListener listener) {
        // The table manager's handler is cast to ActiveTableManager. Its listeners collection
        // doubles as the lock shared with unsubscribeActiveTablesList.
        ActiveTableManager manager = (ActiveTableManager) service.tableManager.handler;
        
        // Holding the lock makes the contains check and the add one step, so a listener that
        // subscribes twice is stored once and gets the snapshot only once.
        synchronized (manager.listeners) {
            if(!manager.listeners.contains(listener)) {
                manager.listeners.add(listener);
                // The slot array is copied element by element, so later changes to manager.slots
                // don't alter what the listener got. The Table objects themselves are shared, not
                // copied, and empty slots stay null in the copy.
                Table[] slots = new Table[manager.slots.length];
                int i = 0;
                for(; i < manager.slots.length; i++) {
                    slots[i] = manager.slots[i];
                }
                // The listener is added before it gets the snapshot, so a callback that throws is
                // logged but the listener stays subscribed.
                try {
                    listener.onTablesSnapshot(slots);
                } catch (Exception e) {
                    Log.e("ql6", "Error occured during handling the current list of active tables", e);
                }
            }
        }
    }

    /**
     * Requests creation of a table of the given type. A null profile simply leaves the optional
     * profile field unset. Returns null when the connector gives no reply or when authentication
     * fails.
     */
    @Override public final ICreateTableResponse createTable(int i, ITableProfile profile) {
        ICreateTableResponse result = null;
        try {
            // The type field is set for every call, even when it is zero or negative.
            Part13Data request = new Part13Data(0);
            request.hasType = true;
            request.type = i;
            if (profile != null) {
                ItemsMessage message10 = profile.message;
                // getClass dereferences the profile's message, so a profile carrying no message
                // throws NullPointerException here, before hasProfile is set.
                message10.getClass();
                request.hasProfile = true;
                request.profile = message10;
            }
            GameServiceMessage message11 = new GameServiceMessage();
            message11.hasCreateTableRequest = true;
            message11.createTableRequest = request;
            // request returns the reply cast to CreateTableMessage, or null. Any non-null reply is
            // wrapped, with no result-code check at this level.
            CreateTableMessage response12 = ((CreateTableMessage)service.request(message11, CreateTableMessage.class));
            
            if (response12 != null) {
                result = new ICreateTableResponse(response12);
            }
        }
        catch (AuthException _ex)
        {
            Log.w("hc3", "Can't create table");
        }
        return result;
    }

    /**
     * Synchronized on this stub, so it can't overlap sitDown, getQuickGameParameters or the
     * spectator-listener methods. The work is done by the connector's replaceActiveTable.
     */
    @Override public final synchronized IOperationResult getTableResult(long tableId, long requestId) {
        return service.replaceActiveTable(tableId, requestId);
    }

    /**
     * Starts a quick-game join whose final outcome is delivered later through the handler's
     * listener. The handler holds one listener at a time, and only a caller that finds the slot
     * empty and passes a non-null listener starts a join.
     */
    @Override public final void quickGameJoin(int length, List list, QuickGameJoinResultListener listener) {
        // handler.listener acts as a single-slot guard. While one join is pending, a second call
        // takes the else branch and its listener gets a null result straight away.
        FragmentHolder handler = service.quickGameJoinHandler;
        // the join process starts only if no other result listener is registered yet
        boolean ok = handler.listener == null && listener != null;
        if (ok) {
            handler.listener = listener;
        }
        IOperationResult localIOperationResult = null;
        if (ok) {
            try {
                Field11Message subPayload = new Field11Message(2);
                // A length of zero or less leaves count unset, so the server sees no count rather
                // than 0.
                if(length > 0) {
                    subPayload.hasCount = true;
                    subPayload.count = length;
                }
                
                if(list != null) {
                    if(!list.isEmpty()) {
                        Iterator localIterator = list.iterator();
                        while (localIterator.hasNext()) {
                            // Each IParameter is unwrapped to the GameParameter it carries.
                            // getClass throws NullPointerException for a parameter whose message
                            // is null, and only AuthException is caught below.
                            IParameter localIParameter = (IParameter)localIterator.next();
                            GameParameter localGameParameter3= localIParameter.message;
                            localGameParameter3.getClass();
                            // The message's own parameters list is swapped for a new ArrayList
                            // before the first add; after that the list is non-empty and entries
                            // are appended. With two parameters, the first pass creates the list
                            // and the second appends, giving two entries.
                            if (subPayload.parameters.isEmpty()) {
                                subPayload.parameters = new ArrayList();
                            }
                            subPayload.parameters.add(localGameParameter3);
                        }
                    }
                }
                GameServiceMessage message = new GameServiceMessage();
                message.hasQuickGameJoinRequest = true;
                message.quickGameJoinRequest = subPayload;
                // Only a reply with hasResult produces an operation result. No reply, a reply
                // without a result, or an auth failure all leave it null.
                QuickGameJoinResponse response = (QuickGameJoinResponse) service.request(message, QuickGameJoinResponse.class);
                if (response != null) {
                    if(response.hasResult) {
                        localIOperationResult = new IOperationResult(response.result);
                    }
                }
            }
            catch (AuthException localAuthException) {
                Log.w("hc3", "Can't start join process to quick game");
            }
            // Anything other than success, including null, is passed to tryComplete at once. On
            // success nothing is completed here and the listener stays installed for the handler
            // to finish later.
            if(!TableListConnector.isResultSuccess(localIOperationResult)) {
                handler.tryComplete(localIOperationResult);
            }
        }else {
            Log.w("hc3", "Can't start join process to quick game, cuz QuickGameJoinResultListener is already set");
            try
            {
              // The rejected caller is told straight away with a null result; a RemoteException
              // from a dead caller is ignored because nothing here depends on it.
              listener.onOperationResult(null);
            }
            catch (RemoteException localRemoteException)
            {
            }
        }
    }

    @Override public final void unsubscribeAllTableListeners()
    {
      // The unsubscribe request goes out first, one-way, before local listeners are reset. Local
      // cleanup therefore happens even though no reply is awaited.
      CachedMessage subPayload6 = new CachedMessage(10);
      GameServiceMessage message6 = new GameServiceMessage();
      message6.hasTableListUnsubscribeRequest = true;
      message6.tableListUnsubscribeRequest = subPayload6;
      service.send(message6);
      
      ListenerHolder holder = service.listenerHolder;
      // The holder's lock keeps listeners from being added while the set is being drained and
      // cleared.
      synchronized (holder) {
        // Iterating a CopyOnWriteArraySet walks a snapshot, so the iteration can't fail with a
        // concurrent modification error.
        Iterator iterator7 = ((CopyOnWriteArraySet) holder.listener).iterator();
        while (iterator7.hasNext())
        {
          TableEventsListener localTableEventsListener = (TableEventsListener)iterator7.next();
          try
          {
            // Each listener is told its table list state is reset. A failure from one listener is
            // logged and the loop moves on to the rest.
            localTableEventsListener.onStateReset();
          }
          catch (RemoteException localRemoteException)
          {
            Log.w("hc3", "Error when unsubscribing tables list listener", localRemoteException);
          }
        }
        ((CopyOnWriteArraySet) holder.listener).clear();
      }
    }

    /**
     * Requests a private table and, when inviteeId is positive, an invitation for that user.
     * Returns null when there is no reply, the reply has no result, or authentication fails.
     */
    @Override public final IOperationResult createPrivateTable(int type, List list, long inviteeId) {
      try
      {
        FriendGameRequest subPayload = new FriendGameRequest(1);
        // A type of zero or less leaves the count unset; the type value is stored in the count
        // field.
        if (type > 0) {
          subPayload.hasFirst = true;
          subPayload.count = type;
        }
        if (list != null && !list.isEmpty()) {
          Iterator iterator = list.iterator();
          while (iterator.hasNext())
          {
            IParameter localIParameter = (IParameter)iterator.next();
            GameParameter parameter = localIParameter.message;
            parameter.getClass();
            // Same list-replacement pattern as in quickGameJoin: the entries list is replaced on
            // the first add, then appended to.
            if (subPayload.entries.isEmpty()) {
              subPayload.entries = new ArrayList();
            }
            subPayload.entries.add(parameter);
          }
        }
        // The invitee id goes into the timestamp field and is sent only when positive. A value of
        // 0 means no invitee.
        if (inviteeId > 0L) {
          subPayload.hasSecond = true;
          subPayload.timestamp = inviteeId;
        }
        GameServiceMessage message = new GameServiceMessage();
        message.hasCreatePrivateTableRequest = true;
        message.createPrivateTableRequest = subPayload;
        CreatePrivateTableResponse response = (CreatePrivateTableResponse)service.request(message, CreatePrivateTableResponse.class);
        if (response != null && response.hasResult) {
          return new IOperationResult(response.result);
        }
        return null;
      }
      catch (AuthException localAuthException)
      {
        Log.w("hc3", "Can't create private table and invite user to it");
        return null;
      }
    }

    /**
     * Asks for up to count random online players. The count is sent as given, without a range
     * check, and each SpectatorInfo in the reply is wrapped as an IPlayerInfo.
     */
    @Override public final ArrayList getRandomOnlinePlayers(int count) {
      ArrayList res = null;
      try
      {
        Int32Message subPayload = new Int32Message(6);
        subPayload.hasValue = true;
        subPayload.value = count;
        GameServiceMessage message = new GameServiceMessage();
        message.hasRandomOnlinePlayersRequest = true;
        message.randomOnlinePlayersRequest = subPayload;
        RandomOnlinePlayersResponse response = (RandomOnlinePlayersResponse)service.request(message, RandomOnlinePlayersResponse.class);
        // A non-null reply yields a list even when it holds no players; only a missing reply
        // yields null.
        if (response != null)
        {
          res = new ArrayList();
          Iterator iterator = response.players.iterator();
          while (iterator.hasNext())
          {
            SpectatorInfo player = (SpectatorInfo)iterator.next();
            res.add(new IPlayerInfo(player));
          }
          return res;
        }
        return null;
      }
      catch (AuthException e)
      {
        Log.w("hc3", "Can't request the list of random online players");
        // res is assigned only after request returns, so on an auth failure this returns null.
        return res;
      }
    }

    /**
     * Sends a one-way flag change for a table this client knows. The table's current
     * humanPlaceNumber is sent with the table id and flag.
     */
    @Override public final void setTableFlag(long tableId, boolean flag) {
        TableListConnector gameService = service;
        Table table2 = gameService.tableManager.getTable(tableId);
        // An unknown table id means nothing is sent and the caller gets no signal.
        if (table2 != null)
        {
          Part49Data localPart49Data = new Part49Data(0);
          int i = table2.humanPlaceNumber;
          
          localPart49Data.hasField2 = true;
          localPart49Data.intValue = i;
          localPart49Data.hasField1 = true;
          localPart49Data.longValue = tableId;
          localPart49Data.hasField3 = true;
          localPart49Data.boolValue = flag;
          
          GameServiceMessage message = new GameServiceMessage();
          message.hasTableFlagRequest = true;
          message.tableFlagRequest = localPart49Data;
          
          gameService.send(message);
        }
    }

    @Override public final void unsubscribeActiveTablesList(ActiveTablesListListener listener) {
        // Uses the same ActiveTableManager listeners lock as subscribeActiveTablesList. Removing a
        // listener that is not present changes nothing.
        ActiveTableManager manager = (ActiveTableManager) service.tableManager.handler;
        synchronized (manager.listeners) {
            manager.listeners.remove(listener);
        }
    }

    /**
     * Sends a password for a table and returns the server's operation result. A table id of zero
     * or less and an empty password each leave their field unset.
     */
    @Override public final IOperationResult requestTablePassword(long tableId, String password) {
      try
      {
        AccountRestoreRequest subPayload = new AccountRestoreRequest(0);
        if (tableId > 0L) {
          subPayload.hasInt64 = true;
          subPayload.int64 = tableId;
        }
        // The password is included only when StringUtils.isEmpty reports it non-empty.
        if (!StringUtils.isEmpty(password)) {
          subPayload.hasString = true;
          subPayload.string = password;
        }
        GameServiceMessage message = new GameServiceMessage();
        message.hasTablePasswordRequest = true;
        message.tablePasswordRequest = subPayload;
        TablePasswordResponse response = (TablePasswordResponse)service.request(message, TablePasswordResponse.class);
        if (response != null && response.hasResult) {
          return new IOperationResult(response.result);
        }
        return null;
      }
      catch (AuthException e)
      {
        Log.w("hc3", "Can't request table password (" + tableId + ")");
        return null;
      }
    }

    /**
     * Sends an invitation and returns the wrapped reply, or null. Neither a missing reply nor an
     * auth failure is logged.
     */
    @Override
    public final IInvitationResponse sendInvitation(long id, long tableId) {
        Int64PairMessage subPayload3 = new Int64PairMessage(1);
        subPayload3.hasSecond = true;
        // The first method parameter (id) goes into second and tableId goes into first, so the
        // field order is the reverse of the parameter order.
        subPayload3.second = id;
        subPayload3.hasFirst = true;
        subPayload3.first = tableId;
        InvitationResponse response3 = null;
        try {
            RequestBus hub3 = service;
            GameServiceMessage message = new GameServiceMessage();
            message.hasInvitationRequest = true;
            message.invitationRequest = subPayload3;
            // An AuthException leaves response3 null, which produces the null result below.
            response3 = (InvitationResponse)hub3.request(message, InvitationResponse.class);
        } catch (AuthException localAuthException3) {
        }
        return response3 != null ? new IInvitationResponse(response3) : null;
    }

    /**
     * Fetches the ids of the tables linked to a user. This never returns null: on any failure the
     * caller gets an empty array.
     */
    @Override public final long[] getPlayerTableIds(int type, long id)
    {
        long[] result = null;
      try
      {
        ExtraMessage2 subPayloa1 = new ExtraMessage2(0);
        // The user id goes into the 64-bit field and type into the 32-bit field; both are always
        // set.
        subPayloa1.hasFirst = true;
        subPayloa1.int64Value = id;
        subPayloa1.hasSecond = true;
        subPayloa1.int32Value = type;
        GameServiceMessage message = new GameServiceMessage();
        message.hasPlayerTableIdsRequest = true;
        message.playerTableIdsRequest = subPayloa1;
        ListSyncMessage response = (ListSyncMessage)service.request(message,
                ListSyncMessage.class);
          // The id list is read only when the reply's payload passes isResultOk. Otherwise result
          // stays null and becomes an empty array.
          if (response != null && TableListConnector.isResultOk(response.payload))
          {
              Collection localCollection = response.values;
              if (localCollection != null)
              {
                // The array is sized from the collection, and every element fills one slot, so
                // positions are kept. With values [5, null, 9] the result is {5, 0, 9}.
                long[] values = new long[localCollection.size()];
                Iterator localIterator = localCollection.iterator();
                int i = 0;
                while (localIterator.hasNext())
                {
                  Long localLong = (Long)localIterator.next();
                  if (localLong != null) {
                    values[i] = localLong;
                    i++;
                    continue;
                  }
                  values[i] = 0L;
                  i++;
                }
                result = values;
              }
          }
      }
      catch (AuthException e)
      {
        Log.w("hc3", "Can't request the list of player's tables (userId=" + id + ")");
      }
      // null is turned into an empty array so callers, and the Parcel writer in onTransact, never
      // receive null.
      return result == null ? new long[0] : result;
    }

    @Override public final IBinder asBinder() {
        // This object is both the service implementation and its Binder, so the same instance is
        // returned.
        return this;
    }

    /**
     * Registration isn't done here: the listener is posted as an ADD_GAME_ACTIONS_LISTENER event
     * for the table and handled wherever postTableEvent dispatches it. Unlike performHumanAction,
     * this method does not first check that the table is known.
     */
    @Override public final void addGameActionsListener(long tableId, ResultCallback listener) {
        service.postTableEvent(tableId,
                TableEventType.ADD_GAME_ACTIONS_LISTENER,
                listener);
    }

    /**
     * Adds a buy-in of amount to a known table and waits for the matching ADD_BUY_IN_RESPONSE
     * table event. An unknown table returns null without contacting the server.
     */
    @Override
    public final IOperationResult buyIn(long tableId, long amount) {
        IOperationResult result;
        Table table = service.tableManager.getTable(tableId);
        if (table != null) {
           Int64PairMessage subPayload = new Int64PairMessage(0);
           subPayload.hasFirst = true;
           subPayload.first = tableId;
           subPayload.hasSecond = true;
           subPayload.second = amount;
           GameServiceMessage message = new GameServiceMessage();
           message.hasAddBuyInRequest = true;
           message.addBuyInRequest = subPayload;
           // sendAndAwaitResponse ties the reply to this table and event type; its return value is
           // cast to IOperationResult.
           result = (IOperationResult)service.sendAndAwaitResponse(message, table,
                   TableEventType.ADD_BUY_IN_RESPONSE);
        } else {
           result = null;
        }
        if(result == null) {
            return null;
        }
        return result;
    }

    /**
     * Requests creation parameters for a game type, narrowed by the given parameters. Any non-null
     * reply is wrapped without a result-code check; no reply or an auth failure gives null.
     */
    @Override public final ITableCreationParameterResponse getTableCreationParameters(int type, List list) {
      try
      {
        Field11Message subPayload = new Field11Message(1);
        // The type is always stored in count here, including zero, unlike quickGameJoin, which
        // skips values of zero or less.
        subPayload.hasCount = true;
        subPayload.count = type;
        // A null list is skipped, and an empty list just doesn't enter the loop, so neither adds
        // entries.
        if (list != null) {
          Iterator iterator = list.iterator();
          while (iterator.hasNext())
          {
            IParameter localIParameter = (IParameter)iterator.next();
            GameParameter parameter = localIParameter.message;
            parameter.getClass();
            if (subPayload.parameters.isEmpty()) {
              subPayload.parameters = new ArrayList();
            }
            subPayload.parameters.add(parameter);
          }
        }
        GameServiceMessage message = new GameServiceMessage();
        message.hasTableCreationParametersRequest = true;
        message.tableCreationParametersRequest = subPayload;
        TableCreationParametersMessage response = (TableCreationParametersMessage)service.request(message, TableCreationParametersMessage.class);
        if (response != null) {
          return new ITableCreationParameterResponse(response);
        }
        return null;
      }
      catch (AuthException e)
      {
        Log.w("hc3", "Can't request table creation parameters");
        return null;
      }
    }

    /**
     * Synchronized on this stub. All work is delegated to joinTableAsSpectator with true as its
     * second argument; the arguments are reordered to (seat, true, tableId, flag).
     */
    @Override public final synchronized IOperationResult sitDown(int seat, long tableId, boolean flag) {
        return service.joinTableAsSpectator(seat, true, tableId, flag);
    }

    /**
     * Sends the request only when the table is known locally and its humanPlaceNumber is negative.
     * Otherwise it returns null without contacting the server. The reply arrives as a
     * SIT_DOWN_SPECTATOR_RESPONSE table event.
     */
    @Override public final IOperationResult sitDownSpectator(int seat, long tableId) {
        Table table = service.tableManager.getTable(tableId);
        if (table != null && table.humanPlaceNumber < 0) {
            SitDownSpectatorRequest subPayload = new SitDownSpectatorRequest();
            subPayload.hasTableId = true;
            subPayload.tableId = tableId;
            subPayload.hasSeat = true;
            subPayload.seat = seat;
            GameServiceMessage message = new GameServiceMessage();
            message.hasSitDownSpectatorRequest = true;
            message.sitDownSpectatorRequest = subPayload;
            return (IOperationResult)service.sendAndAwaitResponse(message, table,
                    TableEventType.SIT_DOWN_SPECTATOR_RESPONSE);
        }
        return null;
    }

    /**
     * Sends opaque action bytes for a known table together with a requestId. cancelGameAction
     * takes the same kind of id. Nothing is sent for an unknown table.
     */
    @Override public final void sendGameAction(long tableId, byte[] data, long requestId) {
        if (service.tableManager.getTable(tableId) != null) {
            Part13Data subPayload = new Part13Data(1);
            subPayload.hasTableId = true;
            subPayload.tableId = tableId;
            // ByteStringMicro.copyFrom copies the array, so later changes to data don't reach the
            // queued message.
            ByteStringMicro micro = ByteStringMicro.copyFrom(data);
            subPayload.hasData = true;
            subPayload.data = micro;
            subPayload.hasRequestId = true;
            subPayload.requestId = requestId;
            GameServiceMessage message = new GameServiceMessage();
            message.hasGameAction = true;
            message.gameAction = subPayload;
            service.send(message);
        }
    }

    /**
     * Returns the cached list when present, ignoring i. Otherwise it fetches, wraps each item as
     * IGeneralizedParameters and caches the result only on success.
     */
    @Override public final List getPairGameParameters(int i) {
        ArrayList cached = pairGameParameters;
        if (cached != null) {
            return cached;
        }
        ArrayList res = null;
      try
      {
        Int32Message subPayload = new Int32Message(2);
        subPayload.hasValue = true;
        subPayload.value = i;
        GameServiceMessage message = new GameServiceMessage();
        message.hasPairGameParametersRequest = true;
        message.pairGameParametersRequest = subPayload;
        PrimaryItemsMessage response = (PrimaryItemsMessage)service.request(message, PrimaryItemsMessage.class);
        // A reply whose primary header fails isResultOk returns null and leaves the cache empty,
        // so the next call tries again.
        if ((response != null) && (TableListConnector.isResultOk(response.primary)))
        {
          res = new ArrayList(response.items.size());
          Iterator iterator = response.items.iterator();
          while (iterator.hasNext())
          {
            ItemListEnvelope envelope = (ItemListEnvelope)iterator.next();
            res.add(new IGeneralizedParameters(envelope));
          }
          pairGameParameters = res;
          return res;
        }
        return null;
      }
      catch (AuthException localAuthException)
      {
        Log.w("hc3", "Can't request the list of pair game parameters");
        // res is assigned only after request returns, so this returns null on an auth failure.
        return res;
      }
    }

    /**
     * Starts a pair-game join, using the same single-listener guard as quickGameJoin but on the
     * pair-game handler's scope field. RemoteException is declared because onInvitationConfirmed
     * on the success path is not wrapped in a try block.
     */
    @Override public final void joinPairGame(int length, List list, long requestId, SessionCallback listener) throws RemoteException {
        AdViewController handler = service.coupleGameHandler;
        IOperationResult localIOperationResult = null;
        // reportResult(null) runs before the guard check, so it happens on every call, including
        // calls that end up rejected.
        handler.reportResult(null);
        int invitationId = 0;
        // the join process starts only if no other result listener is registered yet
        boolean ok = handler.scope == null && listener != null;
        if (ok) {
            handler.scope = listener;
        }
        if (ok) {
            try
            {
              FriendGameRequest subPayload = new FriendGameRequest(0);
              // The length and requestId values are sent only when positive. The requestId goes
              // into the timestamp field.
              if (length > DEFAULT_ZERO) {
                subPayload.hasSecond = true;
                subPayload.count = length;
              }
              if (list != null) {
                if (!list.isEmpty()) {
                  Iterator iterator6 = list.iterator();
                  while (iterator6.hasNext())
                  {
                    IParameter localIParameter = (IParameter)iterator6.next();
                    GameParameter parameter = localIParameter.message;
                    parameter.getClass();
                    if (subPayload.entries.isEmpty()) {
                      subPayload.entries = new ArrayList();
                    }
                    subPayload.entries.add(parameter);
                  }
                }
              }
              if (requestId > DEFAULT_ZERO) {
                subPayload.hasFirst = true;
                subPayload.timestamp = requestId;
              }
              GameServiceMessage message = new GameServiceMessage();
              message.hasPairGameJoinRequest = true;
              message.pairGameJoinRequest = subPayload;
              PairGameJoinResponse response = (PairGameJoinResponse)service.request(message, PairGameJoinResponse.class);
              if ((response != null) && (response.hasResult)) {
                localIOperationResult = new IOperationResult(response.result);
                // The invitation id is taken from the same reply as the result. If no result
                // arrives it stays 0, and the failure branch below is taken.
                invitationId = response.invitationId;
              }
            }
            catch (AuthException localAuthException)
            {
              Log.w("hc3", "Can't create invitation to pair game");
            }
            // A failed or missing result goes to the handler through reportResult. On success the
            // caller gets the invitation id directly, and the handler's scope stays set.
            if (!TableListConnector.isResultSuccess(localIOperationResult)) {
              handler.reportResult(localIOperationResult);
            } else if (listener != null) {
                listener.onInvitationConfirmed(invitationId);
            }
        } else {
            Log.w("hc3", "Can't start join process to pair game, cuz PairGameJoinResultListener is already set");
            if (listener != null) {
                try
                {
                  // A rejected caller gets onResult(null) and then onDone, in that order; a
                  // RemoteException from it is ignored.
                  listener.onResult(null);
                  listener.onDone();
                }
                catch (RemoteException localRemoteException)
                {
                }
            }
        }
    }

    /**
     * Resolves the pending table held by the active-table manager. A newSeat of -1 opens that
     * table through an OpenTableTask posted on the application. Any other value makes it the
     * active table at that seat, with the pending launchActivity setting.
     */
    @Override public final void changeSeat(int newSeat) {
        ActiveTableManager manager = (ActiveTableManager) service.tableManager.handler;
        if(newSeat == -1) {
            long id = manager.pending.tableId;
            TableManager tableManager1 = manager.service;
            // The game service is fetched again through the manager's target. If it is null, no
            // task is posted, but processNext below still runs.
            TableListConnector gameService = ((AppService) tableManager1.target).getGameService();
            if (gameService != null) {
                BaseApplication app = (BaseApplication) ((AppService) tableManager1.target)
                    .getApplication();
                app.post(new OpenTableTask(gameService, id, 0));
            }
        } else {
            manager.setActiveTable(manager.service.getTable(manager.pending.tableId), newSeat, manager.pending.launchActivity);
        }
        // processNext(true) runs on both branches, so the manager moves on to its next pending
        // item whichever seat was chosen.
        manager.processNext(true);
    }

    @Override public final boolean hasFlag(int i) {
        // SparseBooleanArray.get with a default of false returns false for any key never stored.
        return ((SparseBooleanArray) service.coupleGameHandler.dispatchers).get(i, false);
    }

    /**
     * Synchronized on this stub, so concurrent first calls run one after the other. The second one
     * finds the cache filled instead of fetching again.
     */
    @Override public final synchronized List getQuickGameParameters(int i) {
          ArrayList res = quickGameParameters;
          if (res == null)
          {
            try
            {
              Int32Message subPayload = new Int32Message(5);
              subPayload.hasValue = true;
              subPayload.value = i;
              GameServiceMessage message = new GameServiceMessage();
              message.hasQuickGameParametersRequest = true;
              message.quickGameParametersRequest = subPayload;
              MessageBatch response = (MessageBatch)service.request(message, MessageBatch.class);
              // Only a reply whose header passes isResultOk fills and caches the list. Otherwise
              // res stays null and null is returned, and the next call retries.
              if (response != null && TableListConnector.isResultOk(response.header))
              {
                  res = new ArrayList(response.items.size());
                  Iterator iterator = response.items.iterator();
                  while (iterator.hasNext())
                  {
                    ItemListEnvelope envelope = (ItemListEnvelope)iterator.next();
                    res.add(new IGeneralizedParameters(envelope));
                  }
                  quickGameParameters = res;
              }
            }
            catch (AuthException localAuthException)
            {
              Log.w("hc3", "Can't request the list of quick game parameters");
            }
          }
          return res;
    }

    /**
     * Sends a one-way party-mode change with a mode and a number. Mode 1 maps to QUORUM and mode 2
     * to NEXT_PARTY.
     */
    @Override
    public final void setPartyMode(int mode, long paramLong) {
        Field15Message subPayload = new Field15Message(2);
        subPayload.hasPayload = true;
        // paramLong is stored in the number field, flagged by hasPayload; the mode goes into the
        // payload field below, flagged by hasNumber.
        subPayload.number = paramLong;
        StartCondition localPartyMode;
        switch (mode) {
            default: localPartyMode = null; break;
            case 1: localPartyMode = StartCondition.QUORUM; break;
            case 2: localPartyMode = StartCondition.NEXT_PARTY; break;
        }
        // For any mode other than 1 or 2, localPartyMode is null and getClass throws
        // NullPointerException, so nothing is sent.
        localPartyMode.getClass();
        subPayload.hasNumber = true;
        subPayload.payload = localPartyMode;
        GameServiceMessage message = new GameServiceMessage();
        message.hasPartyModeRequest = true;
        message.partyModeRequest = subPayload;
        service.send(message);
    }

    @Override public final void cancelQuickGameJoin(int i) {
        // tryComplete(null) decides whether a cancel goes out at all. The cancel request is sent
        // only when it returns true.
        boolean ok = service.quickGameJoinHandler.tryComplete(null);
        if(ok) {
            Int32Message subPayload5 = new Int32Message(4); 
            // A value of zero or less leaves the optional field unset.
            if (i > DEFAULT_ZERO) {
                subPayload5.hasValue = true;
                subPayload5.value = i;
            }
            GameServiceMessage message6 = new GameServiceMessage();
            message6.hasCancelQuickGameJoinRequest = true;
            message6.cancelQuickGameJoinRequest = subPayload5;
            
            service.send(message6);
        }
    }

    /**
     * Requests table information with three boolean options, which are always sent, and an id that
     * is sent only when positive. A result needs a reply whose config passes isResultOk and that
     * carries a session.
     */
    @Override public final ITableInfo getTableInfo(long tableId, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3) {
      try
      {
        TableInfoRequest subPayload = new TableInfoRequest();
        if (tableId > DEFAULT_ZERO)
        {
          subPayload.hasId = true;
          subPayload.id = tableId;
        }
        subPayload.hasFlagA = true;
        subPayload.flagA = paramBoolean1;
        subPayload.hasFlagB = true;
        subPayload.flagB = paramBoolean2;
        subPayload.hasFlagC = true;
        subPayload.flagC = paramBoolean3;
        GameServiceMessage message = new GameServiceMessage();
        message.hasTableInfoRequest = true;
        message.tableInfoRequest = subPayload;
        TableInfoResponse response = ((TableInfoResponse)service.request(message, TableInfoResponse.class));
        if (response != null && TableListConnector.isResultOk(response.config) && response.hasSession) {
          return new ITableInfo(response.session);
        }
        return null;
      }
      catch (AuthException localAuthException)
      {
        Log.w("hc3", "Can't request the TableInfo for table " + tableId);
        return null;
      }
    }

    @Override public final void subscribePlayerStatus(TableObserver observer) {
      // Subscribes an observer to one user's status. The network subscription is shared: only the
      // first observer for a user id sends a subscribe, and later ones get the last known status
      // from the handler's tracker.
      UserStatusListener presenceHandler = service.invitationHandler;
      // Locking the status handler makes the count, the subscribe and the add one step against
      // concurrent subscribe and unsubscribe calls.
      synchronized (presenceHandler)
      {
        try
        {
          long l = observer.getUserId();
          // The count is read before this observer is added. Suppose user 42 has no observers yet:
          // the count is 0 and a subscribe is sent.
          List localList = (List)((HashMap)presenceHandler.primary).get(l);
          int i = DEFAULT_ZERO;
          if (localList != null) {
            i = localList.size();
          }
          if (i == 0)
          {
            Int64Message subPayload45 = new Int64Message(5);
            long l100 = observer.getUserId();
            subPayload45.hasValue = true;
            subPayload45.value = l100;
            GameServiceMessage message = new GameServiceMessage();
            message.hasPlayerStatusSubscribeRequest = true;
            message.playerStatusSubscribeRequest = subPayload45;
            presenceHandler.hub.send(message);
          }
          else
          {
            // A second observer for user 42 triggers no new subscribe. It gets the tracked status
            // straight away, but only when that value is positive; 0 is the default for an
            // untracked user.
            int j = (Integer)presenceHandler.statusTracker.getOrDefault(l, 0);
            if (j > DEFAULT_ZERO) {
              observer.onStatus(j);
            }
          }
        }
        catch (RemoteException localRemoteException)
        {
        }
        // The observer is added even when a RemoteException from getUserId or onStatus was
        // swallowed above.
        presenceHandler.addListener(observer);
      }
    }

    /**
     * Removal goes through the same postTableEvent path as addGameActionsListener, as a
     * REMOVE_GAME_ACTIONS_LISTENER event for that table id.
     */
    @Override
    public final void removeGameActionsListener(long tableId, ResultCallback listener) {
      service.postTableEvent(tableId,
              TableEventType.REMOVE_GAME_ACTIONS_LISTENER,
          listener);
    }

    /**
     * Performs an operation on a pair-game invitation, identified by paramInt1, with the kind of
     * operation given by operationCode. The pair-game handler's reportResult(null) runs after the
     * request on every path, including failure.
     */
    @Override public final IPairGameInvitationOperationResponse pairInvitation(int paramInt1, int operationCode) {
        IPairGameInvitationOperationResponse res;
      try
      {
        Part85Data localPairGameInvitationMessage = new Part85Data(0);
        localPairGameInvitationMessage.hasValue = true;
        localPairGameInvitationMessage.value = paramInt1;
        // forNumber returns null for a code it does not recognise, and then the type field is
        // simply left unset instead of failing.
        RecordType localPairGameOperationType = RecordType.forNumber(operationCode);
        if (localPairGameOperationType != null) {
          localPairGameInvitationMessage.hasType = true;
          localPairGameInvitationMessage.typeValue = localPairGameOperationType;
        }
        GameServiceMessage message = new GameServiceMessage();
        message.hasPairGameInvitationOperationRequest = true;
        message.pairGameInvitationOperationRequest = localPairGameInvitationMessage;
        
        PairGameInvitationOperationResponse response = (PairGameInvitationOperationResponse)service.request(message, PairGameInvitationOperationResponse.class);
        if (response != null) {
            res = new IPairGameInvitationOperationResponse(response);
        } else {
           res = null;
        }
      }
      catch (AuthException localAuthException)
      {
        Log.w("hc3", "Can't perform pair game invitation operation");
        res = null;
      }
      service.coupleGameHandler.reportResult(null);
      return res;
    }

    /**
     * Decodes one incoming transaction. Each case must read arguments in exactly the order the
     * caller's proxy wrote them, and must write the no-exception marker before any return value.
     */
    @Override public final boolean onTransact(int code, Parcel src, Parcel dest, int flags) throws RemoteException {
        // For user transaction codes, enforceInterface checks the interface token the caller wrote
        // first; a mismatch throws SecurityException before any argument is read.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            src.enforceInterface("com.renlano.client.android.services.gameservice.aidl.IGameService");
        }
        // INTERFACE_TRANSACTION is answered with the descriptor so a client can check which
        // interface it is bound to.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            dest.writeString("com.renlano.client.android.services.gameservice.aidl.IGameService");
            return true;
        }
        RequestBus hub = service;
        switch (code) {
            case 1: {
                // A null binder gives a null listener. Otherwise the same-process object is used
                // directly, or the binder is wrapped in a TableEventsListenerProxy. The other
                // listener cases below follow the same pattern with their own descriptor.
                IBinder binder = src.readStrongBinder();
                TableEventsListener tableEventsListener1 = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(
                            "com.renlano.client.android.services.gameservice.TableEventsListener");
                    if (local != null && local instanceof TableEventsListener) {
                        tableEventsListener1 = (TableEventsListener) local;
                    } else {
                        TableEventsListenerProxy proxy = new TableEventsListenerProxy();
                        tableEventsListener1 = proxy;
                        proxy.remote = binder;
                    }
                }
                // Java evaluates arguments from left to right, so the int flag is read before the
                // parameter list, matching the write order.
                boolean ok = subscribeTablesList(tableEventsListener1, src.readInt(),
                        src.createTypedArrayList(IParameter.CREATOR));
                dest.writeNoException();
                dest.writeInt(ok ? 1 : 0);
                return true;
            }
            case 2:
                unsubscribeAllTableListeners();
                dest.writeNoException();
                return true;
            case 3: {
                ITableInfo tableInfo = getTableInfo(src.readLong(), src.readInt() != 0, src.readInt() != 0,
                        src.readInt() != 0);
                dest.writeNoException();
                // Results are written through StreamUtils.writeParcelable with flag 1, the value
                // of Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                StreamUtils.writeParcelable(dest, tableInfo, 1);
                return true;
            }
            case 4: {
                ArrayList tableEventsFilters = getTableEventsFilters(src.readInt());
                dest.writeNoException();
                StreamUtils.writeList(dest, 1, tableEventsFilters);
                return true;
            }
            case 5: {
                // The table id is read into a local first because it comes first in the Parcel but
                // is the second argument to sitDown. The seat and flag are then read left to
                // right.
                long tableId = src.readLong();
                IOperationResult result = sitDown(src.readInt(), tableId, src.readInt() != 0);
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, result, 1);
                return true;
            }
            case 6: {
                IOperationResult tableResult = getTableResult(src.readLong(), src.readLong());
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, tableResult, 1);
                return true;
            }
            case 7:
                leaveTable(src.readLong());
                dest.writeNoException();
                return true;
            case 8: {
                // Same reordering: the id comes first in the Parcel but is the second argument.
                long tableId = src.readLong();
                IOperationResult result15 = sitDownSpectator(src.readInt(), tableId);
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, result15, 1);
                return true;
            }
            case 9: {
                IOperationResult result16 = requestTablePassword(src.readLong(), src.readString());
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, result16, 1);
                return true;
            }
            case 10:
                cancelGameAction(src.readLong());
                dest.writeNoException();
                return true;
            case 11: {
                // The long comes before the int in the Parcel, though setPartyMode takes the int
                // first.
                long l2 = src.readLong();
                setPartyMode(src.readInt(), l2);
                dest.writeNoException();
                return true;
            }
            case 12: {
                // The table id comes before the listener binder. Cases 12 and 13 share this layout
                // and differ only in add versus remove.
                long tableId = src.readLong();
                IBinder binder = src.readStrongBinder();
                ResultCallback proxy19 = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(
                            "com.renlano.client.android.services.gameservice.entities.GameActionsListener");
                    if (local != null && local instanceof ResultCallback) {
                        proxy19 = (ResultCallback) local;
                    } else {
                        GameActionsListenerProxy proxy20 = new GameActionsListenerProxy();
                        proxy19 = proxy20;
                        proxy20.remote = binder;
                    }
                }
                addGameActionsListener(tableId, proxy19);
                dest.writeNoException();
                return true;
            }
            case 13: {
                long tableId = src.readLong();
                IBinder binder = src.readStrongBinder();
                ResultCallback proxy23 = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(
                            "com.renlano.client.android.services.gameservice.entities.GameActionsListener");
                    if (local != null && local instanceof ResultCallback) {
                        proxy23 = (ResultCallback) local;
                    } else {
                        GameActionsListenerProxy proxy24 = new GameActionsListenerProxy();
                        proxy23 = proxy24;
                        proxy24.remote = binder;
                    }
                }
                removeGameActionsListener(tableId, proxy23);
                dest.writeNoException();
                return true;
            }
            case 14: {
                // Both longs are read left to right as tableId then amount.
                IOperationResult result26 = buyIn(src.readLong(), src.readLong());
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, result26, 1);
                return true;
            }
            case 15:
                // Reads the table id, then the byte array, then the request id.
                sendGameAction(src.readLong(), src.createByteArray(), src.readLong());
                dest.writeNoException();
                return true;
            case 16:
                setTableFlag(src.readLong(), src.readInt() != 0);
                dest.writeNoException();
                return true;
            case 17: {
                // Reads the table id, then the action code, then the Bundle. performHumanAction
                // takes them in the reverse order.
                long tableId = src.readLong();
                int actionCode = src.readInt();
                performHumanAction(StreamUtils.readParcelable(src, Bundle.CREATOR), actionCode, tableId);
                dest.writeNoException();
                return true;
            }
            case 18:
                // The IParameter is read with its CREATOR through StreamUtils.readParcelable.
                setTableParameter(src.readLong(), StreamUtils.readParcelable(src, IParameter.CREATOR));
                dest.writeNoException();
                return true;
            case 19: {
                // The user id comes first in the Parcel but is the second argument to
                // getPlayerTableIds.
                long l41 = src.readLong();
                long[] arrayOfLong = getPlayerTableIds(src.readInt(), l41);
                dest.writeNoException();
                // The array is never null here because getPlayerTableIds returns an empty array on
                // failure.
                dest.writeLongArray(arrayOfLong);
                return true;
            }
            case 20: {
                IBinder binder = src.readStrongBinder();
                TableObserver observer = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(
                            "com.renlano.client.android.services.gameservice.PlayerStatusListener");
                    if (local != null && local instanceof TableObserver) {
                        observer = (TableObserver) local;
                    } else {
                        PlayerStatusListenerProxy localPlayerStatusListenerProxy = new PlayerStatusListenerProxy();
                        observer = localPlayerStatusListenerProxy;
                        localPlayerStatusListenerProxy.remote = binder;
                    }
                }
                subscribePlayerStatus(observer);
                dest.writeNoException();
                return true;
            }
            case 21: {
                IBinder binder = src.readStrongBinder();
                TableObserver observer = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(
                            "com.renlano.client.android.services.gameservice.PlayerStatusListener");
                    if (local != null && local instanceof TableObserver) {
                        observer = (TableObserver) local;
                    } else {
                        PlayerStatusListenerProxy localPlayerStatusListenerProxy = new PlayerStatusListenerProxy();
                        observer = localPlayerStatusListenerProxy;
                        localPlayerStatusListenerProxy.remote = binder;
                    }
                }
                unsubscribePlayerStatus(observer);
                dest.writeNoException();
                return true;
            }
            case 22: {
                IBinder binder = src.readStrongBinder();
                ActiveTablesListListener listener = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(
                            "com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
                    if (local != null && local instanceof ActiveTablesListListener) {
                        listener = (ActiveTablesListListener) local;
                    } else {
                        ActiveTablesListListenerProxy proxy = new ActiveTablesListListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                subscribeActiveTablesList(listener);
                dest.writeNoException();
                return true;
            }
            case 23: {
                IBinder binder = src.readStrongBinder();
                ActiveTablesListListener listener = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(
                            "com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
                    if (local != null && local instanceof ActiveTablesListListener) {
                        listener = (ActiveTablesListListener) local;
                    } else {
                        ActiveTablesListListenerProxy proxy = new ActiveTablesListListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                unsubscribeActiveTablesList(listener);
                dest.writeNoException();
                return true;
            }
            case 24:
                // The seat value -1 carries the special open-table meaning inside changeSeat.
                changeSeat(src.readInt());
                dest.writeNoException();
                return true;
            case 25: {
                IInvitationResponse localIInvitationResponse = sendInvitation(src.readLong(), src.readLong());
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, localIInvitationResponse, 1);
                return true;
            }
            case 26: {
                // Handled inline: confirms or rejects invitation invitationId. The text message is
                // attached only when the answer is positive and non-empty.
                int invitationId = src.readInt();
                boolean success = src.readInt() != 0;
                String textMessage = src.readString();
                ValueMessage subPayload = new ValueMessage();
                subPayload.hasValue = true;
                subPayload.value = invitationId;
                subPayload.hasFlag = true;
                subPayload.flag = success;
                if (success && !StringUtils.isEmpty(textMessage)) {
                    subPayload.hasText = true;
                    subPayload.text = textMessage;
                }
                IConfirmInvitationResponse result;
                try {
                    GameServiceMessage message = new GameServiceMessage();
                    message.hasConfirmInvitationRequest = true;
                    message.confirmInvitationRequest = subPayload;
                    ConfirmInvitationResponse response = (ConfirmInvitationResponse) hub.request(message,
                            ConfirmInvitationResponse.class);
                    if (response != null) {
                        result = new IConfirmInvitationResponse(response);
                    } else {
                        result = null;
                    }
                } catch (AuthException e) {
                    Log.e("hc3",
                            "Can't send confirm invitation response");
                    result = null;
                }
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, result, 1);
                // break leads to the final return true, so these inline cases end the same way as
                // the ones that return directly.
                break;
            }
            case 27: {
                // Handled inline: asks for game module info with the given int. An auth failure
                // gives a null result without logging.
                int scale = src.readInt();
                IGameModuleInfoResponse result;
                try {
                    Int32Message message = new Int32Message(3);
                    message.hasValue = true;
                    message.value = scale;
                    GameServiceMessage messageDescriptor = new GameServiceMessage();
                    messageDescriptor.hasGameModuleInfoRequest = true;
                    messageDescriptor.gameModuleInfoRequest = message;
                    GameModuleInfoResponse response = (GameModuleInfoResponse)hub.request(messageDescriptor, GameModuleInfoResponse.class);
                    if (response != null) {
                        result = new IGameModuleInfoResponse(response);
                    }
                    else {
                        result = null;
                    }
                } catch (AuthException localAuthException) {
                    result = null;
                }
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, result, 1);
                break;
            }
            case 28: {
                // Lists are written with StreamUtils.writeList and flag 1; a null list is passed
                // as is.
                List localArrayList4 = getQuickGameParameters(src.readInt());
                dest.writeNoException();
                StreamUtils.writeList(dest, 1, localArrayList4);
                return true;
            }
            case 29: {
                // Reads the length, then the parameter list, then the listener binder, in the same
                // order quickGameJoin takes them.
                int i15 = src.readInt();
                ArrayList localArrayList5 = src.createTypedArrayList(IParameter.CREATOR);
                IBinder binder = src.readStrongBinder();
                QuickGameJoinResultListener listener = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(
                            "com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
                    if (local != null && local instanceof QuickGameJoinResultListener) {
                        listener = (QuickGameJoinResultListener) local;
                    } else {
                        QuickGameJoinResultListenerProxy localQuickGameJoinResultListenerProxy = new QuickGameJoinResultListenerProxy();
                        listener = localQuickGameJoinResultListenerProxy;
                        localQuickGameJoinResultListenerProxy.remote = binder;
                    }
                }
                quickGameJoin(i15, localArrayList5, listener);
                dest.writeNoException();
                return true;
            }
            case 30:
                cancelQuickGameJoin(src.readInt());
                dest.writeNoException();
                return true;
            case 31: {
                // Handled inline: adds the user to a table seat's waiting queue. The id is sent
                // only when positive, and an operation result comes back only when the reply has a
                // payload.
                long tableId = src.readLong();
                IOperationResult localIOperationResult;
                try
                {
                  Int64Message subPayload = new Int64Message(1);
                  if (tableId > 0L)
                  {
                    subPayload.hasValue = true;
                    subPayload.value = tableId;
                  }
                  GameServiceMessage message = new GameServiceMessage();
                  message.hasWaitingQueueAddRequest = true;
                  message.waitingQueueAddRequest = subPayload;
                  TimestampedMessage descriptor = (TimestampedMessage)hub.request(message, TimestampedMessage.class);
                  if (descriptor != null && descriptor.hasPayload) {
                    localIOperationResult = new IOperationResult(descriptor.payload);
                  } else {
                    localIOperationResult = null;
                  }
                }
                catch (AuthException localAuthException)
                {
                  Log.w("hc3", "Can't add human to table place waiting queue (tableId=" + tableId + ")");
                  localIOperationResult = null;
                }
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, localIOperationResult, 1);
                break;
            }
            case 32: {
                // Handled inline: the reverse of case 31, removing the user from the waiting
                // queue. The result is taken from the reply's record.
                long tableId = src.readLong();
                IOperationResult localIOperationResult;
                try
                {
                  Int64Message subPayload = new Int64Message(7);
                  if (tableId > 0L)
                  {
                    subPayload.hasValue = true;
                    subPayload.value = tableId;
                  }
                  GameServiceMessage message = new GameServiceMessage();
                  message.hasWaitingQueueRemoveRequest = true;
                  message.waitingQueueRemoveRequest = subPayload;
                  RecordMessage localRecordMessage = (RecordMessage)hub.request(message, RecordMessage.class);
                  if (localRecordMessage != null && localRecordMessage.hasRecord) {
                    localIOperationResult = new IOperationResult(localRecordMessage.record);
                  } else {
                    localIOperationResult = null;
                  }
                }
                catch (AuthException localAuthException)
                {
                  Log.w("hc3", "Can't remove human from table place waiting queue (tableId=" + tableId + ")");
                  localIOperationResult = null;
                }
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, localIOperationResult, 1);
                break;
            }
            case 33: {
                // Handled inline: asks to move the user to a similar table. The same positive-id
                // rule and null fallback apply.
                long tableId = src.readLong();
                IOperationResult localIOperationResult;
                try
                {
                  Int64Message subPayload = new Int64Message(3);
                  if (tableId > 0L)
                  {
                    subPayload.hasValue = true;
                    subPayload.value = tableId;
                  }
                  GameServiceMessage message = new GameServiceMessage();
                  message.hasSimilarTableComeUpRequest = true;
                  message.similarTableComeUpRequest = subPayload;
                  PayloadMessage localPayloadMessage = (PayloadMessage)hub.request(message, PayloadMessage.class);
                  if (localPayloadMessage != null && localPayloadMessage.hasPayload) {
                    localIOperationResult = new IOperationResult(localPayloadMessage.payload);
                  } else {
                    localIOperationResult = null;
                  }
                }
                catch (AuthException localAuthException)
                {
                  Log.w("hc3", "Can't request come up human to similar table (tableId=" + tableId + ")");
                  localIOperationResult = null;
                }
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, localIOperationResult, 1);
                break;
            }
            case 34: {
                ArrayList localArrayList6 = getRandomOnlinePlayers(src.readInt());
                dest.writeNoException();
                StreamUtils.writeList(dest, 1, localArrayList6);
                return true;
            }
            case 35: {
                IBinder binder = src.readStrongBinder();
                ServiceCallback listener = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(
                            "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
                    if (local != null && local instanceof ServiceCallback) {
                        listener = (ServiceCallback) local;
                    } else {
                        SpectatorsListListenerProxy localSpectatorsListListenerProxy3 = new SpectatorsListListenerProxy();
                        listener = localSpectatorsListListenerProxy3;
                        localSpectatorsListListenerProxy3.remote = binder;
                    }
                }
                registerSpectatorsListener(listener);
                dest.writeNoException();
                return true;
            }
            case 36: {
                IBinder binder = src.readStrongBinder();
                ServiceCallback listener = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(
                            "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
                    if (local != null && local instanceof ServiceCallback) {
                        listener = (ServiceCallback) local;
                    } else {
                        SpectatorsListListenerProxy localSpectatorsListListenerProxy4 = new SpectatorsListListenerProxy();
                        listener = localSpectatorsListListenerProxy4;
                        localSpectatorsListListenerProxy4.remote = binder;
                    }
                }
                unregisterSpectatorsListener(listener);
                dest.writeNoException();
                return true;
            }
            case 37: {
                ITableCreationParameterResponse localITableCreationParameterResponse = getTableCreationParameters(src.readInt(),
                        src.createTypedArrayList(IParameter.CREATOR));
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, localITableCreationParameterResponse, 1);
                return true;
            }
            case 38: {
                // The profile may arrive as null, which createTable accepts.
                ICreateTableResponse localICreateTableResponse = createTable(src.readInt(),
                        StreamUtils.readParcelable(src, ITableProfile.CREATOR));
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, localICreateTableResponse, 1);
                return true;
            }
            case 39: {
                // Handled inline: removes a user from a table. Each id is sent only when positive,
                // and a missing result or an auth failure gives null.
                long tableId = src.readLong();
                long userId = src.readLong();
                IOperationResult localIOperationResult15;
                try
                {
                  Int64PairMessage subPayload = new Int64PairMessage(2);
                  if (tableId > 0L) {
                    subPayload.hasFirst = true;
                    subPayload.first = tableId;
                  }
                  if (userId > 0L) {
                    subPayload.hasSecond = true;
                    subPayload.second = userId;
                  }
                  GameServiceMessage message = new GameServiceMessage();
                  message.hasKickUserRequest = true;
                  message.kickUserRequest = subPayload;
                  KickUserResponse response = (KickUserResponse)hub.request(message, KickUserResponse.class);
                  if (response != null && response.hasResult) {
                    localIOperationResult15 = new IOperationResult(response.result);
                  } else {
                    localIOperationResult15 = null;
                  }
                }
                catch (AuthException localAuthException)
                {
                  Log.w("hc3", "Can't kick user from table (tableId=" + tableId + ")");
                  localIOperationResult15 = null;
                }
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, localIOperationResult15, 1);
                break;
            }
            case 40: {
                // Reads type, then the parameter list, then the invitee id, matching
                // createPrivateTable's argument order.
                IOperationResult localIOperationResult16 = createPrivateTable(src.readInt(),
                        src.createTypedArrayList(IParameter.CREATOR), src.readLong());
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, localIOperationResult16, 1);
                return true;
            }
            case 41: {
                List localArrayList9 = getPairGameParameters(src.readInt());
                dest.writeNoException();
                StreamUtils.writeList(dest, 1, localArrayList9);
                return true;
            }
            case 42: {
                // Reads length, parameters, requestId and then the listener binder. Here the
                // proxy's remote is set before it is assigned to listener, which gives the same
                // result.
                int length = src.readInt();
                ArrayList parameters = src.createTypedArrayList(IParameter.CREATOR);
                long requestId = src.readLong();
                IBinder binder = src.readStrongBinder();
                SessionCallback listener = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(
                            "com.renlano.client.android.services.gameservice.PairGameJoinResultListener");
                    if (local != null && local instanceof SessionCallback) {
                        listener = (SessionCallback) local;
                    } else {
                        PairGameJoinResultListenerProxy proxy = new PairGameJoinResultListenerProxy();
                        proxy.remote = binder;
                        listener = proxy;
                    }
                }
                joinPairGame(length, parameters, requestId, listener);
                dest.writeNoException();
                return true;
            }
            case 43: {
                IPairGameInvitationOperationResponse localIPairGameInvitationOperationResponse1 =
                        pairInvitation(src.readInt(), src.readInt());
                dest.writeNoException();
                StreamUtils.writeParcelable(dest, localIPairGameInvitationOperationResponse1, 1);
                return true;
            }
            case 44: {
                // The boolean is written as int 1 or 0, the same encoding used in case 1.
                boolean ok = hasFlag(src.readInt());
                dest.writeNoException();
                dest.writeInt(ok ? 1 : 0);
                return true;
            }
            default:
                // Codes not listed go to Binder.onTransact, which handles the system transactions
                // and returns false for unknown ones.
                return super.onTransact(code, src, dest, flags);
        }
        return true;
    }

    /**
     * One-way cancel for an earlier game action, keyed by the requestId that sendGameAction used.
     * No table check is made and no reply is awaited.
     */
    @Override public final void cancelGameAction(long requestId) {
        Int64Message subPayload = new Int64Message(9);
        subPayload.hasValue = true;
        subPayload.value = requestId;
        
        GameServiceMessage message = new GameServiceMessage();
        message.hasCancelGameActionRequest = true;
        message.cancelGameActionRequest = subPayload;
        
        service.send(message);
    }

    /**
     * Mirror of subscribePlayerStatus under the same lock. The network unsubscribe is sent only
     * when this observer was actually removed and no observers remain for that user id.
     */
    @Override public final void unsubscribePlayerStatus(TableObserver observer)
    {
      UserStatusListener presenceHandler = service.invitationHandler;
      synchronized (presenceHandler)
      {
        // The observer is removed before the count is read. When user 42's last observer leaves,
        // the count is 0 and the unsubscribe goes out.
        boolean c = presenceHandler.removeListener(observer);
        try
        {
          long l = observer.getUserId();
          if (c)
          {
            List localList = (List)((HashMap)presenceHandler.primary).get(l);
            int i = DEFAULT_ZERO;
            if (localList != null) {
              i = localList.size();
            }
            if (i == 0)
            {
              Int64Message subPayload = new Int64Message(6);
              subPayload.hasValue = true;
              subPayload.value = l;
              GameServiceMessage message = new GameServiceMessage();
              message.hasPlayerStatusUnsubscribeRequest = true;
              message.playerStatusUnsubscribeRequest = subPayload;
              presenceHandler.hub.send(message);
              try
              {
                // The departing observer is told it is disconnected only when the last observer
                // for the user goes; a failure here is logged and ignored.
                observer.onDisconnected();
              }
              catch (RemoteException localRemoteException)
              {
                Log.w("q0", "Error when unsubscribing player status listener", localRemoteException);
              }
            }
          }
        }
        catch (RemoteException localRemoteException1)
        {
        }
      }
    }

    /**
     * One-way leave request for the table id, sent without checking that the table is known
     * locally.
     */
    @Override public final void leaveTable(long tableId) {
        Int64Message subPayload = new Int64Message(4);
        subPayload.hasValue = true;
        subPayload.value = tableId;
        GameServiceMessage message = new GameServiceMessage();
        message.hasLeaveTableRequest = true;
        message.leaveTableRequest = subPayload;
        service.send(message);
    }

    @Override public final void performHumanAction(Bundle bundle, int i, long tableId) {
        TableListConnector gameService3 = service;
        if (gameService3.tableManager.getTable(tableId) != null) {
            // The action code goes first and the bundle second in the array. Whatever handles
            // PERFORM_HUMAN_ACTION must unpack them in that order.
            Object[] lock3 = new Object[] { i, bundle };
            gameService3.postTableEvent(tableId, TableEventType.PERFORM_HUMAN_ACTION, lock3);
        }
    }

    /**
     * Synchronized on this stub, like unregisterSpectatorsListener. The listener is attached to
     * the table it names, and an unknown table id is ignored.
     */
    @Override public final synchronized void registerSpectatorsListener(ServiceCallback listener) throws RemoteException {
        Table table = service.tableManager.getTable(listener.getTableId());
        if (table != null) {
            table.addSpectatorListener(listener);
        }
    }

    /**
     * Fetches the available table-event filters. A positive flags value is sent, and zero or less
     * leaves the field unset. Returns null when the reply is missing or fails isResultOk.
     */
    @Override public final ArrayList getTableEventsFilters(int flags) {
      ArrayList res = null;
      try
      {
        Int32Message subPayload = new Int32Message(7);
        if (flags > DEFAULT_ZERO) {
          subPayload.hasValue = true;
          subPayload.value = flags;
        }
        GameServiceMessage message = new GameServiceMessage();
        message.hasTableEventsFiltersRequest = true;
        message.tableEventsFiltersRequest = subPayload;
        TableEventsFiltersResponse response16 = (TableEventsFiltersResponse)service.request(message, TableEventsFiltersResponse.class);
        if (response16 != null && TableListConnector.isResultOk(response16.result))
        {
          res = new ArrayList();
          Iterator iterator = ((List)response16.items).iterator();
          while (iterator.hasNext())
          {
            ItemListEnvelope envelope = (ItemListEnvelope)iterator.next();
            res.add(new IGeneralizedParameters(envelope));
          }
          return res;
        }
        return null;
      }
      catch (AuthException e)
      {
        Log.w("hc3", "Can't request the list of Table Events Filters");
        return res;
      }
    }

    /**
     * Subscribes a listener to table-list events with an optional value and parameter filters. The
     * listener is not stored here: it goes into the GamePropertiesController passed to
     * requestWithCallback.
     */
    @Override public final boolean subscribeTablesList(TableEventsListener listener, int flag5, ArrayList parameters) {
      try
      {
        TableListSubscribeRequest subPayload2 = new TableListSubscribeRequest();
        if (flag5 > DEFAULT_ZERO) {
          subPayload2.hasFirstValue = true;
          subPayload2.firstValue_ = flag5;
        }
        // Both booleans are sent on every call, flag_ as false and otherFlag_ as true.
        subPayload2.hasFlag = true;
        subPayload2.flag_ = false;
        subPayload2.hasOtherFlag = true;
        subPayload2.otherFlag_ = true;
        if ((parameters != null) && (!parameters.isEmpty())) {
          int size = parameters.size();
          int i = 0;
          // An index loop over the list, with the same list-replacement step as the iterator loops
          // elsewhere.
          while (i < size)
          {
            IParameter iparameter = (IParameter)parameters.get(i);
            i++;
            GameParameter parameter = iparameter.message;
            parameter.getClass();
            if (subPayload2.entries.isEmpty()) {
              subPayload2.entries = new ArrayList();
            }
            subPayload2.entries.add(parameter);
          }
        }
        GameServiceMessage message = new GameServiceMessage();
        message.hasTableListSubscribeRequest = true;
        message.tableListSubscribeRequest = subPayload2;
        // requestWithCallback returns a Boolean here. Only a non-null true counts as subscribed.
        Boolean resultOk = (Boolean) service.requestWithCallback(message, TableListSubscribeResponse.class, 
                new GamePropertiesController(27, this, listener));
        if ((resultOk != null) && (resultOk.booleanValue()))
          return true;
      }
      catch (AuthException ignored)
      {
      }
      // Reached when the result is null or false and also after an AuthException, so every failure
      // is logged the same way.
      Log.w("hc3", "Can't subscribe to tables list events");
      return false;
    }

    /**
     * Sends a one-way parameter change for a known table, with the table id in number and the
     * parameter's message in payload.
     */
    @Override public final void setTableParameter(long tableId, IParameter parameter) {
        if (service.tableManager.getTable(tableId) != null) {
            Field15Message subPayload = new Field15Message(1, false);
            subPayload.hasNumber = true;
            subPayload.number = tableId;
            GameParameter value = parameter.message;
            // getClass throws NullPointerException when the parameter's message is null, so
            // nothing is sent in that case.
            value.getClass();
            subPayload.hasPayload = true;
            subPayload.payload = value;
            GameServiceMessage message = new GameServiceMessage();
            message.hasTableParameterRequest = true;
            message.tableParameterRequest = subPayload;
            service.send(message);
        }
    }
}
