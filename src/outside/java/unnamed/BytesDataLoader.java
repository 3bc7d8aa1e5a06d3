/*
 * Loads the whole content of a data spec into one byte array as a media chunk. load opens the
 * source and reads into a buffer that grows in 16 KiB steps. Reading stops when the source returns
 * -1 or cancelLoad sets the flag. Only an uncancelled load copies the filled prefix into data, and
 * the finally block closes the source whether or not reading succeeds.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class BytesDataLoader extends BaseMediaChunk {
    public byte[] buffer;
    /**
     * Volatile, so the read loop sees a cancel set by another thread.
     */
    public volatile boolean cancelled;
    /**
     * Stays null until a load finishes without being cancelled.
     */
    public byte[] data;

    public BytesDataLoader(DataSource dataSource, DataSpec dataSpec, int type, io.bidmachine.media3.common.b format, int reason, Object tag, long startTime, long endTime) {
        super(dataSource, dataSpec, type, format, reason, tag, startTime, endTime);
    }

    public final void cancelLoad() {
        this.cancelled = true;
    }

    public final void load() throws InterruptedIOException, UnsupportedEncodingException, MalformedDataException, WrapperException, DataSourceException, StatusException, DataSourceIOException {
        try {
            this.dataSource.open(this.dataSpec);
            int read = 0;
            int length = 0;
            while (read != -1 && !this.cancelled) {
                // buffer must be non-null before load runs, because its length is read directly.
                byte[] current = this.buffer;
                // grow the buffer in 16 KiB steps until the source is exhausted
                if (current.length < length + 16384) {
                    this.buffer = Arrays.copyOf(current, current.length + 16384);
                }
                // Example: with length 20000 and a 32768-byte buffer, 32768 < 36384, so the buffer
                // grows to 49152, and up to 16384 bytes are read at offset 20000.
                read = this.dataSource.read(this.buffer, length, 16384);
                if (read != -1) {
                    length += read;
                }
            }
            if (!this.cancelled) {
                this.data = Arrays.copyOf(this.buffer, length);
            }
        } finally {
            IabErrorMapper.closeQuietly(this.dataSource);
        }
    }
}
