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

import com.google.protobuf.micro.ByteStringMicro;

import unnamed.ContainerMessageMicro;
import unnamed.LogoutReason;
import unnamed.ProtoMessage;
import unnamed.ServiceEnvelope;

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
    // The published release: latest version, minimum supported version, changelog; null when none.
    private volatile String[] release;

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

    /**
     * Ends the session of every connection logged in as the user, as the server does when the account
     * logs in elsewhere or is banned: the connection service's kick message (ContainerMessageMicro field
     * 4: 1 text, 2 LogoutReason, 3 delay in ms before the client may reconnect, negative for never).
     * Returns the number of sessions told.
     */
    public int kick(long userId, LogoutReason reason, String message, int reconnectDelay) throws IOException {
        ProtoMessage kick = new ProtoMessage(0);
        kick.hasFirst = true;
        kick.text = message;
        kick.hasSecond = true;
        kick.payload = reason;
        kick.hasThird = true;
        kick.code = reconnectDelay;
        ContainerMessageMicro container = new ContainerMessageMicro();
        container.hasFocus = true;
        container.focus = kick;
        ServiceEnvelope envelope = new ServiceEnvelope();
        envelope.hasServiceId = true;
        envelope.serviceId = GameProtocol.CONNECTION_SERVICE;
        envelope.hasPayload = true;
        envelope.payload = ByteStringMicro.copyFrom(container.toByteArray());
        int told = 0;
        for (ClientSession session : sessions) {
            GameProtocol.Account account = session.account();
            if (account != null && account.userId == userId) {
                session.send(envelope);
                told++;
            }
        }
        return told;
    }

    /**
     * Publishes a release of the app: a client older than latest is offered it, as a critical update when
     * it is older than minimum too. Null latest: no release is known, every client is current.
     */
    public void publishRelease(String latest, String minimum, String changelog) {
        release = latest == null ? null : new String[] {latest, minimum, changelog};
    }

    /** The update the server offers a client of the given version: {type number, version, changelog}. */
    Object[] updateFor(String clientVersion) {
        String[] current = release;
        if (current == null || compareVersions(clientVersion, current[0]) >= 0) {
            return new Object[] {0, "", ""};
        }
        boolean critical = current[1] != null && compareVersions(clientVersion, current[1]) < 0;
        return new Object[] {critical ? 2 : 1, current[0], current[2] == null ? "" : current[2]};
    }

    /** Compares dotted versions part by part as numbers; a missing or non-numeric part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] left = a == null ? new String[0] : a.split("\\.");
        String[] right = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int diff = Long.compare(versionPart(left, i), versionPart(right, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        String digits = parts[i].replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** The connections open now that are logged in as the user. */
    List<ClientSession> sessionsOf(long userId) {
        List<ClientSession> found = new ArrayList<>();
        for (ClientSession session : sessions) {
            GameProtocol.Account account = session.account();
            if (account != null && account.userId == userId) {
                found.add(session);
            }
        }
        return found;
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
