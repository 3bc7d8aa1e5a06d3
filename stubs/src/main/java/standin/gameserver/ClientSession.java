// Stand-in for the game server: one client connection of the stand-in server, speaking the client's
// framing (see unnamed.StreamTransport) over TLS.
package standin.gameserver;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import unnamed.ServiceEnvelope;

/**
 * A frame is a little-endian base-128 length of at most three bytes and that many bytes of a
 * ServiceEnvelope. A lone zero byte is a keep-alive: the client sends it after 20 s without writing
 * and drops the connection after 30 s without reading, so this side sends one every 10 s.
 */
public final class ClientSession implements Runnable {
    /** Largest body a three-byte length can announce. */
    public static final int MAX_FRAME = (1 << 21) - 1;
    static final long KEEP_ALIVE_MILLIS = 10_000L;

    private final GameServer server;
    private final SSLSocket socket;
    private final Object writeLock = new Object();
    private OutputStream output;
    private long lastWrite = System.currentTimeMillis();
    private volatile boolean open = true;
    private volatile GameProtocol.Account account;

    ClientSession(GameServer server, SSLSocket socket) {
        this.server = server;
        this.socket = socket;
    }

    /** The account this connection logged in as, or null before a login. */
    public GameProtocol.Account account() {
        return account;
    }

    /** The server this connection belongs to. */
    GameServer server() {
        return server;
    }

    void setAccount(GameProtocol.Account account) {
        this.account = account;
        ChipsService.of(server.protocol()).online(this, account.userId);
    }

    @Override
    public void run() {
        Thread keepAlive = null;
        try {
            socket.setSoTimeout(10_000);
            socket.startHandshake();
            socket.setSoTimeout(0);
            InputStream input = socket.getInputStream();
            synchronized (writeLock) {
                output = socket.getOutputStream();
            }
            keepAlive = new Thread(this::keepAliveLoop, "standin-gameserver-keepalive");
            keepAlive.setDaemon(true);
            keepAlive.start();
            while (open) {
                int length = readLength(input);
                if (length == 0) {
                    continue;
                }
                byte[] frame = new byte[length];
                readFully(input, frame);
                ServiceEnvelope request = (ServiceEnvelope) new ServiceEnvelope().mergeFrom(frame);
                server.recordRequest(request.serviceId);
                List<ServiceEnvelope> answers = server.protocol().answer(this, request);
                for (ServiceEnvelope answer : answers) {
                    send(answer);
                }
            }
        } catch (EOFException | SocketException e) {
            // The client closed the connection.
        } catch (IOException e) {
            server.log("connection dropped: " + e);
        } finally {
            close();
            if (keepAlive != null) {
                keepAlive.interrupt();
            }
            server.sessionClosed(this);
        }
    }

    /** Sends one envelope as a frame. */
    public void send(ServiceEnvelope envelope) throws IOException {
        byte[] body = envelope.toByteArray();
        if (body.length == 0 || body.length > MAX_FRAME) {
            throw new IOException("frame of " + body.length + " bytes cannot be sent");
        }
        byte[] frame = new byte[body.length + 3];
        int headerSize = 0;
        int size = body.length;
        while ((size & ~0x7F) != 0) {
            frame[headerSize++] = (byte) ((size & 0x7F) | 0x80);
            size >>>= 7;
        }
        frame[headerSize++] = (byte) size;
        System.arraycopy(body, 0, frame, headerSize, body.length);
        write(frame, headerSize + body.length);
    }

    private void write(byte[] bytes, int length) throws IOException {
        synchronized (writeLock) {
            if (!open || output == null) {
                throw new IOException("session is closed");
            }
            output.write(bytes, 0, length);
            output.flush();
            lastWrite = System.currentTimeMillis();
        }
    }

    private void keepAliveLoop() {
        byte[] keepAlive = new byte[1];
        try {
            while (open) {
                Thread.sleep(1000L);
                long idle;
                synchronized (writeLock) {
                    idle = System.currentTimeMillis() - lastWrite;
                }
                if (idle >= KEEP_ALIVE_MILLIS) {
                    write(keepAlive, 1);
                }
            }
        } catch (InterruptedException | IOException e) {
            close();
        }
    }

    /** Closes the socket; the reading thread then ends. */
    public void close() {
        open = false;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private static int readLength(InputStream input) throws IOException {
        int length = 0;
        for (int i = 0; i < 3; i++) {
            int b = input.read();
            if (b < 0) {
                throw new EOFException();
            }
            length |= (b & 0x7F) << (7 * i);
            if ((b & 0x80) == 0) {
                return length;
            }
        }
        throw new IOException("Size of message is wrong");
    }

    private static void readFully(InputStream input, byte[] buffer) throws IOException {
        int offset = 0;
        while (offset < buffer.length) {
            int n = input.read(buffer, offset, buffer.length - offset);
            if (n < 0) {
                throw new EOFException();
            }
            offset += n;
        }
    }
}
