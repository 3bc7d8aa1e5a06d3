/*
 * Wraps a stream so that at most limit bytes can be read or skipped through it. remaining counts
 * down as bytes pass, and once it reaches zero every read returns -1, whatever the wrapped stream
 * still holds.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public int remaining;

    public LimitedInputStream(InputStream inputStream, int limit) {
        super(inputStream);
        this.remaining = limit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        // Never reports more bytes than are left under the limit.
        return Math.min(super.available(), this.remaining);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        int read = super.read();
        if (read >= 0) {
            this.remaining--;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        // The request is clamped to remaining: skipping 100 with 40 left asks the wrapped stream
        // for at most 40.
        long skip = super.skip(Math.min(count, this.remaining));
        if (skip >= 0) {
            this.remaining = (int) (((long) this.remaining) - skip);
        }
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int remaining = this.remaining;
        if (remaining <= 0) {
            return -1;
        }
        // The length is clamped the same way: 512 requested with 100 remaining reads at most 100.
        // A -1 result leaves remaining unchanged.
        int read = super.read(buffer, offset, Math.min(length, remaining));
        if (read >= 0) {
            this.remaining -= read;
        }
        return read;
    }
}
