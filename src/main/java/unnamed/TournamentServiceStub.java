/*
 * Serves a Binder tournament interface: onTransact reads each numbered call from the Parcel, and
 * each handler builds a request message, wraps it in a ProtoEnvelope and passes it to the shared
 * RoundsRepository, then writes the outcome to the reply. Calls that need an answer use request or
 * requestAndHandle and mostly check the result with isSuccess; the rest use send and get nothing
 * back. AuthException is swallowed, so failures surface as false, 0, null or an empty list.
 * Listener state lives in the repository: the event dispatcher, the tournament-list listener set,
 * the composite-rounds map and a single composite-registration slot, each under its own lock.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.IGameProfile;
import com.renlano.client.android.services.tournaments.IOperationResult;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;
import com.renlano.client.android.services.tournaments.IUserTicketInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TournamentServiceStub extends Binder implements TournamentService {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Repository every call goes through: request returns a typed response that is null-checked
     * here, send returns nothing, and it also owns the listener registries this stub changes.
     */
    public final RoundsRepository service;

    public TournamentServiceStub(RoundsRepository repo) {
        this.service = repo;
        // Registering the descriptor makes queryLocalInterface on this binder return the stub
        // itself, so in-process callers skip the proxy.
        this.attachInterface(this, "com.renlano.client.android.services.tournaments.aidl.ITournamentService");
    }

    /**
     * Synchronized on the stub, so it never runs at the same time as the ticket-send call in case
     * 9, which locks the same monitor. The listener's getServerTime value is the key subscribed
     * to, and it is the same key unsubscribeTournamentEvents counts listeners by. Only a handled
     * result of Boolean true returns true; a null or false result or an AuthException logs a
     * warning and returns false.
     */
    @Override
    public final synchronized boolean subscribeTournamentEvents(ITournamentListener cb) throws RemoteException {
        try {
            Int64Message req = new Int64Message(13);
            req.hasValue = true;
            req.value = cb.getServerTime();

            ProtoEnvelope wrapper = new ProtoEnvelope();
            wrapper.hasTournamentEventsSubscribeRequest = true;
            wrapper.tournamentEventsSubscribeRequest = req;

            Boolean result = (Boolean) this.service.requestAndHandle(wrapper, TournamentEventsSubscribeResponse.class,
                    new MultiTaskFunction(this, cb, false, 15));

            // The handled result is cast to Boolean, and null counts as failure just like false.
            if (result != null && result) {
                return true;
            }
        } catch (AuthException ignored) {
        }

        Log.w("ys6", "Can't subscribe to tournament events");
        return false;
    }

    /**
     * Does nothing unless the listener was actually registered. The server-side unsubscribe goes
     * out only when the last listener for that getServerTime key is removed: with two listeners on
     * key 7, removing the first only resets it, while removing the second also drops 7 from
     * subscribedTournaments and sends the request. onReset is called on every listener that is
     * removed.
     */
    @Override
    public final void unsubscribeTournamentEvents(ITournamentListener cb) throws RemoteException {
        if (this.service.eventDispatcher.removeListener(cb)) {
            long serverTime = cb.getServerTime();
            // Counting by the same key after removal shows whether any listener for that key is
            // left.
            if (this.service.eventDispatcher.getListenerCount(serverTime) == 0) {
                ProtoEnvelope s = new ProtoEnvelope();
                Int64Message d = new Int64Message(14);
                d.hasValue = true;
                d.value = serverTime;
                s.hasTournamentEventsUnsubscribeRequest = true;
                s.tournamentEventsUnsubscribeRequest = d;

                // subscribedTournaments is shared repository state, so it is locked on itself
                // while the key is dropped.
                synchronized (this.service.subscribedTournaments) {
                    this.service.subscribedTournaments.remove(Long.valueOf(serverTime));
                }

                // Sent without a response type, so the unsubscribe is not awaited.
                this.service.send(s);
            }

            cb.onReset();
        }
    }

    /**
     * Sends the list-unsubscribe request without waiting for a reply, then notifies every
     * registered list listener and empties the set, all while holding the holder's lock.
     */
    public final void unsubscribeTournamentList() {
        ProtoService repo = this.service;
        ProtoEnvelope wrapper = new ProtoEnvelope();
        CachedMessage request = new CachedMessage(22);
        wrapper.hasTournamentListUnsubscribeRequest = true;
        wrapper.tournamentListUnsubscribeRequest = request;
        repo.send(wrapper);

        CallbackHolder callbackHolder = this.service.listListeners;
        synchronized (callbackHolder) {
            Iterator<TournamentListEventsListener> iterator =
                    ((CopyOnWriteArraySet<TournamentListEventsListener>) callbackHolder.target).iterator();
            while (iterator.hasNext()) {
                // A failing listener is only logged, so the remaining listeners still get
                // onUnsubscribed and the set is still cleared afterwards.
                try {
                    iterator.next().onUnsubscribed();
                } catch (RemoteException remoteException) {
                    Log.w("ys6", "Error when unsubscribing tournament list listener", remoteException);
                }
            }

            ((CopyOnWriteArraySet) callbackHolder.target).clear();
        }
    }

    /**
     * Same request as requestTournamentWithReason, but with flag false and no label.
     */
    @Override
    public final void requestTournament(long gameServiceId, long id) {
        sendTournamentRequest(gameServiceId, id, false, null);
    }

    @Override
    public final void requestTournamentWithReason(long gameServiceId, long id, String reason) {
        sendTournamentRequest(gameServiceId, id, true, reason);
    }

    /**
     * gameServiceId goes into timestamp, id into count and the boolean into flag; label is set
     * only for a non-null reason. The response is requested but never inspected and an
     * AuthException is dropped, so callers get no sign of failure.
     */
    public final void sendTournamentRequest(long gameServiceId, long id, boolean abstainedVal,
                                            String cancelAbstainedReason) {
        try {
            TournamentRequest msg = new TournamentRequest();
            msg.hasTimestamp = true;
            msg.timestamp = gameServiceId;
            msg.hasCount = true;
            msg.count = id;
            msg.hasFlag = true;
            msg.flag = abstainedVal;
            if (cancelAbstainedReason != null) {
                msg.hasLabel = true;
                msg.label = cancelAbstainedReason;
            }
            ProtoEnvelope wrapper = new ProtoEnvelope();
            wrapper.hasTournamentRequest = true;
            wrapper.tournamentRequest = msg;
            this.service.request(wrapper, TournamentRequestResponse.class);
        } catch (AuthException ignored) {
        }
    }

    /**
     * Returns 0 when the response is missing or unsuccessful or auth fails, otherwise the server's
     * id. A value of zero or below leaves firstValue or secondValue unset, while text is always
     * set, even when null.
     */
    @Override
    public final long findTournamentId(int firstValue, int secondValue, String text) {
        long l = 0L;
        VariantMessage req = new VariantMessage(3);
        if (firstValue > 0) {
            req.hasFirstValue = true;
            req.firstValue = firstValue;
        }
        if (secondValue > 0) {
            req.hasSecondValue = true;
            req.secondValue = secondValue;
        }
        req.hasText = true;
        req.text = text;

        try {
            ProtoService repo = this.service;
            ProtoEnvelope wrapper = new ProtoEnvelope();
            wrapper.hasFindTournamentIdRequest = true;
            wrapper.findTournamentIdRequest = req;
            FindTournamentIdResponse resp = (FindTournamentIdResponse) repo.request(wrapper, FindTournamentIdResponse.class);
            if (resp != null && RoundsRepository.isSuccess(resp.result)) {
                l = resp.tournamentId;
            }
        } catch (AuthException ignored) {
        }

        return l;
    }

    /**
     * Fire-and-forget. A tab number that TournamentTab.fromNumber does not know leaves the payload
     * unset instead of failing, unlike notifyTournamentStatus.
     */
    @Override
    public final void updateTableTicket(int tournamentTab, long userTicketId) {
        ProtoEnvelope wrapper = new ProtoEnvelope();
        TournamentTab tab = TournamentTab.fromNumber(tournamentTab);
        Field15Message message = new Field15Message(6);
        message.hasNumber = true;
        message.number = userTicketId;
        if (tab != null) {
            message.hasPayload = true;
            message.payload = tab;
        }
        wrapper.hasTableTicketUpdateRequest = true;
        wrapper.tableTicketUpdateRequest = message;

        this.service.send(wrapper);
    }

    /**
     * Returns null, not an empty array, for a missing or unsuccessful response or an auth error.
     * On success the boxed ids are copied into a long[] in the server's order.
     */
    @Override
    public final long[] getUserTournamentIds(int first, int second) {
        long[] tournamentIds = null;
        try {
            IntPairMessage request = new IntPairMessage(2);
            request.hasFirst = true;
            request.first = first;
            request.hasSecond = true;
            request.second = second;

            ProtoEnvelope envelope = new ProtoEnvelope();
            envelope.hasUserTournamentIdsRequest = true;
            envelope.userTournamentIdsRequest = request;
            UserTournamentIdsResponse response = (UserTournamentIdsResponse) this.service.request(envelope, UserTournamentIdsResponse.class);
            if (response != null && RoundsRepository.isSuccess(response.result)) {
                tournamentIds = new long[response.tournamentIds.size()];
                for (int j = 0; j < tournamentIds.length; j++) {
                    tournamentIds[j] = response.tournamentIds.get(j);
                }
            }
        } catch (AuthException ignored) {
            Log.w("ys6", "Can't request the list of user tournaments");
        }
        return tournamentIds;
    }

    /**
     * Fire-and-forget. An unknown tab number makes requireNonNull throw NullPointerException
     * before anything is sent.
     */
    @Override
    public final void notifyTournamentStatus(int tournamentTab, int statusCategory,
                                             int statusState, long tournamentId) {
        ProtoEnvelope wrapper = new ProtoEnvelope();
        TournamentTab tab = TournamentTab.fromNumber(tournamentTab);
        TournamentStatusReport a49 = new TournamentStatusReport();
        a49.hasTournamentId = true;
        a49.tournamentId = tournamentId;
        Objects.requireNonNull(tab);
        a49.hasTab = true;
        a49.tab = tab;
        a49.hasCategory = true;
        a49.category = statusCategory;
        a49.hasState = true;
        a49.state = statusState;
        wrapper.hasTournamentStatusReport = true;
        wrapper.tournamentStatusReport = a49;
        this.service.send(wrapper);
    }

    /**
     * tournamentId is sent as the tournament id and is also the key passed to
     * onRegistered/onUnregistered. The game service id is included only when positive. An unknown
     * entry type throws before any request is made.
     */
    @Override
    public final ITournamentRegistrationResponse registerForTournament(int entryType, long tournamentId,
                                                                       long gsId) {
        RoundsRepository repo = this.service;
        RegistrationAction entry_type = RegistrationAction.fromNumber(entryType);
        TournamentRegistrationRequest info11 = new TournamentRegistrationRequest();
        info11.hasTournamentId = true;
        info11.tournamentId = tournamentId;
        if (gsId > 0L) {
            info11.hasGameServiceId = true;
            info11.gameServiceId = gsId;
        }
        Objects.requireNonNull(entry_type);
        info11.hasAction = true;
        info11.action = entry_type;

        TournamentRegistrationResponse resp = null;
        try {
            ProtoEnvelope v21 = new ProtoEnvelope();
            v21.hasTournamentRegistrationRequest = true;
            v21.tournamentRegistrationRequest = info11;
            resp = (TournamentRegistrationResponse) repo.request(v21, TournamentRegistrationResponse.class);
        } catch (AuthException ignored) {
        }

        // Local registration state changes only after a successful response and only for CANCEL
        // and REQUEST; any other action leaves the repository untouched.
        if (resp != null && RoundsRepository.isSuccess(resp.result)) {
            if (entry_type == RegistrationAction.CANCEL) {
                repo.onUnregistered(tournamentId);
            } else if (entry_type == RegistrationAction.REQUEST) {
                repo.onRegistered(tournamentId, false);
            }
        }

        // A non-null response is wrapped even when unsuccessful, so the caller can read the
        // server's result; null means there was no response or auth failed.
        return resp != null ? new ITournamentRegistrationResponse(resp) : null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Each case must read the Parcel fields in the order the client proxy wrote them, and several
     * wire orders differ from the Java parameter order (case 5 reads tournamentId first, case 17
     * reads text first). Cases that end in break fall through to the final return true, so every
     * case that finishes normally returns true, and only codes not listed go to Binder.onTransact.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 through 16777215 (0x00FFFFFF) are the user transaction range; for these the
        // descriptor token written by the proxy must match, or enforceInterface throws
        // SecurityException.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.ITournamentService");
        }
        // INTERFACE_TRANSACTION lies outside that range, so the descriptor query is answered
        // without a token check.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.tournaments.aidl.ITournamentService");
            return true;
        } else {
            boolean subscribed;
            boolean ticketRequested;
            switch (code) {
                case 1: { // subscribeTournamentList
                    IBinder binder = data.readStrongBinder();
                    TournamentListEventsListener iInterface;
                    // In this and the other listener cases, a binder from this process resolves to
                    // the local listener object, while a remote one is wrapped so callbacks go
                    // back across the binder.
                    if (binder == null) {
                        iInterface = null;
                    } else {
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
                        if (queryLocalInterface != null && queryLocalInterface instanceof TournamentListEventsListener) {
                            iInterface = (TournamentListEventsListener) queryLocalInterface;
                        } else {
                            iInterface = new TournamentListEventsListener();
                            iInterface.remote = binder;
                        }
                    }

                    int first = data.readInt();
                    int second = data.readInt();
                    // createTypedArrayList returns null when the client wrote a null list, which
                    // the check below treats like an empty one.
                    ArrayList parameters = data.createTypedArrayList(IParameter.CREATOR);
                    RoundsRepository repo = this.service;
                    subscribed = false;
                    try {
                        TournamentListSubscribeRequest req = new TournamentListSubscribeRequest();
                        req.hasFirst = true;
                        req.first = first;
                        req.hasSecond = true;
                        req.second = second;
                        if (parameters != null && !parameters.isEmpty()) {
                            for (Object ipar : parameters) {
                                GameParameter param = ((IParameter) ipar).message;
                                // Every parcelled parameter must carry a message; otherwise the
                                // NullPointerException leaves onTransact before the listener is
                                // added.
                                Objects.requireNonNull(param);
                                // Swapped for a fresh ArrayList only while it is still empty, that
                                // is before the first add, so all later parameters go into that
                                // same list.
                                if (req.parameters.isEmpty()) {
                                    req.parameters = new ArrayList<>();
                                }
                                req.parameters.add(param);
                            }
                        }

                        // registered up front, dropped again when the server refuses the subscription
                        repo.listListeners.addListener(iInterface);
                        ProtoEnvelope wrapper = new ProtoEnvelope();
                        wrapper.hasTournamentListSubscribeRequest = true;
                        wrapper.tournamentListSubscribeRequest = req;

                        Boolean result = (Boolean) repo.requestAndHandle(wrapper, TournamentListSubscribeResponse.class,
                                new IndexedFunction(26));
                        if (result != null && result) {
                            subscribed = true;
                        } else {
                            repo.listListeners.removeListener(iInterface);
                        }
                    } catch (AuthException ignored) {
                    }

                    if (!subscribed) {
                        Log.w("ys6", "Can't subscribe to tournament list events");
                    }
                    // A failed subscription is still a normal reply carrying 0, not an exception.
                    reply.writeNoException();
                    reply.writeInt(subscribed ? 1 : 0);
                    break;
                }
                case 2: { // unsubscribeTournamentList
                    this.unsubscribeTournamentList();
                    reply.writeNoException();
                    return true;
                }
                // Unlike case 14, a failure here writes an empty list, not null.
                case 3: { // getTournamentListFilters
                    int first = data.readInt();
                    int second = data.readInt();
                    List<IGeneralizedParameters> tournamentListFilters = new ArrayList<>();
                    try {
                        IntPairMessage req = new IntPairMessage(1);
                        // first and second are sent only when positive.
                        if (first > 0) {
                            req.hasFirst = true;
                            req.first = first;
                        }
                        if (second > 0) {
                            req.hasSecond = true;
                            req.second = second;
                        }

                        ProtoService repo = this.service;
                        ProtoEnvelope wrapper = new ProtoEnvelope();
                        wrapper.hasTournamentListFiltersRequest = true;
                        wrapper.tournamentListFiltersRequest = req;

                        TournamentListFiltersResponse resp = (TournamentListFiltersResponse) repo.request(wrapper, TournamentListFiltersResponse.class);
                        if (resp != null && RoundsRepository.isSuccess(resp.result)) {
                            // Each filter is wrapped for parcelling, keeping the server's order.
                            for (ItemListEnvelope filter : resp.filters) {
                                tournamentListFilters.add(new IGeneralizedParameters(filter));
                            }
                        }
                    } catch (AuthException ignored) {
                        Log.w("ys6", "Can't request the list of Tournament List Filters");
                    }
                    reply.writeNoException();
                    reply.writeTypedList(tournamentListFilters);
                    break;
                }
                case 4: { // subscribeTournamentEvents
                    IBinder binder = data.readStrongBinder();
                    ITournamentListener itournamentListener;
                    if (binder == null) {
                        itournamentListener = null;
                    } else {
                        IInterface iInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
                        if (iInterface != null && iInterface instanceof ITournamentListener) {
                            itournamentListener = (ITournamentListener) iInterface;
                        } else {
                            TournamentEventsListenerProxy proxy = new TournamentEventsListenerProxy();
                            itournamentListener = proxy;
                            proxy.remote = binder;
                        }
                    }

                    subscribed = this.subscribeTournamentEvents(itournamentListener);
                    reply.writeNoException();
                    reply.writeInt(subscribed ? 1 : 0);
                    break;
                }
                // Wire order is tournamentId, tab, category, state, while the method takes the tab
                // first and tournamentId last.
                case 5: { // notifyTournamentStatus
                    long tournamentId = data.readLong();
                    int tournamentTab = data.readInt();
                    int statusCategory = data.readInt();
                    int statusState = data.readInt();
                    this.notifyTournamentStatus(tournamentTab, statusCategory, statusState, tournamentId);
                    reply.writeNoException();
                    return true;
                }
                // Wire order is the ticket id, then the tab.
                case 6: { // updateTableTicket
                    long userTicketId = data.readLong();
                    int tournamentTab = data.readInt();
                    this.updateTableTicket(tournamentTab, userTicketId);
                    reply.writeNoException();
                    return true;
                }
                case 7: { // unsubscribeTournamentEvents
                    IBinder binder = data.readStrongBinder();
                    ITournamentListener iInterface;
                    if (binder == null) {
                        iInterface = null;
                    } else {
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
                        if (queryLocalInterface != null && queryLocalInterface instanceof ITournamentListener) {
                            iInterface = (ITournamentListener) queryLocalInterface;
                        } else {
                            TournamentEventsListenerProxy proxy = new TournamentEventsListenerProxy();
                            iInterface = proxy;
                            proxy.remote = binder;
                        }
                    }

                    this.unsubscribeTournamentEvents(iInterface);
                    reply.writeNoException();
                    return true;
                }
                case 8: { // registerForTournament
                    long tournamentId = data.readLong();
                    long gameServiceId = data.readLong();
                    // The entry type is the third value on the wire; this readInt runs after both
                    // readLong calls because those were stored in locals first.
                    ITournamentRegistrationResponse response = this.registerForTournament(data.readInt(), tournamentId, gameServiceId);
                    reply.writeNoException();
                    NetworkUtils.writeTypedObject(reply, response);
                    return true;
                }
                case 9: { // requestTournamentTicketSend
                    long l = data.readLong();
                    int buyInNumber = data.readInt();
                    int priorityNumber = data.readInt();
                    // Locks the stub like subscribeTournamentEvents, so the two never run
                    // together. An unknown buy-in or priority number throws NullPointerException
                    // out of onTransact, and the reply is 1 only for a successful response.
                    synchronized (this) {
                        MessagePart13 req = new MessagePart13(1);
                        req.hasValue = true;
                        req.value = l;
                        BuyInType it_num = BuyInType.fromNumber(buyInNumber);
                        Objects.requireNonNull(it_num);
                        req.hasPayload = true;
                        req.payload = it_num;
                        EventPriority nt_num = EventPriority.fromNumber(priorityNumber);
                        Objects.requireNonNull(nt_num);
                        req.hasExtra = true;
                        req.extra = nt_num;
                        try {
                            ProtoService s = this.service;
                            ProtoEnvelope r = new ProtoEnvelope();
                            r.hasTournamentTicketSendRequest = true;
                            r.tournamentTicketSendRequest = req;
                            TournamentTicketSendResponse resp = (TournamentTicketSendResponse) s.request(r, TournamentTicketSendResponse.class);
                            if (resp != null && RoundsRepository.isSuccess(resp.result)) {
                                ticketRequested = true;
                            } else {
                                ticketRequested = false;
                            }
                        } catch (AuthException ignored) {
                            ticketRequested = false;
                        }
                    }
                    reply.writeNoException();
                    reply.writeInt(ticketRequested ? 1 : 0);
                    break;
                }
                case 10: // not supported: the arguments are consumed and the call fails
                    data.readInt();
                    data.readInt();
                    data.createTypedArrayList(com.renlano.client.android.services.gameservice.IParameter.CREATOR);
                    IGameProfile iGameProfile = null;
                    if (0 != data.readInt()) {
                        iGameProfile = com.renlano.client.android.services.tournaments.IGameProfile.CREATOR.createFromParcel(data);
                    }
                    throw new RemoteException();
                // ProtoPair carries the result code in first and the table info in second; null is
                // written unless the response exists and its result succeeds.
                case 11: { // getTournamentTableInfo
                    long l = data.readLong();
                    long l1 = data.readLong();
                    ITournamentTableInfo tournamentTableInfo = null;
                    try {
                        Int64PairMessage request = new Int64PairMessage(4);
                        request.hasFirst = true;
                        request.first = l;
                        request.hasSecond = true;
                        request.second = l1;

                        ProtoService repo = this.service;
                        ProtoEnvelope envelope = new ProtoEnvelope();
                        envelope.hasTournamentTableInfoRequest = true;
                        envelope.tournamentTableInfoRequest = request;

                        ProtoPair response = (ProtoPair) repo.request(envelope, ProtoPair.class);
                        if (response != null && RoundsRepository.isSuccess(response.first)) {
                            tournamentTableInfo = new ITournamentTableInfo(response.second);
                        }
                    } catch (AuthException ignored) {
                    }
                    reply.writeNoException();
                    NetworkUtils.writeTypedObject(reply, tournamentTableInfo);
                    break;
                }
                case 12: { // requestTournament
                    long gameServiceId = data.readLong();
                    long id = data.readLong();
                    this.requestTournament(gameServiceId, id);
                    reply.writeNoException();
                    return true;
                }
                // Goes straight to sendTournamentRequest with flag true, the same call
                // requestTournamentWithReason makes.
                case 13: { // requestTournamentWithReason
                    long gameServiceId = data.readLong();
                    long id = data.readLong();
                    String reason = data.readString();
                    this.sendTournamentRequest(gameServiceId, id, true, reason);
                    reply.writeNoException();
                    return true;
                }
                // Any failure leaves the list null, so the client reads a null list instead of an
                // empty one; on success the list is sized to the server's ticket count.
                case 14: { // findUserTournamentTickets
                    List<IUserTicketInfo> userTickets = null;
                    try {
                        CachedMessage request = new CachedMessage(23);

                        ProtoService repo = this.service;
                        ProtoEnvelope envelope = new ProtoEnvelope();
                        envelope.hasUserTournamentTicketsRequest = true;
                        envelope.userTournamentTicketsRequest = request;

                        UserTournamentTicketsResponse response = (UserTournamentTicketsResponse) repo.request(envelope, UserTournamentTicketsResponse.class);
                        if (response != null && RoundsRepository.isSuccess(response.result)) {
                            userTickets = new ArrayList<>(response.tickets.size());
                            for (TimedRequest wrapper : response.tickets) {
                                userTickets.add(new IUserTicketInfo(wrapper));
                            }
                        }
                    } catch (AuthException ignored) {
                        Log.w("ys6", "Can't request the list of user tickets");
                    }
                    reply.writeNoException();
                    reply.writeTypedList(userTickets);
                    break;
                }
                // Only the presence of operationResult is checked, not a success code, so a
                // failure result from the server is still passed back; null means no response, no
                // result, or an auth failure.
                case 15: { // presentUserTicketToGame
                    long l = data.readLong();
                    long l1 = data.readLong();
                    IOperationResult operationResult = null;
                    try {
                        Int64PairMessage request = new Int64PairMessage(3);
                        request.hasFirst = true;
                        request.first = l;
                        request.hasSecond = true;
                        request.second = l1;

                        ProtoService repo = this.service;
                        ProtoEnvelope envelope = new ProtoEnvelope();
                        envelope.hasPresentUserTicketRequest = true;
                        envelope.presentUserTicketRequest = request;

                        PresentUserTicketResponse response = (PresentUserTicketResponse) repo.request(envelope, PresentUserTicketResponse.class);
                        if (response != null && response.hasOperationResult) {
                            operationResult = new IOperationResult(response.operationResult);
                        }
                    } catch (AuthException ignored) {
                        Log.w("ys6", "Can't present the ticket to user");
                    }
                    reply.writeNoException();
                    NetworkUtils.writeTypedObject(reply, operationResult);
                    break;
                }
                case 16: { // getUserTournamentIds
                    int first = data.readInt();
                    int second = data.readInt();
                    long[] userTournamentIds = this.getUserTournamentIds(first, second);
                    reply.writeNoException();
                    reply.writeLongArray(userTournamentIds);
                    return true;
                }
                // Wire order is text, then the two ints, while the method takes the ints first.
                case 17: { // findTournamentId
                    String text = data.readString();
                    int firstValue = data.readInt();
                    int secondValue = data.readInt();
                    long tournamentId = this.findTournamentId(firstValue, secondValue, text);
                    reply.writeNoException();
                    reply.writeLong(tournamentId);
                    return true;
                }
                case 18: { // addCompositeRoundsListener
                    IBinder binder = data.readStrongBinder();
                    IDataService listener;
                    if (binder == null) {
                        listener = null;
                    } else {
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundsListener");
                        // instanceof is false for null, so a missing local interface falls to the
                        // proxy branch without a separate null check.
                        if (queryLocalInterface instanceof IDataService) {
                            listener = (IDataService) queryLocalInterface;
                        } else {
                            CompositeRoundsListenerProxy proxy = new CompositeRoundsListenerProxy();
                            proxy.remote = binder;
                            listener = proxy;
                        }
                    }

                    this.addCompositeRoundsListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case 19: { // removeCompositeRoundsListener
                    IBinder binder = data.readStrongBinder();
                    IDataService listener;
                    if (binder == null) {
                        listener = null;
                    } else {
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundsListener");
                        if (queryLocalInterface != null && queryLocalInterface instanceof IDataService) {
                            listener = (IDataService) queryLocalInterface;
                        } else {
                            CompositeRoundsListenerProxy proxy = new CompositeRoundsListenerProxy();
                            listener = proxy;
                            proxy.remote = binder;
                        }
                    }

                    this.removeCompositeRoundsListener(listener);
                    reply.writeNoException();
                    return true;
                }
                // Wire order is value, tournamentGsId, registrationId, the token string, then the
                // result-listener binder.
                case 20: { // registerCompositeRoundRegistration
                    int i1 = data.readInt();
                    int tournamentGsId = data.readInt();
                    int registrationId = data.readInt();
                    String authToken = data.readString();
                    IBinder binder = data.readStrongBinder();
                    RoundRegistrationResultListener callback;
                    if (binder == null) {
                        callback = null;
                    } else {
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener");
                        if (queryLocalInterface != null && queryLocalInterface instanceof RoundRegistrationResultListener) {
                            callback = (RoundRegistrationResultListener) queryLocalInterface;
                        } else {
                            RegistrationResultListenerProxy proxy = new RegistrationResultListenerProxy();
                            callback = proxy;
                            proxy.remote = binder;
                        }
                    }

                    this.registerCompositeRoundRegistration(i1, tournamentGsId, registrationId, authToken, callback);
                    reply.writeNoException();
                    return true;
                }
                case 21: { // unregisterCompositeRoundRegistration
                    this.service.unregisterCompositeRound();
                    reply.writeNoException();
                    return true;
                }
                // Codes not listed here, including the framework's own, are left to Binder.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        return true;
    }

    /**
     * Listeners are grouped by the name each returns from getName, in the map that also caches
     * that name's rounds, and the map's lock is held throughout, including during the remote
     * getName and sendItems calls. A listener already in its group is neither added again nor sent
     * the rounds again, while a new one gets any cached rounds at once. Whenever no rounds are
     * cached yet, a load task is queued on the repository, even for a listener that was already
     * present. A RemoteException is printed and swallowed, leaving the map in whatever state it
     * had reached.
     */
    @Override
    public final void addCompositeRoundsListener(IDataService iDataService) {
        RoundsRequest r = this.service.compositeRounds;

        synchronized ((HashMap) r.data) {
            try {
                String id = iDataService.getName();
                CompositeRoundsEntry s = (CompositeRoundsEntry) ((HashMap) r.data).get(id);
                if (s == null) {
                    s = new CompositeRoundsEntry();
                    s.listeners = new ArrayList<>();
                    ((HashMap) r.data).put(id, s);
                }

                if (!s.listeners.contains(iDataService)) {
                    s.listeners.add(iDataService);
                    if (s.rounds != null) {
                        iDataService.sendItems(s.rounds);
                    }
                }

                if (s.rounds == null) {
                    ((RoundsRepository) r.owner).execute(new MultiTaskRunnable(r, id, false, 22));
                }
            } catch (RemoteException pto) {
                pto.printStackTrace();
            }

        }
    }

    /**
     * Only removes the listener from its name group; the group entry and any cached rounds stay in
     * the map, so a later add under the same name gets them at once. Unknown names are ignored.
     */
    @Override
    public final void removeCompositeRoundsListener(IDataService iDataService) {
        RoundsRequest r = service.compositeRounds;

        synchronized ((HashMap) r.data) {
            try {
                String id = iDataService.getName();
                CompositeRoundsEntry requestInfo = (CompositeRoundsEntry) ((HashMap) r.data).get(id);
                if (requestInfo != null) {
                    requestInfo.listeners.remove(iDataService);
                }
            } catch (RemoteException remoteException) {
                remoteException.printStackTrace();
            }
        }
    }

    /**
     * The repository holds one registration listener at a time. A previous one is cleared from the
     * slot and sent onStarted then onStopped, with its RemoteException ignored, before the new one
     * takes the slot. The play request is sent without waiting for a reply, cb.onFinished follows
     * straight after the send, and a RemoteException from onFinished propagates to the caller.
     */
    @Override
    public final void registerCompositeRoundRegistration(int value, int tournamentGsId,
                                                         int registrationId, String authToken,
                                                         RoundRegistrationResultListener cb) throws RemoteException {
        RoundsRepository g = this.service;
        AdLoadCallback h = g.compositeRegistration;
        RoundRegistrationResultListener prev = (RoundRegistrationResultListener) h.listener;
        if (prev != null) {
            h.listener = null;

            try {
                prev.onStarted();
                prev.onStopped();
            } catch (RemoteException ignored) {
            }
        }

        boolean isSet = h.listener == null && cb != null;
        if (isSet) {
            h.listener = cb;
        }

        if (isSet) {
            IntStringMessage message = new IntStringMessage();
            message.hasFirstInt = true;
            message.firstInt = value;
            message.hasSecondInt = true;
            message.secondInt = tournamentGsId;
            message.hasCount = true;
            message.count = registrationId;
            message.hasName = true;
            message.name = authToken;

            ProtoEnvelope envelope = new ProtoEnvelope();
            envelope.hasCompositeTournamentPlayRequest = true;
            envelope.compositeTournamentPlayRequest = message;
            g.send(envelope);
            if (cb != null) {
                cb.onFinished();
            }

        } else {
            Log.w("ys6", "Can't register in composite tournament round, cuz CompositeTournamentRoundRegistrationResultListener is already set");
            if (cb != null) {
                try {
                    cb.onStarted();
                    cb.onStopped();
                } catch (RemoteException ignored) {
                }

            }
        }
    }

}
