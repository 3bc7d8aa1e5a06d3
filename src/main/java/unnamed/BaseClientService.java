/*
 * The AuthListener hooks are mapped onto the abstract methods of an update-driven service.
 * createBinder, handleMessage, onLowMemory, onSessionClosed and onDestroy each forward to one
 * abstract method, so a subclass implements only those. Replies are routed through deliverReply to
 * onResponse, and work through addTask to post. User data comes from the application's settings.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

/**
 * Base of a sub-service whose server part pushes updates (the photo service): each message is an
 * update, which the subclass handles, or hands to the request waiting for it (deliverReply). It
 * reaches screens through the binder its snapshot makes, and keeps caches that it drops when
 * memory runs low or the user changes.
 */
public abstract class BaseClientService extends AuthListener {

    /** The app service, as the context the service's broadcasts and resources go through. */
    public final Context context;

    /**
     * The service object is both the AuthListener's owner and the Context, so broadcasts and
     * resources use the running service itself.
     */
    public BaseClientService(AppService service, int serviceId, String serviceName, boolean loginRequired) {
        super(service, serviceId, serviceName, loginRequired);
        this.context = service;
    }

    /** The binder object screens reach the service through. */
    public abstract Object newSnapshot();

    /** Handles one update of the server; false when it is none the service knows. */
    public abstract boolean handleUpdate(MessageMicro update);

    /** Writes what the caches hold to storage and closes them. */
    public abstract void refreshData();

    /** Empties the caches. */
    public abstract void reloadData();

    /** Drops what the caches hold in memory. */
    public abstract void clearCaches();

    /** Whether the service can work on this device. */
    public abstract boolean isSupported();

    /**
     * Final, so a subclass supplies the binder only through newSnapshot.
     */
    @Override
    public final Object createBinder() {
        return newSnapshot();
    }

    /** The binder screens reach the service through. */
    public final Object getService() {
        // Returns whatever binder the base class holds, the one createBinder produced through
        // newSnapshot.
        return getBinder();
    }

    /**
     * Every incoming message is treated as an update; false reports that the subclass did not
     * recognise it.
     */
    @Override
    public final boolean handleMessage(MessageMicro message) {
        return handleUpdate(message);
    }

    /** Hands an answer of the server to the request waiting for it. */
    public final boolean deliverReply(MessageMicro reply) {
        return onResponse(reply);
    }

    /** Runs the task on the service's worker thread. */
    public final void addTask(Runnable task) {
        post(task);
    }

    /** The signed-in user's data. */
    public final AppSettings getUser() {
        // Read through the application each time rather than kept, so it follows the current
        // login.
        return getBaseApplication().getAppSettings();
    }

    public final AppSettings getSettings() {
        // Same object as getUser.
        return getUser();
    }

    @Override
    public void onLowMemory() {
        clearCaches();
    }

    /** Another user may log in next: what was cached for this one goes. */
    @Override
    public void onSessionClosed() {
        reloadData();
    }

    /**
     * Caches are written and closed before the base class tears down, while the service is still
     * usable.
     */
    @Override
    public void onDestroy() {
        refreshData();
        super.onDestroy();
    }
}
