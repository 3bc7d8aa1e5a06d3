package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.GameServer;
import unnamed.ClientConnection;

/**
 * The server goes away: the reconnect screen shows; it closes itself once the server answers again, and the
 * session is logged in again.
 */
@RunWith(RobolectricTestRunner.class)
public class ReconnectActivityTest {

    @Test
    public void droppedConnectionShowsReconnectUntilServerIsBack() throws Exception {
        GameServer server = JobTestSupport.startServer();
        int port = server.getPort();
        AppService service = JobTestSupport.logIn();
        Application app = RuntimeEnvironment.getApplication();
        server.close();

        Intent[] shown = new Intent[1];
        JobTestSupport.waitFor(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (ReconnectActivity.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName())) {
                    shown[0] = i;
                }
            }
            return shown[0] != null;
        });
        ReconnectActivity screen = Robolectric.buildActivity(ReconnectActivity.class, new Intent(shown[0])).setup().get();
        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.reconnectProgressContainer).getVisibility());

        try (GameServer again = GameServer.start(port)) {
            JobTestSupport.waitFor(() -> {
                // The next attempt comes after the client's reconnect delay.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return screen.isFinishing();
            });
            // Logged in again without the player's help: the services that need a login work again.
            JobTestSupport.waitFor(() -> service.getUserProfileService().authenticated);
            assertTrue(again.receivedServiceIds().contains(3));
        }
    }

    @Test
    public void theNetworkChangeIsTakenWhileAReconnectWaitsOnTheServer() throws Exception {
        GameServer server = JobTestSupport.startServer();
        int port = server.getPort();
        AppService service = JobTestSupport.logIn();
        server.close();

        // A server that takes the connection but never answers the handshake: the attempt waits on it.
        try (ServerSocket silent = new ServerSocket()) {
            silent.setReuseAddress(true);
            silent.bind(new InetSocketAddress("127.0.0.1", port));
            Socket[] taken = new Socket[1];
            Thread acceptor = new Thread(() -> {
                try {
                    taken[0] = silent.accept();
                } catch (IOException ignored) {
                }
            });
            acceptor.start();
            // The drop is seen, then the next attempt comes after the client's reconnect delay.
            JobTestSupport.waitFor(() -> service.clientConnection.pendingListener != null);
            JobTestSupport.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return !acceptor.isAlive();
            });
            assertTrue(service.clientConnection.connecting.get());

            // The network goes (on the main thread, as its broadcast comes) while the attempt still waits.
            service.clientConnection.setOffline(true);
            assertTrue(service.clientConnection.connecting.get());
            if (taken[0] != null) {
                taken[0].close();
            }
        }
        JobTestSupport.waitFor(() -> !service.clientConnection.connecting.get());
    }

    @Test
    public void aSessionEndedWhileItsReconnectIsQueuedStaysClosed() throws Exception {
        GameServer server = JobTestSupport.startServer();
        int port = server.getPort();
        ClientConnection connection = JobTestSupport.logIn().clientConnection;
        server.close();
        JobTestSupport.waitFor(() -> connection.pendingListener != null);

        try (GameServer again = GameServer.start(port)) {
            // Connects wait for each other on the connection: the queued attempt waits here.
            synchronized (connection) {
                JobTestSupport.waitFor(() -> {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    return connection.pendingListener == null;
                });
                // The player logs out before the attempt runs.
                connection.disconnect();
            }
            for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; ) {
                assertFalse(connection.isConnected());
                Thread.sleep(20);
            }
            assertTrue(connection.closed);
        }
    }
}
