/*
 * Routes the tournament protocol between the server and the app's screens. parseMessage reads
 * every message as a ProtoEnvelope. handleMessage sends notifications to eventDispatcher and
 * composite play results to the pending registration listener; any other answer goes first to
 * onResponse and then to the oldest handler that sendRequest queued for that answer class.
 * Registrations are tracked by tournament id, so a listener is added to eventDispatcher once and
 * removed once. pendingHandlers and subscribedTournaments are each locked on themselves.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The tournament service of the app service (service id 16): it speaks the tournament protocol
 * (ProtoEnvelope), answers the screens through TournamentServiceStub, spreads the tournament
 * events to the subscribed listeners (eventDispatcher) and keeps the rounds of composite
 * tournaments (compositeRounds) and the one pending composite round registration.
 */
public final class RoundsRepository extends ProtoService {
    private static final String TAG = "ys6";
    /** Tournaments or rounds asked for in one page. */
    public static final int PAGE_SIZE = 20;

    /** The app service, the context that the service's screens are started from. */
    public final Context context;
    /** Callbacks of the service's events in the app service. */
    public Object callbacks;
    /** The listeners of each tournament's events, by tournament id. */
    public TournamentEventDispatcher eventDispatcher;
    public HashMap tournaments;
    public HashMap subscriptions;
    public HashMap requests;
    /** The listeners of the tournament list. */
    public final CallbackHolder listListeners = new CallbackHolder(0) {
    };
    /** The tournaments whose events the server sends us; guarded by itself. */
    public final Set<Long> subscribedTournaments = new HashSet<>();
    public RoundsRequest compositeRounds;
    /** Holds the listener of the pending composite round registration. */
    public AdLoadCallback compositeRegistration;
    /** The registrations followed until their tournament starts, by tournament id. */
    private final HashMap<Long, TournamentRegistrationListener> registrations = new HashMap<>();
    /** Requests whose answer goes to a handler instead of a waiting thread, oldest first. */
    private final ArrayList<Object[]> pendingHandlers = new ArrayList<>();

    public RoundsRepository(AppService service, int serviceId, String serviceName) {
        super(service, serviceId, serviceName, true);
        this.context = service;
    }

    /** A tournament answer succeeded when its result is OK; a missing result did not. */
    public static boolean isSuccess(ErrorResponse result) {
        // Both the has-flag and the OK code are needed: a result whose code is OK but whose
        // hasCode is false counts as a failure.
        return result != null && result.hasCode && result.code == TournamentResponseCode.OK;
    }

    /** The service's list settings. */
    public final RoundsRepository getConfig() {
        return this;
    }

    public final int getPageSize() {
        return PAGE_SIZE;
    }

    /** The tournament types of the client's games. */
    public final int[] getTypeIds() {
        return getBaseApplication().getTypeIds();
    }

    public final com.renlano.client.android.app.BaseApplication getBaseApplication() {
        // The cast expects the service's application to be a BaseApplication; any other
        // Application type throws ClassCastException here.
        return (com.renlano.client.android.app.BaseApplication) service.getApplication();
    }

    /** Runs the task on the service's worker thread. */
    public final void execute(Runnable task) {
        post(task);
    }

    /**
     * Sends the request without waiting; its answer (of the given class) goes to the handler. An
     * AuthException means it could not be sent.
     */
    public final void sendRequest(MessageMicro request, Class responseClass, MediaRequest handler) throws AuthException {
        // The handler is queued before the send, so an answer that arrives on another thread right
        // after sending still finds it waiting.
        synchronized (pendingHandlers) {
            pendingHandlers.add(new Object[]{responseClass, handler});
        }
        if (!send(request)) {
            synchronized (pendingHandlers) {
                // After a failed send the entry is taken back out, matched by handler identity; if
                // the same handler object was queued twice, only its oldest entry is removed.
                removeHandler(handler);
            }
            throw new AuthException(serviceName + ": no connection to send the request");
        }
    }

    private void removeHandler(MediaRequest handler) {
        Iterator<Object[]> iterator = pendingHandlers.iterator();
        while (iterator.hasNext()) {
            // Index 1 of each entry holds the handler and index 0 the expected answer class.
            if (iterator.next()[1] == handler) {
                iterator.remove();
                return;
            }
        }
    }

    /** Gives an answer to the oldest handler waiting for its class; false when none waits. */
    private boolean deliverToHandler(MessageMicro answer) {
        MediaRequest taker = null;
        synchronized (pendingHandlers) {
            Iterator<Object[]> iterator = pendingHandlers.iterator();
            while (iterator.hasNext()) {
                Object[] pending = iterator.next();
                // isInstance also accepts subclasses of the expected class; two handlers waiting
                // for the same class are served in the order they were queued.
                if (((Class) pending[0]).isInstance(answer)) {
                    taker = (MediaRequest) pending[1];
                    iterator.remove();
                    break;
                }
            }
        }
        if (taker == null) {
            return false;
        }
        // deliver runs after the lock is released, so the lock is not held while the handler
        // works, and other threads can queue or receive answers meanwhile.
        taker.deliver(answer);
        return true;
    }

