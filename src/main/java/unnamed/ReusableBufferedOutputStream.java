/*
 * BufferedOutputStream that can be closed and then pointed at a new underlying stream, keeping its
 * buffer array for reuse. close marks the stream closed, and reset then swaps the target and
 * empties the buffer.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ReusableBufferedOutputStream extends BufferedOutputStream {

    public boolean closed;

    public ReusableBufferedOutputStream(OutputStream out, int size) {
        super(out, size);
    }

    public ReusableBufferedOutputStream(OutputStream out) {
        super(out);
    }

    public final void reset(OutputStream newOut) {
        // reset is meant to follow close, in the cycle close, reset, write.
        Preconditions2.checkState(closed);
        out = newOut;
        // Setting count to zero discards any bytes still buffered; after a normal close they were
        // already flushed.
        count = 0;
        closed = false;
    }

    @Override
    public final void close() {
        // Marked first, so a failing flush or close still leaves the stream ready for reset.
        closed = true;
        Throwable thrown = null;
        try {
            flush();
        } catch (Throwable e) {
            thrown = e;
        }
        // The underlying stream is closed even when flush failed; the flush error takes precedence
        // over a close error.
        try {
            out.close();
        } catch (Throwable e) {
            if (thrown == null) {
                thrown = e;
            }
        }
        if (thrown != null) {
            // Checked exceptions pass through without being declared or wrapped.
            throw ReusableBufferedOutputStream.<RuntimeException>throwUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable, checked or not, leaves unchanged; the
        // method never returns normally.
        throw (T) thrown;
    }
}
