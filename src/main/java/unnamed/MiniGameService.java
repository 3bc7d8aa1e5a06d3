/*
 * Routes mini-game traffic between the server and the game screens. handleMessage takes what
 * parseMessage decodes, sends answers on to the request waiting for them, and hands events to
 * Listeners. Listeners filters events by gameInPlay and calls each subscribed
 * TournamentEventCallback. Screens go the other way through the binder from createBinder,
 * subscribing and sending their status through Listeners.handleStatus. When the session closes,
 * every listener is told the game finished, whatever game it shows.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The mini games' sub-service. Screens reach it through MiniGameServiceStub: they subscribe a
 * listener, send their moves (onData) and their status. Its messages travel as MiniGameServiceMessage:
 * an answer to a request goes to the request waiting for it, and each game event (a FlagMessage,
 * its code one of the EVENT_ values) reaches every subscribed listener.
 */
public final class MiniGameService extends AuthListener {

    /**
     * These are the codes of FlagMessage.code that Listeners.dispatch switches on. A code outside
     * 1 to 7 is logged and ends that dispatch.
     */
    public static final int EVENT_STARTED = 1;
    public static final int EVENT_FINISHED = 2;
    public static final int EVENT_DATA = 3;
    public static final int EVENT_SNAPSHOT = 4;
    public static final int EVENT_UPDATE = 5;
    /** The round's result: the bytes, and a value other than 0 when the round was played out. */
    public static final int EVENT_RESULT = 6;
    /** The value is the round's time or amount. */
    public static final int EVENT_TIME = 7;

    /**
     * There is one Listeners per service, created with it; the binder and handleMessage both reach
     * the screens through this instance.
     */
    public final Listeners listenerManager = new Listeners(this);

    /** The service as the app service registers it: the id after the other sub-services. */
    public MiniGameService(AppService appService) {
        this(appService, 27, "Mini Game Service", true);
    }

    public MiniGameService(AppService appService, int serviceId, String serviceName, boolean loginRequired) {
        super(appService, serviceId, serviceName, loginRequired);
    }

    @Override
    public final Object createBinder() {
        // Each call wraps this same service in a new MiniGameServiceStub, so every screen's binder
        // shares listenerManager.
        return new MiniGameServiceStub(this);
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        // The payload is copied into a fresh array and merged into a new message. A malformed
        // payload throws InvalidProtocolBufferMicroException to the caller instead of reaching
        // handleMessage.
        return new MiniGameServiceMessage().mergeFrom(data.toByteArray());
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        // The cast relies on every message here coming from parseMessage above.
        MiniGameServiceMessage config = (MiniGameServiceMessage) message;
        // Fields are checked in a fixed order: bounds (field 11), then history (field 9), then
        // agent (field 2). A message with more than one set is handled only for the first, and
        // both event fields go through the same dispatch.
        if (config.hasBounds) {
            listenerManager.dispatch(config.bounds);
        } else if (config.hasHistory) {
            listenerManager.dispatch(config.history);
        } else if (config.hasAgent) {
            dispatchResponse(config.agent);
        } else {
            // No known field was set, so false reports the message as not handled.
            return false;
        }
        return true;
    }

    /** The listeners lose their game when the session is over. */
    @Override
    public final void onSessionClosed() {
        listenerManager.dispatchFinished();
    }

    /** The screens subscribed to the mini games' events. */
    public static final class Listeners {
        private final MiniGameService service;
        /**
         * Iteration over a CopyOnWriteArrayList works on a snapshot. dispatch can therefore drop a
         * dead listener mid-loop, and subscriptions from other threads do not disturb a running
         * dispatch.
         */
        private final CopyOnWriteArrayList<TournamentEventCallback> listeners = new CopyOnWriteArrayList<>();
        /** The game type (a listener's getStatus) of the last move sent; 0 before any. */
        public volatile int gameInPlay;

        Listeners(MiniGameService service) {
            this.service = service;
        }

        public final void addListener(TournamentEventCallback listener) {
            if (listener != null) {
                // addIfAbsent keeps a screen that subscribes twice from getting each event twice,
                // and null is ignored.
                listeners.addIfAbsent(listener);
            }
        }

        public final void removeListener(TournamentEventCallback listener) {
            listeners.remove(listener);
        }

        /** A screen's status (ready for the next round, say) goes to the server. */
        public final void handleStatus(int status) {
            // The status travels as the code of a FlagMessage in field 7. Both hasCode and
            // hasMetadata must be set, or writeTo leaves the code and the field out of what is
            // sent.
            FlagMessage flag = new FlagMessage(0);
            flag.hasCode = true;
            flag.code = status;
            MiniGameServiceMessage message = new MiniGameServiceMessage();
            message.hasMetadata = true;
            message.metadata = flag;
            service.send(message);
        }

        /** Hands a game event to every listener; a listener whose screen has gone is dropped. */
        public final void dispatch(FlagMessage event) {
            // The bytes are copied once and the same array goes to every listener. It is null when
            // the event has no data, so listeners must accept null.
            byte[] data = event.hasData ? event.data.toByteArray() : null;
            for (TournamentEventCallback listener : listeners) {
                try {
                    // Each mini game's screen listens at once; another game's bytes are not its own.
                    if (gameInPlay != 0 && listener.getStatus() != gameInPlay) {
                        continue;
                    }
                    switch (event.code) {
                        case EVENT_STARTED:
                            listener.onStarted();
                            break;
                        case EVENT_FINISHED:
                            listener.onFinished();
                            break;
                        case EVENT_DATA:
                            listener.onDataReceived(data);
                            break;
                        case EVENT_SNAPSHOT:
                            listener.onSnapshotReceived(data);
                            break;
                        case EVENT_UPDATE:
                            listener.onUpdateReceived(data);
                            break;
                        case EVENT_RESULT:
                            // The value is turned into a flag. For example, a value of 1 or any
                            // other non-zero number gives true, and 0 gives false.
                            listener.onResultReceived(event.value != 0, data);
                            break;
                        case EVENT_TIME:
                            listener.onTimeChanged(event.value);
                            break;
                        default:
                            // An unknown code returns from the whole method rather than skipping
                            // one listener. It is logged once, and no later listener sees it; if
                            // every listener was skipped by the game filter, nothing is logged.
                            Log.w(service.serviceName, "Unknown mini game event " + event.code);
                            return;
                    }
                } catch (RemoteException e) {
                    // A RemoteException marks a listener whose process is gone. Removing it here
                    // is allowed mid-loop because of the snapshot iteration.
                    listeners.remove(listener);
                }
            }
        }

        final void dispatchFinished() {
            // Unlike dispatch, no gameInPlay filter applies, so every subscribed screen hears that
            // its game ended.
            for (TournamentEventCallback listener : listeners) {
                try {
                    listener.onFinished();
                } catch (RemoteException e) {
                    listeners.remove(listener);
                }
            }
        }
    }
}
