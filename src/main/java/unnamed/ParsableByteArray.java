/*
 * Holds a byte array with a position and a limit that every reader advances. setPosition and
 * setLimit check their bounds, but the read methods never look at limit and fail only past the end
 * of the array. Checking bytesLeft before a read is therefore up to the caller.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A byte array with a read position and a limit, read big-endian unless a method says little
 * endian. The extractors peek into {@link #data} directly and then parse it with the readers here.
 */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        // Starts empty: limit and position are 0, so bytesLeft is 0.
        this.data = new byte[0];
    }

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Makes room for at least limit bytes (keeping the array when it is big enough) and rewinds. */
    public void reset(int limit) {
        // A reused array keeps its old bytes; only the position and the limit are reset.
        byte[] array = data.length < limit ? new byte[limit] : data;
        reset(array, limit);
    }

    /** Wraps the given bytes, limit bytes of which are readable, and rewinds. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        // position may equal limit, which means nothing is left to read.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + data.length);
        }
        this.limit = limit;
    }

    public void skipBytes(int count) {
        // A negative count moves back, still bounded by 0 and limit.
        setPosition(position + count);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Java evaluates operands left to right, so the first byte read is the high one: bytes 01
        // 02 give 258.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16)
                | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public int readLittleEndianInt() {
        // The low byte comes first: bytes 01 00 00 00 give 1.
        return readUnsignedByte() | (readUnsignedByte() << 8)
                | (readUnsignedByte() << 16) | (readUnsignedByte() << 24);
    }

    public long readLittleEndianUnsignedInt() {
        return readLittleEndianInt() & 0xFFFFFFFFL;
    }

    public long readLittleEndianLong() {
        // Each half is masked as unsigned, so a low word with its top bit set cannot spill sign
        // bits into the high word.
        long low = readLittleEndianUnsignedInt();
        long high = readLittleEndianUnsignedInt();
        return (high << 32) | low;
    }

    /** ID3 sizes: four bytes of seven bits each, the top bit of every byte being zero. */
    public int readSynchSafeInt() {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        // Bytes 00 00 02 01 give (2 << 7) | 1 = 257. With every top bit clear, the result reaches
        // at most 2^28 - 1.
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    public String readString(int length, Charset charset) {
        // length counts bytes, not characters, and position advances by that byte count.
        String value = new String(data, position, length, charset);
        position += length;
        return value;
    }

    public String readString(int length) {
        return readString(length, StandardCharsets.UTF_8);
    }
}
