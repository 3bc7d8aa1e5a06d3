/*
 * Walks a byte array with a read position and a limit, turning bytes into unsigned and signed
 * integers and zero-terminated strings for media parsers. Multi-byte readers are built from
 * readUnsignedByte, so each read advances position by its width. Only setPosition and its skip
 * aliases check bounds; reads rely on the caller having checked bytesLeft. The reset and wrap
 * methods rewind to 0 and set a new limit, either reusing the array when it is large enough or
 * adopting the caller's array without copying.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads big-endian (and some little-endian) values from a byte array, between the read position
 * and the limit, as the media parsers take their boxes and packets apart. The array may be
 * replaced or grown; reads do not check the limit, so callers check bytesLeft first.
 */
public final class ByteReader {
    private static final byte[] EMPTY = new byte[0];

    public byte[] data;
    public int position;
    public int limit;

    public ByteReader() {
        this.data = EMPTY;
    }

    /** An empty reader whose array holds limit bytes, all of them readable. */
    public ByteReader(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ByteReader(byte[] data) {
        this(data, data.length);
    }

    public ByteReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Makes limit bytes readable from position 0, with a new array when the current is too small. */
    public void reset(int limit) {
        resetWithSize(limit);
    }

    public void resetWithSize(int limit) {
        // The old content is not kept when a new array is made; ensureCapacity is the call that
        // preserves it.
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    /** Reads the given array up to limit from position 0; the array is not copied. */
    public void resetWithData(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void wrap(byte[] data, int limit) {
        resetWithData(data, limit);
    }

    /** Grows the array to at least the given size, keeping its content. */
    public void ensureCapacity(int size) {
        if (size > data.length) {
            data = Arrays.copyOf(data, size);
        }
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int bytesRemaining() {
        return bytesLeft();
    }

    public void setPosition(int position) {
        // position may equal limit, meaning nothing is left; a negative count in skipBytes moves
        // back, but not below 0.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void skip(int count) {
        skipBytes(count);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Java evaluates the left operand first, so the first byte read becomes the high byte:
        // 0x01 0x02 gives 0x0102 = 258.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return (readUnsignedShort() << 8) | readUnsignedByte();
    }

    public int readInt() {
        // The result is signed: bytes FF FF FF FE give -2, which readUnsignedInt masks to
        // 4294967294.
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readLittleEndianUnsignedInt() {
        long value = readUnsignedByte();
        // The cast to long before shifting keeps the top byte from making the value negative:
        // bytes 00 00 00 80 give 2147483648.
        value |= (long) readUnsignedByte() << 8;
        value |= (long) readUnsignedByte() << 16;
        value |= (long) readUnsignedByte() << 24;
        return value;
    }

    public long readLittleEndianLong() {
        long low = readLittleEndianUnsignedInt();
        long high = readLittleEndianUnsignedInt();
        return (high << 32) | low;
    }

    /**
     * Reads a UTF-8 string that ends at the next zero byte (or at the limit) and moves past the
     * zero byte; null when nothing is left.
     */
    public String readString() {
        if (bytesLeft() == 0) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != 0) {
            end++;
        }
        String text = new String(data, position, end - position, StandardCharsets.UTF_8);
        // For the bytes "ab", 0, "c" with limit 4, the text is "ab" and position becomes 3;
        // without a zero before the limit, position stops at the limit.
        position = end < limit ? end + 1 : end;
        return text;
    }
}
