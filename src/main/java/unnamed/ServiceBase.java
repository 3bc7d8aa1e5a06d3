/*
 * Drives a sub-service's own session on top of the user's connection. The first usable connection
 * runs init once, then a worker-thread request sends the opening message, and handleMessage reads
 * the answer to set sessionOpen and either call onConnected or log the refusal. Later messages
 * with a status header are offered to waiting requests first, and whatever is left goes to
 * enqueueMessage, which subclasses override and whose default only logs. A lost connection clears
 * sessionOpen and the shared connection reference, and onDestroy runs deInit only if init ran.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

/**
 * Base of a sub-service that keeps a session of its own with its server part (the messaging
 * service): once the user's session allows it, it sends its opening message
 * (createInitialMessage) and waits for the answer of the session class (getExpectedClasses),
 * which opens the session (onConnected) or refuses it. The messages that follow are answers to
 * waiting requests, recognised by their status header, or pushes, which the subclass queues for
 * its own processing (enqueueMessage).
 */
public abstract class ServiceBase extends AuthListener {
    private static final String TAG = "ServiceBase";

    /** Whether the server part has accepted the session of this connection. */
    public volatile boolean sessionOpen;
    /**
     * Whether init has run and deInit has not; it is read and written only while holding this
     * object's monitor, so each runs once per start.
     */
    private boolean started;

    public ServiceBase(AppService appService, int serviceId, String serviceName) {
        super(appService, serviceId, serviceName, true);
    }

    /** The class of the server's answer to the opening message. */
    public abstract Class getExpectedClasses();

    /** The message that asks the server part for a session. */
    public abstract MessageMicro createInitialMessage();

    /** Whether an answer of the session class refuses the session. */
    public abstract boolean isRosterMessage(MessageMicro message);

    /** Whether the message carries data the server pushed (as opposed to a bare answer). */
    public abstract boolean isPresenceMessage(MessageMicro message);

    /** The pushed data of a message for which isPresenceMessage holds. */
    public abstract MessageMicro getPayload(MessageMicro message);

    /** Whether the message carries a status header, i.e. answers a request. */
    public abstract boolean isGroupFlag(MessageMicro message);

    /** The status header of a message for which isGroupFlag holds. */
    public abstract MessageMicro getHeader(MessageMicro message);

    /** Logs why the server refused the session. */
    public abstract void logBookmarkStatus(MessageMicro sessionAnswer);

    /** Logs the status of an answer. */
    public abstract void logGameChatStatus(MessageMicro header);

    /** The server part accepted the session; the answer tells who the user is there. */
    public abstract void onConnected(MessageMicro sessionAnswer);

    /** Starts what the service needs before its first message (threads, queues). */
    public void init() {
    }

    /** Stops what init started. */
    public void deInit() {
    }

    /** Closes the service's local storage. */
    public void closeDatabase() {
    }

    /** The signed-in user's data, as the application keeps it. */
    public final AppSettings getSessionInfo() {
        return getBaseApplication().getAppSettings();
    }

    public final boolean sendMessage(MessageMicro message) {
        return send(message);
    }

    /**
     * A message the subclass does not process itself: the answer to a waiting request, or
     * nothing anyone asked for, which is only logged.
     */
    public boolean enqueueMessage(MessageMicro message) {
        return dispatch(message);
    }

    /**
     * Always returns true, so a message nobody waits for still counts as handled; onResponse alone
     * decides whether a waiting request takes it.
     */
    public final boolean dispatch(MessageMicro message) {
        if (!onResponse(message)) {
            // Logged by what it carries, which tells more than the envelope's class.
            MessageMicro shown = message != null && isPresenceMessage(message) ? getPayload(message) : message;
            Log.d(TAG, serviceName + ": nobody waits for " + (shown == null ? null : shown.getClass().getSimpleName()));
        }
        return true;
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        // Checked first: a message of the session class opens or refuses the session and is never
        // passed on to enqueueMessage.
        if (getExpectedClasses().isInstance(message)) {
            if (isRosterMessage(message)) {
                sessionOpen = false;
                logBookmarkStatus(message);
            } else {
                sessionOpen = true;
                // Publishes this service's client connection in a static field for other code; it
                // is cleared again when the connection is lost.
                StreamUtils.xmppConnection = service.clientConnection;
                onConnected(message);
            }
            return true;
        }
        // The status is logged before delivery, so every answer gets logged whether or not a
        // request takes it.
        if (isGroupFlag(message)) {
            logGameChatStatus(getHeader(message));
            // An answer goes to the request that waits for it; one nobody waits for is processed
            // like a push.
            if (onResponse(message)) {
                return true;
            }
        }
        return enqueueMessage(message);
    }

    /** A usable session asks the server part for its own session; a lost one closes it. */
    @Override
    public void onConnectionChanged(boolean connected) {
        if (connected) {
            // Locked on this so that two connection events at once cannot both run init; init runs
            // on the calling thread, before the request is posted.
            synchronized (this) {
                if (!started) {
                    started = true;
                    init();
                }
            }
            // Skipped while a session is open, so a repeated connected event sends no second
            // opening message.
            if (!sessionOpen) {
                // The answer comes inside the service's envelope, which hands it to onResponse;
                // handleMessage then opens or refuses the session.
                post(() -> {
                    try {
                        MessageMicro answer = request(createInitialMessage(), getExpectedClasses());
                        // A null answer leaves sessionOpen false, so the next connected event
                        // tries again.
                        if (answer != null) {
                            handleMessage(answer);
                        }
                    } catch (AuthException e) {
                        Log.w(TAG, serviceName + ": no session: " + e.getMessage());
                    }
                });
            }
        } else {
            // Marks the session closed so that the next connected event asks for a new one; init
            // is not run again because started stays true.
            sessionOpen = false;
            StreamUtils.xmppConnection = null;
        }
    }

    @Override
    public void onDestroy() {
        // deInit runs only after a matching init, and started is reset so that a later connection
        // would run init again.
        synchronized (this) {
            if (started) {
                started = false;
                deInit();
            }
        }
        // The database is closed and the parent torn down whether or not init ever ran.
        closeDatabase();
        super.onDestroy();
    }
}
