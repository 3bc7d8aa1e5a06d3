package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.ReconnectActivity;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app service's side of the client connection, bound by the screens as IClientConnection.
 * It opens the server connection with the configuration the login gives, passes outgoing
 * envelopes to it, and tells the sub-services when it comes up or goes. A connection that drops
 * without being asked to is opened again every reconnectDelay ms, for at most
 * autoReconnectDuration ms after the drop, while the device is online.
 */
public final class ClientConnection extends ClientConnectionStub {

    public AtomicBoolean connecting;
    /** The live server connection; null while there is none. */
    public Connection connection;
    /** Set by disconnect: the session was ended on purpose and is not reopened by itself. */
    public boolean closed;
    public Object lock;
    /** The reconnect task waiting on the service's handler; null when none is scheduled. */
    public Object pendingListener;
    public AppService service;
    public BaseApplication application;
    public int reconnectDelay;
    public int autoReconnectDuration;

    /** The configuration of the last connect; a reconnect uses it again. */
    private IConnectionConfiguration configuration;
    /** Set while the device has no network, so reconnecting waits for it to come back. */
    private boolean offline;
    /** Elapsed realtime of the last unwanted drop; reconnects stop autoReconnectDuration after it. */
    private long droppedAt;
    private ExecutorService connector;
    /** Set while a reconnect attempt runs connect: a session ended before it is not reopened. */
    private boolean reopening;

    /**
     * Opens the server connection with the configuration, or keeps the live one. Blocks while the
     * servers are tried, so it must not run on the main thread. Returns whether it is connected.
     * Connects wait for each other on this object; the lock, which the main thread takes, is not
     * held while the servers are tried.
     */
    @Override
    public final synchronized boolean connect(IConnectionConfiguration config) {
        if (config == null) {
            return false;
        }
        synchronized (lock) {
            if (reopening && closed) {
                return false;
            }
            configuration = config;
            closed = false;
            cancelReconnect();
            if (isConnected()) {
                return true;
            }
            connecting.set(true);
        }
        try {
            Connection opened = new Connection(config, service);
            opened.connect();
            boolean kept;
            synchronized (lock) {
                // Not kept when a disconnect (which found none to close) or a drop came meanwhile.
                kept = !closed && opened.connected;
                if (kept) {
                    connection = opened;
                }
            }
            if (!kept) {
                opened.close();
                return false;
            }
        } catch (Exception e) {
            Log.e("ClientConnection", "can't connect", e);
            return false;
        } finally {
            connecting.set(false);
        }
        service.serviceRegistry.notifyConnected();
        reportReconnect(false, false);
        return true;
    }

    /** Whether the server can be reached with the configuration: connects if not connected yet. */
    public final boolean isReachable(IConnectionConfiguration config) throws RemoteException {
        return isConnected() || connect(config);
    }

    /** Ends the session on purpose: the connection closes and is not reopened by itself. */
    @Override
    public final boolean disconnect() throws RemoteException {
        Connection current;
        synchronized (lock) {
            closed = true;
            cancelReconnect();
            current = connection;
        }
        reportReconnect(false, false);
        if (current != null) {
            // Closing reports back through onConnectionClosed, which tells the services.
            current.close();
        }
        return true;
    }

    @Override
    public final boolean isConnected() {
        Connection current = connection;
        return current != null && current.connected;
    }

    /** 2 connected, 1 connecting, 0 neither. */
    @Override
    public final int getState() {
        if (isConnected()) {
            return 2;
        }
        return connecting.get() ? 1 : 0;
    }

    /** The server of the live connection, or null when not connected. */
    @Override
    public final String getSessionName() {
        IConnectionConfiguration config = configuration;
        if (!isConnected() || config == null) {
            return null;
        }
        Uri server = config.getLastConnectedServer();
        return server != null ? server.toString() : null;
    }

    /** Logs in with the configuration of the last connect, through the login service (id 3). */
    @Override
    public final boolean authorize() {
        AuthManager auth = (AuthManager) service.serviceRegistry.get(3);
        IConnectionConfiguration config = configuration;
        return auth != null && config != null && isConnected() && auth.authenticate(config);
    }

    @Override
    public final String getLastError() {
        AuthManager auth = (AuthManager) service.serviceRegistry.get(3);
        return auth != null ? auth.errorMessage : null;
    }

    @Override
    public final int getErrorCode() {
        AuthManager auth = (AuthManager) service.serviceRegistry.get(3);
        AuthenticationResult result = auth != null ? auth.lastResult : null;
        return result != null ? result.code : 0;
    }

