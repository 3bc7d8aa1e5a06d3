/*
 * Runs one of the transport's three loops on a thread of its own, chosen by role; each thread is
 * named after its role for thread dumps and logs.
 */
package unnamed;

/**
 * One of the three threads of a stream transport: role 0 reads messages, role 1 writes the
 * queued ones, role 2 watches for idle time and sends keep-alives. The threads are daemons, so
 * an open connection does not keep the process alive.
 */
public final class IoWorker extends Thread {
    public final StreamTransport transport;
    public final int role;

    public IoWorker(StreamTransport transport, int role) {
        // A role other than 0 or 1 is named monitor, just as run treats it as the monitor.
        super(role == 0 ? "StreamTransport-reader" : role == 1 ? "StreamTransport-writer" : "StreamTransport-monitor");
        this.transport = transport;
        this.role = role;
        // This must come before start, since a running thread cannot be made a daemon.
        setDaemon(true);
    }

    @Override
    public final void run() {
        // The thread ends when its loop returns.
        switch (role) {
            case 0:
                transport.readLoop();
                return;
            case 1:
                transport.writeLoop();
                return;
            default:
                transport.monitorLoop();
        }
    }
}
