/*
 * Keeps the live bytes in data between start and end; writes append at end, reads advance start,
 * and write compacts or grows the array only when the tail has no room.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable byte buffer that bytes are written to at the end and read from the front; as a
 * source it hands its bytes on to another buffer.
 */
public final class SegmentBuffer implements StreamSource {
    private byte[] data = new byte[64];
    private int start;
    private int end;

    public long size() {
        return end - start;
    }

    public void write(byte[] bytes, int offset, int count) {
        if (end + count > data.length) {
            int size = end - start;
            // Compacts in place when the live bytes plus the new ones fit, else grows to at least
            // double: 10 live bytes plus 60 new in a 64-byte array go to a new 128-byte one.
            byte[] grown = size + count > data.length ? new byte[Math.max(data.length * 2, size + count)] : data;
            System.arraycopy(data, start, grown, 0, size);
            data = grown;
            start = 0;
            end = size;
        }
        System.arraycopy(bytes, offset, data, end, count);
        end += count;
    }

    public void write(byte[] bytes) {
        write(bytes, 0, bytes.length);
    }

    /** Takes up to count bytes off the front. */
    public byte[] readByteArray(long count) {
        int n = (int) Math.min(count, size());
        byte[] out = Arrays.copyOfRange(data, start, start + n);
        start += n;
        return out;
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) {
        if (size() == 0) {
            // -1 reports an empty source; otherwise up to byteCount bytes move to sink and their
            // count is returned.
            return -1;
        }
        byte[] moved = readByteArray(byteCount);
        sink.write(moved);
        return moved.length;
    }

    @Override
    public void close() {
    }
}
