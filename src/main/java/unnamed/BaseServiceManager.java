/*
 * ProtoServiceBase's worker-thread and request calls are exposed under the names subclasses use.
 * submitTask, scheduleTask and notifyListeners all post to the same queue, so they run in one
 * order. executeRequest sends a request and waits for the answer. onConnectionStateChanged ties
 * the settings listener to the connection: it always detaches the previous listener first,
 * attaches to the current settings only when connected, and then calls onLoggedInChanged.
 */
package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

/**
 * Base of a sub-service that works for the signed-in user and follows the user's settings: while
 * the user is logged in, a subclass that is an AppDataListener hears every change of the settings,
 * and onLoggedInChanged tells it when the login starts or ends. Its work runs on the service's
 * worker thread, in submission order.
 */
public abstract class BaseServiceManager extends ProtoServiceBase {

    /**
     * The exact settings object the listener was added to, so it is removed from that same object
     * even if getAppSettings later returns another one; null while detached, and guarded by this.
     */
    private AppSettings watchedSettings;

    public BaseServiceManager(AppService service, int serviceId, String serviceName, boolean loginRequired) {
        super(service, serviceId, serviceName, loginRequired);
    }

    /** Whether the service's requests need a logged-in user; the constructor's flag by default. */
    public boolean isLoginRequired() {
        return loginRequired;
    }

    /**
     * Overriding isLoginRequired therefore also changes isActive.
     */
    @Override
    public boolean isActive() {
        return isLoginRequired();
    }

    /** The logged-in user's settings. */
    public final AppSettings getAppSettings() {
        return getUserInfo();
    }

    /** The application of the session: its game ids and the dialog classes it shows. */
    public final BaseApplication getSession() {
        return getBaseApplication();
    }

    public final BaseApplication getSettings() {
        // Same object as getSession.
        return getBaseApplication();
    }

    public final BaseApplication getConfig() {
        // Same object as getSession.
        return getBaseApplication();
    }

    /** The service's own binder, through which it is also called from inside the service. */
    public final Object getRemoteService() {
        return getBinder();
    }

    /** Runs the task on the service's worker thread, after the tasks submitted before it. */
    public final void submitTask(Runnable task) {
        post(task);
    }

    /** Queues work caused by a settings change; it runs after the change has been applied. */
    public final void scheduleTask(Runnable task) {
        post(task);
    }

    /** Hands a notification of the service's listeners to the worker thread. */
    public final void notifyListeners(Runnable task) {
        post(task);
    }

    /**
     * Sends the request and waits for the answer of the given class; null when none came in time.
     * Throws AuthException when it cannot be sent.
     */
    public final MessageMicro executeRequest(MessageMicro request, Class responseClass) throws AuthException {
        return sendRequest(request, responseClass);
    }

    /** The login started (true) or ended. */
    public void onLoggedInChanged(boolean loggedIn) {
    }

    @Override
    public final void onConnectionStateChanged(boolean connected) {
        // Settings changes matter only while the user they belong to is logged in.
        if (this instanceof AppDataListener) {
            // Locked so two connection changes cannot interleave, for instance one attaching while
            // the other detaches.
            synchronized (this) {
                // Detaching first means a repeated connected=true replaces the registration
                // instead of adding a second one.
                if (watchedSettings != null) {
                    watchedSettings.removeListener((AppDataListener) this);
                    watchedSettings = null;
                }
                if (connected) {
                    watchedSettings = getAppSettings();
                    // With no settings available, no listener is added and watchedSettings stays
                    // null until the next change.
                    if (watchedSettings != null) {
                        watchedSettings.addListener((AppDataListener) this);
                    }
                }
            }
        }
        // Called outside the lock and for every subclass; the listener is already attached, so the
        // subclass hears settings changes from this point on.
        onLoggedInChanged(connected);
    }
}
