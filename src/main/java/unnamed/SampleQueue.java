/*
 * Collects written bytes in a growing pending buffer; commitSample cuts a sample from its tail
 * into an ordered queue, and poll hands queued samples out oldest first. Writing, committing and
 * polling are synchronized on the queue, so a writer thread and a reader thread can share it. The
 * remaining public fields hold chunk-stream state that this class only stores.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Queues the samples of one track in memory as the extractor writes them, until a reader takes
 * them in order (poll). It also carries the state of the chunk stream it belongs to, which the
 * streams of its embedded tracks read: the event dispatcher, the embedded tracks' types and
 * formats, the last seek, a pending reset, the chunk being canceled and whether loading ended.
 */
public class SampleQueue implements TrackOutputSink {
    /**
     * Sentinel for no time; pendingResetPositionUs holds it while no reset is pending.
     */
    public static final long TIME_UNSET = -9223372036854775807L;

    /** One committed sample: its time, flags, bytes and the key it is encrypted with (or null). */
    public static final class Sample {
        public final long timeUs;
        public final int flags;
        public final byte[] data;
        public final SampleCryptoData encryptionKey;

        Sample(long timeUs, int flags, byte[] data, SampleCryptoData encryptionKey) {
            this.timeUs = timeUs;
            this.flags = flags;
            this.data = data;
            this.encryptionKey = encryptionKey;
        }
    }

    public ConfigPair eventDispatcher;
    public int[] embeddedTrackTypes = new int[0];
    public Object[] embeddedTrackFormats = new Object[0];
    public long lastSeekPositionUs;
    public long pendingResetPositionUs = TIME_UNSET;
    public ChunkIndex canceledChunk;
    public boolean loadingFinished;

    public androidx.media3.common.b format;
    /**
     * Written but uncommitted bytes occupy indices 0 to pendingLength - 1; the buffer starts at
     * 4096 bytes and only grows.
     */
    private byte[] pending = new byte[4096];
    private int pendingLength;
    private final ArrayDeque<Sample> samples = new ArrayDeque<>();

    public boolean isPendingReset() {
        return pendingResetPositionUs != TIME_UNSET;
    }

    @Override
    public synchronized void setFormat(androidx.media3.common.b format) {
        this.format = format;
    }

    @Override
    public synchronized int readFromInput(ExtractorInput input, int length, boolean allowEndOfInput) {
        // Room for the full length is reserved before reading, since the input may fill up to
        // length bytes; only the count it reports is added.
        ensureSpace(length);
        int read = input.read(pending, pendingLength, length);
        // End of input returns -1 when allowed and throws otherwise; in both cases the pending
        // bytes stay untouched.
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new IllegalStateException("Unexpected end of input");
        }
        pendingLength += read;
        return read;
    }

    @Override
    public int appendFromInput(ExtractorInput input, int length, boolean allowEndOfInput) {
        return readFromInput(input, length, allowEndOfInput);
    }

    @Override
    public void appendSideData(int length, ByteReader input) {
        writeData(input, length, 0);
    }

    @Override
    public synchronized void writeData(ByteReader input, int size, int part) {
        ensureSpace(size);
        input.readBytes(pending, pendingLength, size);
        pendingLength += size;
    }

    /**
     * Commits the last size bytes written, offset bytes before the end of the data, as one sample.
     */
    @Override
    public synchronized void commitSample(long nowUs, int flags, int size, int offset, SampleCryptoData encryptionKey) {
        // Example: with 100 bytes pending, size 30 and offset 10, end is 90 and start is 60. Bytes
        // 60 to 89 become the sample, bytes 90 to 99 move to the front, and 10 bytes stay pending.
        int end = pendingLength - offset;
        int start = end - size;
        if (start < 0) {
            throw new IllegalArgumentException("Sample of " + size + " bytes at offset " + offset + " exceeds the " + pendingLength + " written");
        }
        samples.addLast(new Sample(nowUs, flags, Arrays.copyOfRange(pending, start, end), encryptionKey));
        // The bytes after the sample belong to the next one.
        System.arraycopy(pending, end, pending, 0, offset);
        pendingLength = offset;
    }

    /** The oldest queued sample, removed from the queue; null when there is none. */
    public synchronized Sample poll() {
        return samples.pollFirst();
    }

    public synchronized int size() {
        return samples.size();
    }

    private void ensureSpace(int length) {
        if (pendingLength + length > pending.length) {
            // Grows at least to double the size: 4000 bytes pending plus 200 more in a 4096-byte
            // buffer gives max(8192, 4200) = 8192.
            pending = Arrays.copyOf(pending, Math.max(pending.length * 2, pendingLength + length));
        }
    }
}
