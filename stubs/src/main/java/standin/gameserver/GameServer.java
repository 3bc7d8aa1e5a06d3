// Stand-in for the game server: the real server is not part of this project, so tests run the client
// against this plain local TLS server, which answers the login and the first lobby requests only.
package standin.gameserver;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

/**
 * Listens on 127.0.0.1 only. Its key pair is server.p12 beside this class (password "secret"); the
 * certificate is the one entry of the client's trust store, res/raw/trusted.bks, so the client's
 * Connection.openSocket accepts it. A test starts it on the port of the client's server list
 * (res/values/arrays.xml, server_configurations) or on port 0 for any free port.
 */
public final class GameServer implements Closeable {
    public static final String KEY_STORE_RESOURCE = "server.p12";
    public static final char[] KEY_STORE_PASSWORD = "secret".toCharArray();

    private final SSLServerSocket serverSocket;
    private final GameProtocol protocol = new GameProtocol();
    private final Set<ClientSession> sessions = ConcurrentHashMap.newKeySet();
    // Guarded by itself.
    private final List<Integer> requests = new ArrayList<>();
    private volatile boolean running = true;

    private GameServer(SSLServerSocket serverSocket) {
        this.serverSocket = serverSocket;
    }

    /** Starts a server on 127.0.0.1 and the given port (0: any free one), accepting at once. */
    public static GameServer start(int port) throws IOException {
        SSLContext context;
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = GameServer.class.getResourceAsStream(KEY_STORE_RESOURCE)) {
                if (in == null) {
                    throw new IOException("key store " + KEY_STORE_RESOURCE + " not found beside " + GameServer.class.getName());
                }
                keys.load(in, KEY_STORE_PASSWORD);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, KEY_STORE_PASSWORD);
            context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), null, null);
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot set up TLS", e);
        }
        SSLServerSocket socket = (SSLServerSocket) context.getServerSocketFactory().createServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        GameServer server = new GameServer(socket);
        Thread acceptor = new Thread(server::acceptLoop, "standin-gameserver-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return server;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public GameProtocol protocol() {
        return protocol;
    }

    /** The service ids of the envelopes received so far, in order, from every connection. */
    public List<Integer> receivedServiceIds() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The number of client connections open now. */
    public int openSessions() {
        return sessions.size();
    }

    /** Stops accepting and closes every client connection. */
    @Override
    public void close() {
        running = false;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (ClientSession session : sessions) {
            session.close();
        }
    }

    private void acceptLoop() {
        while (running) {
            try {
                SSLSocket socket = (SSLSocket) serverSocket.accept();
                ClientSession session = new ClientSession(this, socket);
                sessions.add(session);
                Thread reader = new Thread(session, "standin-gameserver-session");
                reader.setDaemon(true);
                reader.start();
            } catch (SocketException e) {
                // Closed by close().
                return;
            } catch (IOException e) {
                log("accept failed: " + e);
            }
        }
    }

    void recordRequest(int serviceId) {
        synchronized (requests) {
            requests.add(serviceId);
        }
    }

    void sessionClosed(ClientSession session) {
        sessions.remove(session);
    }

    void log(String text) {
        System.err.println("[standin game server] " + text);
    }

    /** Runs a server by hand: the port is the first argument, 7000 by default. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7000;
        GameServer server = start(port);
        server.log("listening on 127.0.0.1:" + server.getPort());
        Thread.currentThread().join();
    }
}