    /** Hands an envelope to the live connection's writer; false when there is no live connection. */
    public final boolean sendBytes(byte[] envelope) {
        Connection current = connection;
        if (current == null || !current.connected || current.sender == null) {
            return false;
        }
        try {
            ((StreamTransport) current.sender).enqueue(envelope);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Called by the connection once it has closed after being up. The services are told; unless
     * the session was ended on purpose, reconnecting starts.
     */
    public final void onConnectionClosed() {
        boolean reopen;
        synchronized (lock) {
            connection = null;
            reopen = !closed && configuration != null;
            if (reopen) {
                droppedAt = SystemClock.elapsedRealtime();
            }
        }
        service.serviceRegistry.notifyDisconnected();
        if (reopen) {
            reportReconnect(true, false);
            scheduleReconnect(reconnectDelay);
        }
    }

    /**
     * The device lost (true) or regained (false) its network. Coming back online reconnects at
     * once a session that dropped, with a fresh reconnect period.
     */
    public final void setOffline(boolean offline) {
        boolean reopen;
        synchronized (lock) {
            this.offline = offline;
            reopen = !offline && !closed && configuration != null && connection == null;
            if (reopen) {
                droppedAt = SystemClock.elapsedRealtime();
            }
        }
        if (reopen) {
            scheduleReconnect(0);
        }
    }

    /**
     * Opens the connection again. With force the live connection is closed first, for a session
     * that no longer works although the socket is still up.
     */
    public final void reconnect(boolean force) {
        Connection current;
        synchronized (lock) {
            if (closed || configuration == null) {
                return;
            }
            current = connection;
            droppedAt = SystemClock.elapsedRealtime();
        }
        if (current != null) {
            if (force) {
                // The close comes back through onConnectionClosed, which schedules the reconnect.
                current.close();
            }
        } else {
            reportReconnect(true, false);
            scheduleReconnect(0);
        }
    }

    private void scheduleReconnect(long delayMillis) {
        synchronized (lock) {
            cancelReconnect();
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        if (pendingListener != this) {
                            return;
                        }
                        pendingListener = null;
                    }
                    runReconnect();
                }
            };
            pendingListener = task;
            service.handler.postDelayed(task, delayMillis);
        }
    }

    /**
     * Tells the app and the reconnect screen whether a dropped session is being reopened (paused:
     * the period is over and the user has to ask again). The screen is started when reconnecting
     * begins and finishes itself on the broadcast that it has ended. Runs on the main thread.
     */
    private void reportReconnect(final boolean reconnecting, final boolean paused) {
        final BaseApplication app = application;
        if (app == null) {
            return;
        }
        service.handler.post(new Runnable() {
            @Override
            public void run() {
                if (!reconnecting && !app.isReconnect) {
                    return;
                }
                boolean show = reconnecting && !app.isReconnect;
                app.isReconnect = reconnecting;
                app.isReconnectPaused = paused;
                Bundle status = new Bundle();
                status.putBoolean("isReconnect", reconnecting);
                status.putBoolean("isReconnectPaused", paused);
                Intent changed = ApiCompatKt.createPackageIntent("ACTION_RECONNECT_STATUS_CHANGED");
                changed.putExtra("reconnectStatus", status);
                app.sendBroadcast(changed);
                if (show) {
                    Intent screen = new Intent(app, ReconnectActivity.class);
                    screen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    app.startActivity(screen);
                }
            }
        });
    }

    private void cancelReconnect() {
        Object task = pendingListener;
        if (task != null) {
            service.handler.removeCallbacks((Runnable) task);
            pendingListener = null;
        }
    }

    /** One reconnect attempt off the main thread; a failure schedules the next within the period. */
    private void runReconnect() {
        final IConnectionConfiguration config;
        synchronized (lock) {
            if (closed || offline || connection != null || configuration == null) {
                return;
            }
            if (SystemClock.elapsedRealtime() - droppedAt > autoReconnectDuration) {
                Log.w("ClientConnection", "auto reconnect period is over");
                // The reconnect screen now waits for the user to ask again.
                reportReconnect(true, true);
                return;
            }
            config = configuration;
            if (connector == null) {
                connector = Executors.newSingleThreadExecutor(new NamedThreadFactory("ClientConnection", 1));
            }
        }
        connector.execute(new Runnable() {
            @Override
            public void run() {
                boolean reopened;
                synchronized (ClientConnection.this) {
                    reopening = true;
                    reopened = connect(config);
                    reopening = false;
                }
                if (reopened) {
                    // The session is reopened as the login opened it: logged in again with the
                    // same configuration (its stored token), so the services work as before.
                    authorize();
                } else {
                    boolean again;
                    synchronized (lock) {
                        again = !closed && !offline && connection == null;
                    }
                    if (again) {
                        scheduleReconnect(reconnectDelay);
                    }
                }
            }
        });
    }
}
