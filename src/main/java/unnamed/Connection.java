/*
 * Fills one of several roles chosen by mode, reusing the same untyped fields for each. In mode 0,
 * connect tries the configured servers over TLS through openSocket and wires a StreamTransport to
 * the socket's streams. dispatchMessage then routes incoming envelopes to registered services
 * until close or onException tears the connection down. In modes 2 and 3, post records listeners
 * until dispatchAll marks the object connected and fires their owed callbacks, while enqueue
 * snapshots the listener set into a queue that flushQueue drains. close, connect and dispatchAll
 * change connected only while holding lock.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

// Mode 0 is a server connection, modes 2 and 3 queue listener events on a looper,
// mode 1 only holds the values passed to its constructor.
public final class Connection {
    /**
     * Mode 0 holds the AppService; modes 2 and 3 hold the listener set that post adds to and
     * enqueue copies; mode 1 holds the EventOptions.
     */
    public final Object container;
    /**
     * Mode 0 holds the socket's input stream; modes 2 and 3 hold the handler factory; mode 1 holds
     * the dispatcher.
     */
    public Object input;
    /**
     * In mode 0 close sets this once and connect refuses to run after it; in modes 2 and 3 it
     * carries the strictThreading flag read by checkThread.
     */
    public boolean closed;
    /**
     * Mode 0 sets this after a socket opens and clears it on failure or close; in modes 2 and 3
     * dispatchAll sets it, after which post records nothing more.
     */
    public boolean connected;
    public int mode;
    /**
     * Mode 0 holds the StreamTransport; modes 2 and 3 hold the ErrorListener that receives
     * iteration-finished callbacks; mode 1 holds the name.
     */
    public Object sender;
    /**
     * Mode 0 holds the socket's output stream; mode 2 holds a HandlerWrapper and mode 3 a
     * BackgroundMessenger; mode 1 holds the Context.
     */
    public Object output;
    /**
     * Mode 0 holds the IConnectionConfiguration; modes 2 and 3 hold the deque of invocations
     * waiting for flushQueue; mode 1 holds the second executor.
     */
    public final Object pendingQueue;
    /**
     * Mode 0 holds the SSLSocket; modes 2 and 3 hold the deque that flushQueue is currently
     * running; mode 1 holds the primary executor.
     */
    public Object socket;
    /**
     * Monitor for the closed and connected checks in modes 0, 2 and 3; in mode 1 it holds the
     * items list.
     */
    public final Object lock;

    /**
     * Mode 2 path of post: the listener is recorded as a ConnectedEvent only until dispatchAll
     * sets connected, and afterwards the call does nothing. getClass throws NullPointerException
     * for a null listener before the lock is taken.
     */
    private void addPending(Object eventType) {
        eventType.getClass();
        synchronized(lock) {
            if(!this.connected) {
                ((CopyOnWriteArraySet) this.container).add(new ConnectedEvent(eventType));
                return;
            }
        }
    }

    /**
     * connected is set under lock first, so any post after it is rejected. Each recorded event is
     * then marked released, and an owed callback is sent once, since its flag is cleared first.
     */
    private void dispatchPending() {
        this.checkThread();
        synchronized(this.lock) {
            this.connected = true;
        }
        for(ConnectedEvent event : (CopyOnWriteArraySet<ConnectedEvent>) this.container) {
            ErrorListener listener = (ErrorListener) this.sender;
            event.released = true;
            if(event.needsIterationFinishedEvent) {
                event.needsIterationFinishedEvent = false;
                listener.invoke(event.listener, new FlagSet(event.flagsBuilder.build()));
            }
        }
        ((CopyOnWriteArraySet) this.container).clear();
    }

    /**
     * A null listener throws NullPointerException in both branches; the default branch follows
     * addPending's steps but records a QueuedEvent.
     */
    public void post(Object listener) {
        switch (this.mode) {
            case 2: {
                addPending(listener);
                return;
            }
            default: {
                listener.getClass();
                synchronized(this.lock) {
                    if(!this.connected) {
                        ((CopyOnWriteArraySet) this.container).add(new QueuedEvent(listener));
                    }
                }
                return;
            }
        }
    }

    /**
     * The first call sets closed, then closes socket, input and output in that order. Each is
     * logged and nulled even if its close throws, so one failure does not keep the others open.
     * Any later call returns at once, and connect refuses to run afterwards.
     */
    public void close() {
        synchronized(this.lock) {

            if(!this.closed) {
                this.closed = true;
                Socket socket = (SSLSocket) this.socket;
                if(socket != null) {
                    try {
                        socket.close();
                    }
                    catch(Throwable e) {
                        Log.e("kn0", "Error closing socket connection", e);
                        e.printStackTrace();
                    }

                    this.socket = null;
                }

                InputStream input = (InputStream) this.input;
                if(input != null) {
                    try {
                        input.close();
                    }
                    catch(Throwable e) {
                        Log.e("kn0", "Error closing input stream", e);
                        e.printStackTrace();
                    }

                    this.input = null;
                }

                OutputStream output = (OutputStream) this.output;
                if(output != null) {
                    try {
                        output.close();
                    }
                    catch(Throwable e) {
                        Log.e("kn0", "Error closing output stream", e);
                        e.printStackTrace();
                    }

                    this.output = null;
                }

                // The service's clientConnection is told only if a connection had been
                // established, and the flag is cleared so it hears about it once.
                if(this.connected) {
                    this.connected = false;
                    ((AppService) this.container).clientConnection.onConnectionClosed();
                }

                return;
            }

            return;
        }
    }

    /**
     * Holds both this object's monitor and lock through the whole attempt, including network
     * waits. Any exception, checked or not, is passed on unchanged through rethrow.
     */
    public synchronized void connect() {
        try {
            synchronized(this.lock) {
                if(this.closed) {
                    throw new IllegalStateException("Connection is closed");
                }
                else {
                    BaseApplication application = (BaseApplication) ((AppService) this.container).getApplication();
                    ArrayList serverUris = ((IConnectionConfiguration) this.pendingQueue).getServerUris();
                    long lastConnectedTime = ((IConnectionConfiguration) this.pendingQueue).getLastConnectedTimestamp();
                    // A negative stored timestamp counts as no earlier success, and the configured
                    // order is simply reversed.
                    if(lastConnectedTime < 0L) {
                        Collections.reverse(serverUris);
                    }
                    else {
                        Uri lastServer = ((IConnectionConfiguration) this.pendingQueue).getLastConnectedServer();
                        long elapsed = System.nanoTime() - lastConnectedTime;
                        Objects.toString(lastServer);
                        // A server used within two weeks is tried first, or last if it was used less than 90 seconds ago
                        if(lastServer != null && elapsed < 1209600000000000L && serverUris.remove(lastServer)) {
                            if(elapsed >= 90000000000L) {
                                serverUris.add(0, lastServer);
                            }
                            else {
                                serverUris.add(lastServer);
                            }
                        }
                    }

                    serverUris.toString();
                    // An empty list fails before any socket is opened.
                    if(serverUris.isEmpty()) {
                        this.connected = false;
                        throw new RuntimeException("Connection servers not defined");
                    }

                    int size = serverUris.size();
                    int index = 0;
                    Exception error = null;
                    Uri server;
                    while(true) {
                        // Running past the last index leaves server null, which marks that every
                        // server failed.
                        if(index >= size) {
                            server = null;
                            break;
                        }
                        server = (Uri) serverUris.get(index);
                        index++;
                        server.getHost();
                        server.getPort();
                        try {
                            // The socket and both streams must exist before the StreamTransport is
                            // built on this object.
                            this.socket = this.openSocket(server.getPort(), server.getHost());
                            this.input = ((SSLSocket) this.socket).getInputStream();
                            this.output = ((SSLSocket) this.socket).getOutputStream();
                            this.connected = true;
                            StreamTransport transport = new StreamTransport(this, this);
                            this.sender = transport;
                            // The transport's keep-alive interval and idle timeout are fixed here
                            // rather than read from the configuration.
                            transport.keepAliveInterval = 0x4E20;
                            transport.idleTimeout = 0x7530;
                            application.trackEvent("connect", "result", "success", "server", server.toString());
                            server.toString();
                            error = null;
                        }
                        catch(Exception e) {
                            // A failure clears connected, closes any transport held in sender and
                            // moves on to the next server. Only IOException failures are reported
                            // through trackEvent; the others are just logged.
                            error = e;
                            this.connected = false;
                            Log.e("kn0", "connection error: " + e, e);
                            if(this.sender != null) {
                                try {
                                    ((StreamTransport) this.sender).close();
                                }
                                catch(Exception ignored) {
                                }
                            }

                            if(e instanceof IOException) {
                                application.trackEvent("connect", "result", "failed", "server", server.toString(), "error", e.toString());
                            }
                            continue;
                        }
                        break;
                    }

                    ((IConnectionConfiguration) this.pendingQueue).setLastConnectedServer(server);
                    // The stored last server is overwritten before the outcome is checked, so
                    // after a total failure it becomes null and the last exception seen is thrown.
                    // Only success refreshes the timestamp.
                    if(server == null) {
                        throw error;
                    }

                    ((IConnectionConfiguration) this.pendingQueue).setLastConnectedTimestamp(System.nanoTime());
                    return;
                }
            }
        }
        catch(Throwable t) {
            throw Connection.rethrow(t);
        }
    }

    /**
     * IOException and IllegalStateException count as fatal and close the StreamTransport; any
     * other exception is only logged and the connection stays up.
     */
    public synchronized void onException(Exception e) {
        if(!(e instanceof IOException) && !(e instanceof IllegalStateException)) {
            Log.e("kn0", "connection.exceptionCaught", e);
            return;
        }
        else {
            Log.e("kn0", "Kill connection !!!!!!!!!!!!", e.getCause());
            if(this.sender != null) {
                try {
                    ((StreamTransport) this.sender).close();
                }
                catch(Exception ignored) {
                }

                return;
            }

            return;
        }
    }

    /**
     * Runs on the calling thread, which checkThread requires to be the handler's looper thread
     * when strict threading is on. A message with what 1 is put at the front of the handler's
     * queue only if none is waiting, so at most one waits at a time.
     */
    public void flushQueue() {
        switch(this.mode) {
            case 2: {
                HandlerWrapper messenger = (HandlerWrapper) this.output;
                ArrayDeque flushing = (ArrayDeque) this.socket;
                this.checkThread();
                ArrayDeque queued = (ArrayDeque) this.pendingQueue;
                if(!queued.isEmpty()) {
                    if(!messenger.handler.hasMessages(1)) {
                        messenger.getClass();
                        MainMessage pending = HandlerWrapper.obtainPooledMessage();
                        Message message = messenger.handler.obtainMessage(1);
                        pending.message = message;
                        message.getClass();
                        messenger.handler.sendMessageAtFrontOfQueue(message);
                        pending.send();
                    }

                    boolean empty = flushing.isEmpty();
                    flushing.addAll(queued);
                    queued.clear();
                    // Only the outermost call runs the events; nested calls just append to it
                    if(empty) {
                        // Each runnable stays at the head while it runs and is removed afterwards,
                        // so a nested flushQueue sees a non-empty deque and only appends. Example:
                        // A runs, enqueues B and flushes; B lands behind A, the nested call
                        // returns, A is removed, then B runs.
                        while(!flushing.isEmpty()) {
                            ((Runnable) flushing.peekFirst()).run();
                            flushing.removeFirst();
                        }
                    }
                }
                return;
            }
            // Mode 3 and any other non-2 mode use the BackgroundMessenger and its pooled
            // BackgroundMessage; the steps otherwise match the mode 2 branch.
            default: {
                BackgroundMessenger messenger = (BackgroundMessenger) this.output;
                ArrayDeque flushing = (ArrayDeque) this.socket;
                this.checkThread();
                ArrayDeque queued = (ArrayDeque) this.pendingQueue;
                if(!queued.isEmpty()) {
                    if(!messenger.handler.hasMessages(1)) {
                        messenger.getClass();
                        BackgroundMessage pending = BackgroundMessenger.obtain();
                        Message message = messenger.handler.obtainMessage(1);
                        pending.message = message;
                        message.getClass();
                        messenger.handler.sendMessageAtFrontOfQueue(message);
                        pending.send();
                    }

                    boolean empty = flushing.isEmpty();
                    flushing.addAll(queued);
                    queued.clear();
                    if(empty) {
                        while(!flushing.isEmpty()) {
                            ((Runnable) flushing.peekFirst()).run();
                            flushing.removeFirst();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds a fresh TLS context on each call whose only trust anchors come from the bundled BKS
     * keystore in the trusted raw resource. The server's certificate chain must therefore lead to
     * a certificate in that store.
     */
    public SSLSocket openSocket(int port, String host) {
        try {
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(((BaseApplication) ((AppService) this.container).getApplication()).getBaseContext().getResources().openRawResource(R.raw.trusted), "secret".toCharArray());
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            SSLSocket socket = (SSLSocket) sslContext.getSocketFactory().createSocket();
            try {
                // Both the TCP connect and the handshake are bounded by 10000 ms. The read timeout
                // is then reset to 0, which makes reads on the open stream block without limit.
                socket.setSoTimeout(10000);
                socket.connect(new InetSocketAddress(host, port), 10000);
                socket.startHandshake();
                // The explicit handshake creates the session that the default hostname verifier
                // checks; a certificate for another host fails with SSLPeerUnverifiedException.
                if(!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, socket.getSession())) {
                    throw new SSLPeerUnverifiedException("Hostname " + host + " not verified");
                }
                socket.setSoTimeout(0);
                return socket;
            }
            catch(Throwable e) {
                // Any failure after creation, including the hostname check, closes the socket
                // before the error is passed up, so no half-open socket is left behind.
                try {
                    socket.close();
                }
                catch(IOException ignored) {
                }
                throw e;
            }
        }
        catch(Throwable t) {
            throw Connection.rethrow(t);
        }
    }

    /**
     * Ignored unless connected. The buffer is parsed as a ServiceEnvelope, and its serviceId picks
     * the ServiceHandler that parses and handles the payload. Unknown ids and messages the handler
     * rejects are only logged; an invalid protocol message is logged and rethrown.
     */
    public void dispatchMessage(byte[] buf) throws InvalidProtocolBufferMicroException {
        if(this.connected) {
            ServiceRegistry registry = ((AppService) this.container).serviceRegistry;
            registry.getClass();
            try {
                ServiceEnvelope envelope = (ServiceEnvelope) new ServiceEnvelope().mergeFrom(buf);
                ServiceHandler handler = (ServiceHandler) registry.services.get(envelope.serviceId);
                if(handler == null) {
                    Log.w("AppService", "message for unknown service with id " + envelope.serviceId + " is received");
                    return;
                }

                MessageMicro message = handler.parseMessage(envelope.payload);
                if(!handler.handle(message)) {
                    // handle returning false means not handled, so the message is dumped to text
                    // only for the warning.
                    String text = CornerProperties.dump(message);
                    Log.w(handler.getClass().getSimpleName(), "Unhandled " + handler.serviceName + " message: " + text);
                    return;
                }
            }
            catch(InvalidProtocolBufferMicroException e) {
                Log.e("AppService", "Invalid Protocol Message received", e);
                throw e;
            }
        }
    }

    /**
     * Copies the listener set so the queued invocation reaches exactly the listeners present now,
     * even if the set changes before flushQueue runs.
     */
    public void enqueue(int kind, ListenerSetEvent value) {
        this.checkThread();
        CopyOnWriteArraySet listeners = new CopyOnWriteArraySet(((CopyOnWriteArraySet) this.container));
        ((ArrayDeque) this.pendingQueue).add(new QueuedInvocation(listeners, kind, value, 7));
    }

    /**
     * Same as enqueue but for a ListenerRegistration value, with a different final
     * QueuedInvocation argument.
     */
    public void enqueueResult(int kind, ListenerRegistration value) {
        this.checkThread();
        CopyOnWriteArraySet listeners = new CopyOnWriteArraySet(((CopyOnWriteArraySet) this.container));
        ((ArrayDeque) this.pendingQueue).add(new QueuedInvocation(listeners, kind, value, 8));
    }

    /**
     * Mode 2 delegates to dispatchPending; other modes run the same steps with QueuedEvent and
     * ErrorListener.
     */
    public void dispatchAll() {
        switch(this.mode) {
            case 2:
                this.dispatchPending();
                return;
            default:
                this.checkThread();
                synchronized(this.lock) {
                    this.connected = true;
                }
                for(QueuedEvent event : (CopyOnWriteArraySet<QueuedEvent>) this.container) {
                    // The same iteration-finished callback as mode 2, its flags wrapped as a FlagSet.
                    ErrorListener handler = (ErrorListener) this.sender;
                    event.released = true;
                    if(event.needsIterationFinishedEvent) {
                        event.needsIterationFinishedEvent = false;
                        handler.invoke(event.listener, new FlagSet(event.flagsBuilder.build()));
                    }
                }
                ((CopyOnWriteArraySet) this.container).clear();
                return;
        }
    }

    /**
     * Queues, then drains at once; called from inside a running flush it only appends, as
     * flushQueue explains.
     */
    public void postAndFlush(int kind, ListenerSetEvent value) {
        this.enqueue(kind, value);
        this.flushQueue();
    }

    public void postResultAndFlush(int kind, ListenerRegistration value) {
        this.enqueueResult(kind, value);
        this.flushQueue();
    }

    /**
     * The thread check runs only when closed is true, which in modes 2 and 3 is the
     * strictThreading flag. Mode 2 compares against the HandlerWrapper's looper, other modes
     * against the BackgroundMessenger's.
     */
    public void checkThread() {
        switch(this.mode) {
            case 2:
                if(this.closed) {
                    Preconditions3.check(Thread.currentThread() == ((HandlerWrapper) this.output).handler.getLooper().getThread());
                }
                return;
            default:
                if(this.closed) {
                    Preconditions2.check(Thread.currentThread() == ((BackgroundMessenger) this.output).handler.getLooper().getThread());
                }
                return;
        }
    }

    /**
     * Mode 2 with a new empty listener set and strict threading on; the delegate already set mode
     * to 2.
     */
    public Connection(Looper looper, HandlerFactory handlerFactory, ErrorListener errorListener) {
        this(new CopyOnWriteArraySet(), looper, handlerFactory, errorListener, true);
        this.mode = 2;
    }

    /**
     * Socket, streams and transport stay null until connect fills them.
     */
    public Connection(IConnectionConfiguration configuration, AppService service) {
        this.mode = 0;
        this.closed = false;
        this.lock = new Object();
        this.pendingQueue = configuration;
        this.container = service;
    }

    /**
     * Mode 3 counterpart of the HandlerFactory constructor, with an empty listener set and strict
     * threading on.
     */
    public Connection(Looper looper, ThreadHandlerFactory threadHandlerFactory, ErrorListener resultHandler) {
        this(new CopyOnWriteArraySet(), looper, threadHandlerFactory, resultHandler, true);
        this.mode = 3;
    }

    /**
     * Both deques start empty. output holds the handler built on looper with HandlerCallback kind
     * 0, and closed carries strictThreading for checkThread.
     */
    public Connection(CopyOnWriteArraySet listeners, Looper looper, HandlerFactory handlerFactory, ErrorListener errorListener, boolean strictThreading) {
        super();
        this.mode = 2;
        this.input = handlerFactory;
        this.container = listeners;
        this.sender = errorListener;
        this.lock = new Object();
        this.socket = new ArrayDeque<>();
        this.pendingQueue = new ArrayDeque<>();
        this.output = handlerFactory.createHandler(looper, new HandlerCallback(this, 0));
        this.closed = strictThreading;
    }

    /**
     * Mirrors the HandlerFactory constructor, building its handler with HandlerCallback kind 1.
     */
    public Connection(CopyOnWriteArraySet listeners, Looper looper, ThreadHandlerFactory threadHandlerFactory, ErrorListener resultHandler, boolean strictThreading) {
        super();
        this.mode = 3;
        this.input = threadHandlerFactory;
        this.container = listeners;
        this.sender = resultHandler;
        this.lock = new Object();
        this.socket = new ArrayDeque<>();
        this.pendingQueue = new ArrayDeque<>();
        this.output = threadHandlerFactory.create(looper, new HandlerCallback(this, 1));
        this.closed = strictThreading;
    }

    /**
     * Stores the given values in the shared fields as the field comments list; connected and
     * closed are copied directly.
     */
    public Connection(Context context, String name, Dispatcher dispatcher, EventOptions eventOptions, ArrayList items, boolean enabled, int count, Executor primaryExecutor, Executor executor, boolean connected, boolean closed) {
        super();
        this.mode = 1;
        this.input = dispatcher;
        this.output = context;
        this.sender = name;
        this.container = eventOptions;
        this.lock = items;
        this.socket = primaryExecutor;
        this.pendingQueue = executor;
        this.connected = connected;
        this.closed = closed;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged; callers
        // write throw rethrow(t) to satisfy the compiler.
        throw (T) thrown;
    }
}
