/*
 * Buffers one track's bytes until a sample is committed, then copies that sample into a FIFO queue
 * that poll drains; every method locks the queue, so an extractor thread and a reader thread can
 * share it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Queues the samples of one track in memory as the extractor writes them, until a reader takes
 * them in order (poll).
 */
public final class ExtractorSampleQueue implements ExtractorTrackOutput {
    /** One committed sample: its time, flags and bytes. */
    public static final class Sample {
        public final long timeUs;
        public final int flags;
        public final byte[] data;

        Sample(long timeUs, int flags, byte[] data) {
            this.timeUs = timeUs;
            this.flags = flags;
            this.data = data;
        }
    }

    public Object format;
    /**
     * Holds bytes written but not yet committed; it starts at 4096 bytes and only grows.
     */
    private byte[] pending = new byte[4096];
    private int pendingLength;
    private final ArrayDeque<Sample> samples = new ArrayDeque<>();

    @Override
    public synchronized void format(Object format) {
        this.format = format;
    }

    @Override
    public synchronized void sampleData(ByteReader data, int length) {
        if (pendingLength + length > pending.length) {
            // Grows to double the size or to the exact need, whichever is larger: 4000 pending
            // plus 200 new needs 4200, so 4096 becomes 8192.
            pending = Arrays.copyOf(pending, Math.max(pending.length * 2, pendingLength + length));
        }
        data.readBytes(pending, pendingLength, length);
        pendingLength += length;
    }

    @Override
    public synchronized void sampleMetadata(long timeUs, int flags, int size, int offset) {
        int end = pendingLength - offset;
        int start = end - size;
        if (start < 0) {
            throw new IllegalArgumentException("Sample of " + size + " bytes at offset " + offset + " exceeds the " + pendingLength + " written");
        }
        // Example: with 300 bytes pending, size 200 and offset 50 give end 250 and start 50, so
        // bytes 50 to 249 become the sample and the first 50 are dropped.
        samples.addLast(new Sample(timeUs, flags, Arrays.copyOfRange(pending, start, end)));
        // Bytes after the sample (offset of them) belong to the next one.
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
}
