/*
 * Carries length-prefixed byte messages over the input and output streams of a Connection, and the
 * constructor starts three IoWorker instances over it. readLoop decodes each frame and hands its
 * body to the handler's dispatchMessage. enqueue appends outgoing messages to pendingWrites, and
 * writeLoop drains that queue, prefixing and flushing each message. monitorLoop wakes at least
 * once a second to apply the idle timeout and to send keep-alive messages. Every loop runs while
 * isRunning holds, and close clears the session and wakes waiting threads so they observe the
 * shutdown.
 */
package unnamed;

import java.util.Objects;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public final class StreamTransport {
    /**
     * Milliseconds without a successful read after which monitorLoop closes the handler's sender;
     * zero or less disables the check.
     */
    public long idleTimeout;
    /**
     * Milliseconds without a write after which monitorLoop enqueues a keep-alive; zero or less
     * disables it.
     */
    public long keepAliveInterval;
    public final InputStream input;
    public long lastReadTime;
    public long lastWriteTime;
    public final Connection handler;
    /**
     * close sets this to null, and that alone makes isRunning false.
     */
    public Connection session;
    public final OutputStream output;
    public boolean running;

    /**
     * Queue of outgoing byte arrays, and also the monitor that writeLoop waits on and that enqueue
     * and close notify.
     */
    public final Vector pendingWrites = new Vector();

    /**
     * Both timeouts start disabled and both activity stamps start at construction time; the
     * workers are started only after every field is set.
     */
    public StreamTransport(Connection session, Connection handler) {
        this.session = session;
        this.input = (InputStream) session.input;
        this.output = (OutputStream) session.output;
        this.idleTimeout = 0L;
        this.keepAliveInterval = 0L;
        this.lastReadTime = System.currentTimeMillis();
        this.lastWriteTime = System.currentTimeMillis();
        this.handler = handler;
        this.running = true;
        (new IoWorker(this, 0)).start();
        (new IoWorker(this, 1)).start();
        (new IoWorker(this, 2)).start();
    }

    /**
     * The running flag makes repeated calls do nothing, and a RuntimeException from closing the
     * connection is swallowed so that the wake-ups below still happen.
     */
    public final void close() {
        if (this.running) {
            this.running = false;
            Connection current = this.session;
            if (current != null) {
                this.session = null;

                try {
                    current.close();
                } catch (RuntimeException e) {
                }
            }

            // Wakes writeLoop from its untimed wait so it re-checks isRunning and exits.
            synchronized (this.pendingWrites) {
                this.pendingWrites.notifyAll();
            }

            // Wakes monitorLoop from its timed wait so the shutdown is seen without waiting out
            // the second.
            synchronized (this) {
                this.notifyAll();
            }
        }
    }

    /**
     * Waits up to one second per round, and close can end the wait early through notifyAll on this
     * object.
     */
    public final void monitorLoop() {
        // A single zero byte: writeLoop sends it without a prefix, and readLoop reads it as length
        // zero and dispatches nothing.
        byte[] emptyMsg = new byte[1];

        while (this.isRunning()) {
            synchronized (this) {
                try {
                    this.wait(1000L);
                } catch (InterruptedException e) {
                }
            }

            if (!this.isRunning()) {
                break;
            }

            // Example: with idleTimeout 30000 and the last read 31000 ms ago, the transport held
            // in handler.sender is closed.
            if (this.idleTimeout > 0L && System.currentTimeMillis() - this.lastReadTime > this.idleTimeout) {
                this.reportClosed();
                this.handler.getClass();
                Objects.toString(this);
                StreamTransport transport = (StreamTransport) this.handler.sender;
                if (transport != null) {
                    try {
                        transport.close();
                    } catch (Exception e) {
                    }
                }
            }

            if (this.keepAliveInterval > 0L && System.currentTimeMillis() - this.lastWriteTime > this.keepAliveInterval) {
                this.reportClosed();

                // enqueue throws IllegalStateException once the transport has stopped running, so
                // the loop ends here instead of retrying every second.
                try {
                    this.enqueue(emptyMsg);
                } catch (Exception e) {
                    new StringBuffer("can't send keepAlive msg: ").append(e);
                    this.reportClosed();
                    break;
                }
            }
        }

        this.reportClosed();
    }

    /**
     * True only while close has not run and the session is both present and marked connected.
     */
    public final boolean isRunning() {
        if (this.running) {
            Connection current = this.session;
            if (current != null && current.connected) {
                return true;
            }
        }
        return false;
    }

    public final void reportClosed() {
        // Only requires the handler to be present.
        this.handler.getClass();
    }

    /**
     * Turns the stream's -1 end marker into EOFException, so callers never receive it as a byte
     * value.
     */
    public final byte readByte() throws IOException {
        int value = this.input.read();
        if (value == -1) {
            throw new EOFException();
        }

        this.lastReadTime = System.currentTimeMillis();
        return (byte) value;
    }

    /**
     * Keeps reading until the buffer is full, because a single read may return fewer bytes than
     * requested; reaching end of stream first raises EOFException.
     */
    public final void readFully(byte[] buffer) throws IOException {
        int offset = 0;
        int nbytes;

        do {
            nbytes = this.input.read(buffer, offset, buffer.length - offset);
            if (nbytes < 0) {
                break;
            }

            offset += nbytes;
        } while (offset < buffer.length);

        if (nbytes == -1) {
            throw new EOFException();
        }
        this.lastReadTime = System.currentTimeMillis();
    }

    /**
     * Each pass reads one frame: a length prefix, then exactly that many bytes, which are passed
     * to handler.dispatchMessage.
     */
    public final void readLoop() {
        do {
            try {
                int n;
                byte mb = this.readByte();
                // The length prefix is a little-endian base-128 number of at most three bytes.
                if (mb < 0) {
                    n = mb & 127;
                    mb = this.readByte();
                    if (mb >= 0) {
                        // Example: the prefix bytes 0xAC 0x02 give 44 from the low seven bits of
                        // the first byte plus 2 << 7 = 256, for a length of 300.
                        n |= mb << 7;
                    } else {
                        n |= (mb & 127) << 7;
                        mb = this.readByte();
                        if (mb < 0) {
                            // A continuation bit on the third byte would call for a fourth byte,
                            // so lengths are limited to 21 bits, the same limit writeLoop
                            // enforces.
                            throw new IOException("Size of message is wrong");
                        }

                        n |= mb << 14;
                    }
                } else {
                    n = mb;
                }

                // A length of zero, as the keep-alive byte produces, yields no message.
                if (n > 0) {
                    byte[] message = new byte[n];
                    this.readFully(message);
                    this.handler.dispatchMessage(message);
                }
            } catch (EOFException e) {
                // End of stream closes the transport, so the loop condition fails after this pass.
                e.toString();
                this.reportClosed();
                this.close();
            } catch (Exception e) {
                // Any other failure, such as a malformed prefix, is passed to the handler, and
                // reading continues while the transport is running.
                this.handler.onException(e);
            }
        } while (this.isRunning());

        this.reportClosed();
    }

    /**
     * The header array and the send buffer are reused across messages; the buffer is replaced only
     * when a larger frame needs more room.
     */
    public final void writeLoop() {
        byte[] msgHeader = new byte[3];
        byte[] buffer = null;

        while (this.isRunning()) {
            try {
                // The queue lock stays held while writing, so enqueue callers block until the
                // queue is drained; the wait below releases the lock.
                synchronized (this.pendingWrites) {
                    while (this.pendingWrites.size() > 0) {
                        byte[] message = (byte[]) this.pendingWrites.firstElement();
                        this.pendingWrites.removeElementAt(0);
                        int msgHeaderSize = 0;
                        // A single zero byte is the keep-alive message and is sent without a length prefix.
                        if (message.length != 1 || message[0] != 0) {
                            int size;
                            // Seven bits go into each byte, low bits first, with the high bit
                            // marking that more bytes follow: a length of 300 becomes 0xAC (44 |
                            // 128), then 0x02.
                            for (size = message.length; (size & -128) != 0; ++msgHeaderSize) {
                                msgHeader[msgHeaderSize] = (byte) (size & 127 | 128);
                                size >>>= 7;
                                // Needing a third continuation byte means a length of 2^21
                                // (2097152) or more, and such a message is rejected.
                                if (msgHeaderSize + 1 >= 3) {
                                    throw new IOException("Message is to big");
                                }
                            }

                            msgHeader[msgHeaderSize] = (byte) size;
                            ++msgHeaderSize;
                        }

                        if (buffer == null || buffer.length < message.length + msgHeaderSize) {
                            buffer = new byte[message.length + msgHeaderSize];
                        }

                        System.arraycopy(msgHeader, 0, buffer, 0, msgHeaderSize);
                        System.arraycopy(message, 0, buffer, msgHeaderSize, message.length);
                        this.output.write(buffer, 0, message.length + msgHeaderSize);
                        this.output.flush();
                        this.lastWriteTime = System.currentTimeMillis();
                    }

                    try {
                        // The wait has no timeout, so the writer sleeps until enqueue or close
                        // notifies the queue.
                        this.pendingWrites.wait();
                    } catch (InterruptedException e) {
                    }
                }
            } catch (Exception e) {
                this.handler.onException(e);
            }
        }

        this.reportClosed();
    }

    /**
     * Queues the message and wakes writeLoop; the bytes are written later on the writer's thread,
     * not during this call.
     */
    public final void enqueue(byte[] data) {
        // When stopped, the handler is told and the exception is also thrown, which is how
        // monitorLoop learns that a keep-alive could not be sent.
        if (!this.isRunning()) {
            IllegalStateException ex = new IllegalStateException("Transport isn't running.");
            this.handler.onException(ex);
            throw ex;
        } else {
            try {
                synchronized (this.pendingWrites) {
                    this.pendingWrites.addElement(data);
                    this.pendingWrites.notifyAll();
                }
            } catch (Exception e) {
                this.handler.onException(e);
            }

        }
    }
}
