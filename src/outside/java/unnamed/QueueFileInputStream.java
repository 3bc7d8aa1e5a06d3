/*
 * InputStream over one record of a circular file. It starts 4 bytes past the entry's position and
 * yields at most entry.length bytes. Each position advance goes through wrapPosition, so reads
 * continue past the file end back to the start.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class QueueFileInputStream extends InputStream {
    public int position;
    public int remaining;
    public final CircularFile queueFile;

    public QueueFileInputStream(CircularFile queueFile, RecordEntry entry) {
        this.queueFile = queueFile;
        this.position = queueFile.wrapPosition(entry.position + 4);
        this.remaining = entry.length;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        // (offset | length) is negative when either value is negative, because OR keeps the sign
        // bit.
        if ((offset | length) < 0 || length > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int available = this.remaining;
        if (available <= 0) {
            return -1;
        }
        // Reads are capped at what is left of the record. With 10 bytes remaining and length 4, 4
        // bytes are read and 6 remain.
        int min = Math.min(available, length);
        int start = this.position;
        CircularFile queueFile = this.queueFile;
        queueFile.ringRead(start, offset, min, buffer);
        this.position = queueFile.wrapPosition(this.position + min);
        this.remaining -= min;
        return min;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        CircularFile queueFile = this.queueFile;
        // The stream seeks before every byte, so the read does not depend on where the file
        // pointer was left.
        queueFile.file.seek(this.position);
        int read = queueFile.file.read();
        this.position = queueFile.wrapPosition(this.position + 1);
        this.remaining--;
        return read;
    }
}
