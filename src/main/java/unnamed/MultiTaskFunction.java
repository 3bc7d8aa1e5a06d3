/*
 * Adapts the answer to a request to the Function1 callback shape. The constructor stores the
 * sending call's objects and a kind, and invoke picks the handler by kind; only kind 15 is
 * handled. For kind 15, invoke casts the reply to TournamentEventsSubscribeResponse, first to
 * TournamentServiceStub and second to ITournamentListener. It then updates the stub's
 * RoundsRepository: the event dispatcher, the set of subscribed keys and the tournament map, each
 * collection locked on itself. The result is a Boolean saying whether the subscription took.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

import kotlin.jvm.functions.Function1;

/**
 * Turns the answer to a request into the result of the call that sent it, with the objects that
 * call passed along. Kind 15: the reply (TournamentEventsSubscribeResponse) to subscribing a listener (second) to one
 * tournament's events through the tournament stub (first).
 */
public final class MultiTaskFunction implements Function1<Object, Object> {
    public final Object first;
    public final Object second;
    /** Carried for the caller; the subscription reply does not depend on it. */
    public final boolean flag;
    public final int kind;

    public MultiTaskFunction(Object first, Object second, boolean flag, int kind) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object response) {
        // Any kind but 15 throws at once; kind 3, for example, fails with "no reply handler of
        // kind 3".
        switch (kind) {
            case 15:
                return onSubscribed((TournamentEventsSubscribeResponse) response);
            default:
                throw new IllegalStateException("no reply handler of kind " + kind);
        }
    }

    /**
     * A successful reply registers the listener under its server-time key, records the key as
     * subscribed and hands the listener the tournament as it stands. A listener that dies on the
     * way is dropped again and the subscription reported as failed.
     */
    private Boolean onSubscribed(TournamentEventsSubscribeResponse reply) {
        // When isSuccess rejects the reply's status, nothing is registered and FALSE is returned.
        if (!RoundsRepository.isSuccess(reply.first)) {
            return Boolean.FALSE;
        }
        RoundsRepository repo = ((TournamentServiceStub) first).service;
        ITournamentListener listener = (ITournamentListener) second;
        // The listener is added before any remote call, so the catch below has to remove it again.
        repo.eventDispatcher.addListener(listener);
        try {
            // This is a remote call, so it can throw RemoteException after the listener was
            // already added.
            long key = listener.getServerTime();
            synchronized (repo.subscribedTournaments) {
                repo.subscribedTournaments.add(Long.valueOf(key));
            }
            if (reply.hasSecond) {
                // An ITournamentInfo moves the members out of its message, so the listener gets its own copy.
                TournamentData listenerCopy = (TournamentData) new TournamentData().mergeFrom(reply.second.toByteArray());
                // The service keeps the tournament as it stands, for its own result listener.
                synchronized (repo.tournaments) {
                    // This runs only after the listener's copy took its bytes, because the
                    // ITournamentInfo built here moves the members out of reply.second.
                    repo.tournaments.put(Long.valueOf(key), new ITournamentInfo(reply.second));
                }
                listener.onTournamentInfo(new ITournamentInfo(listenerCopy));
            }
            // TRUE also when the reply carried no tournament; the key is recorded either way.
            return Boolean.TRUE;
        } catch (RemoteException | com.google.protobuf.micro.InvalidProtocolBufferMicroException e) {
            // Both failures, a remote call or re-parsing the copy, end the same way: the listener
            // leaves the dispatcher and FALSE is returned.
            Log.w("ys6", "Tournament events listener died while subscribing", e);
            repo.eventDispatcher.removeListener(listener);
            return Boolean.FALSE;
        }
    }
}