    /**
     * The user registered for the tournament: its events are followed, so the registration
     * progress shows when the tournament calls the user.
     */
    public final void onRegistered(long tournamentId, boolean fromServer) {
        TournamentRegistrationListener listener;
        synchronized (registrations) {
            // A second registration for the same tournament is ignored, so this path never gives
            // eventDispatcher two listeners for one id.
            if (registrations.containsKey(tournamentId)) {
                return;
            }
            listener = new TournamentRegistrationListener(this, tournamentId, !fromServer);
            registrations.put(tournamentId, listener);
        }
        // The map changes inside the lock but the dispatcher is called outside it, so the
        // registrations lock is never held while eventDispatcher runs.
        eventDispatcher.addListener(listener);
    }

    public final void onUnregistered(long tournamentId) {
        TournamentRegistrationListener listener;
        synchronized (registrations) {
            // remove returns null for an unknown id, which makes a repeated or unmatched
            // unregister a no-op.
            listener = registrations.remove(tournamentId);
        }
        if (listener != null) {
            eventDispatcher.removeListener(listener);
        }
    }

    /** Drops the pending composite round registration; its listener is told it was let go. */
    public final void unregisterCompositeRound() {
        // compositeRegistration must already be set, because it is dereferenced without a check.
        AdLoadCallback registration = compositeRegistration;
        RoundRegistrationResultListener listener = (RoundRegistrationResultListener) registration.listener;
        // The listener is cleared before it is called, so onStopped and a later server verdict
        // cannot both reach the same listener through this holder.
        registration.listener = null;
        if (listener != null) {
            try {
                listener.onStopped();
            } catch (RemoteException e) {
                // the screen is gone
            }
        }
    }

    @Override
    public MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        // A malformed buffer raises InvalidProtocolBufferMicroException to the caller instead of
        // yielding a partial envelope.
        return new ProtoEnvelope().mergeFrom(data.toByteArray());
    }

    @Override
    public boolean handleMessage(MessageMicro message) {
        ProtoEnvelope envelope = (ProtoEnvelope) message;
        // Notifications and composite play results are checked before answerOf, so an envelope
        // that carries one of them is never offered to handlers, even if it also holds an answer.
        if (envelope.hasTournamentNotification) {
            // an event of a tournament
            eventDispatcher.notifyListeners(envelope.tournamentNotification);
            return true;
        }
        if (envelope.hasCompositeTournamentPlayResponse) {
            onCompositeRegistrationResult(envelope.compositeTournamentPlayResponse);
            return true;
        }
        MessageMicro answer = answerOf(envelope);
        if (answer == null) {
            // An envelope with none of the known parts is reported as not handled.
            return false;
        }
        // onResponse has the first claim; only when it returns false is the answer matched against
        // the queued handlers.
        if (onResponse(answer) || deliverToHandler(answer)) {
            return true;
        }
        Log.w(TAG, "Unexpected tournament service answer " + answer.getClass().getSimpleName());
        return false;
    }

    /** The answer part of an envelope from the server, or null when it carries none. */
    private static MessageMicro answerOf(ProtoEnvelope e) {
        // The checks run in a fixed order and the first set flag wins, so an envelope with two
        // answer parts yields only the one listed earlier.
        if (e.hasTournamentListSubscribeResponse) return e.tournamentListSubscribeResponse;
        if (e.hasTournamentListFiltersResponse) return e.tournamentListFiltersResponse;
        if (e.hasTournamentRegistrationResponse) return e.tournamentRegistrationResponse;
        if (e.hasTournamentTicketSendResponse) return e.tournamentTicketSendResponse;
        if (e.hasTournamentTableInfoResponse) return e.tournamentTableInfoResponse;
        if (e.hasTournamentRequestResponse) return e.tournamentRequestResponse;
        if (e.hasCompositeRoundsResponse) return e.compositeRoundsResponse;
        if (e.hasTournamentEventsSubscribeResponse) return e.tournamentEventsSubscribeResponse;
        if (e.hasUserTournamentTicketsResponse) return e.userTournamentTicketsResponse;
        if (e.hasPresentUserTicketResponse) return e.presentUserTicketResponse;
        if (e.hasUserTournamentIdsResponse) return e.userTournamentIdsResponse;
        if (e.hasFindTournamentIdResponse) return e.findTournamentIdResponse;
        return null;
    }

    /** The server's verdict on the composite round registration goes to its listener, which is then let go. */
    private void onCompositeRegistrationResult(CompositeTournamentPlayResponse answer) {
        AdLoadCallback registration = compositeRegistration;
        RoundRegistrationResultListener listener = (RoundRegistrationResultListener) registration.listener;
        // Cleared before use, so a second result or a later unregisterCompositeRound finds null
        // and does nothing.
        registration.listener = null;
        if (listener == null) {
            return;
        }
        try {
            // Accepted: the screen waits in the round's tournament; refused: it shows why and closes.
            if (isSuccess(answer.result)) {
                listener.onTimestamp(answer.tournamentId);
            } else {
                // A failure that carries no result object sends an empty message.
                listener.onMessage(answer.result != null ? answer.result.message : "");
            }
        } catch (RemoteException e) {
            // the screen is gone
        }
    }

    @Override
    public Object createBinder() {
        // Each call builds a new TournamentServiceStub around this service.
        return new TournamentServiceStub(this);
    }

    /** A new session: the server has forgotten our subscriptions. */
    @Override
    public void onDisconnected() {
        // The queued handlers are dropped without being called, so requests sent before the
        // disconnect never get an answer; registrations and eventDispatcher listeners are left as
        // they are.
        synchronized (subscribedTournaments) {
            subscribedTournaments.clear();
        }
        synchronized (pendingHandlers) {
            pendingHandlers.clear();
        }
    }
}
