/*
 * A DataInput reader over any InputStream (or a byte array) that decodes multi-byte integers in a
 * switchable byte order and counts the bytes it consumes. Each constructor wraps the source in a
 * DataInputStream and starts big-endian. Callers may set byteOrder between reads to change how
 * readShort, readUnsignedShort, readInt and readLong put bytes together, and readFloat and
 * readDouble follow it through the int and long readers. readChar, readBoolean, readUnsignedByte
 * and readUTF delegate straight to DataInputStream and so ignore byteOrder. Mark, reset and
 * skipBytes are refused, and skipFully is the way to jump ahead.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderDataInput extends InputStream implements DataInput {
    public static final ByteOrder LITTLE_ENDIAN = ByteOrder.LITTLE_ENDIAN;
    public static final ByteOrder BIG_ENDIAN = ByteOrder.BIG_ENDIAN;
    /**
     * Compared by identity against the two constants in each ordered reader; any other value, such
     * as null, makes those readers throw IOException after they have consumed their bytes.
     */
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    /**
     * Scratch space for skipFully, allocated at 8192 bytes the first time skip makes no progress
     * and reused after that.
     */
    public byte[] buffer;
    public final DataInputStream stream;
    /**
     * Running byte count kept by the readers and skipFully; most readers add their width before
     * touching the stream, and only the constructor sets it back to 0.
     */
    public int position;

    public ByteOrderDataInput(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), 0);
    }

    public ByteOrderDataInput(InputStream inputStream) {
        this(inputStream, 0);
    }

    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        int read = this.stream.read(bytes, offset, length);
        this.position += read;
        return read;
    }

    @Override
    public final int read() throws IOException {
        this.position++;
        return this.stream.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.position++;
        return this.stream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        this.position++;
        int read = this.stream.read();
        if (read >= 0) {
            return (byte) read;
        }
        throw new EOFException();
    }

    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        return this.stream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Reinterprets the eight bytes from readLong as IEEE 754 bits, so doubles follow byteOrder
        // too.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] bytes) throws IOException {
        this.position = bytes.length + this.position;
        this.stream.readFully(bytes);
    }

    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        // Each read() gives 0..255, or -1 at end of stream, so the OR of all four is negative
        // exactly when any byte was missing.
        int b0 = this.stream.read();
        int b1 = this.stream.read();
        int b2 = this.stream.read();
        int b3 = this.stream.read();
        if ((b0 | b1 | b2 | b3) >= 0) {
            ByteOrder order = this.byteOrder;
            if (order == LITTLE_ENDIAN) {
                // Bytes 01 02 03 04 give 0x04030201 here and 0x01020304 in the big-endian branch;
                // a top byte of 0x80 or more shifts into the sign bit, which gives the correct
                // negative int.
                return (b3 << 24) + (b2 << 16) + (b1 << 8) + b0;
            }
            if (order == BIG_ENDIAN) {
                return (b0 << 24) + (b1 << 16) + (b2 << 8) + b3;
            }
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
        throw new EOFException();
    }

    @Override
    public final String readLine() {
        // Line reading is not offered; callers always get null.
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        int b0 = this.stream.read();
        int b1 = this.stream.read();
        int b2 = this.stream.read();
        int b3 = this.stream.read();
        int b4 = this.stream.read();
        int b5 = this.stream.read();
        int b6 = this.stream.read();
        int b7 = this.stream.read();
        if ((b0 | b1 | b2 | b3 | b4 | b5 | b6 | b7) >= 0) {
            ByteOrder order = this.byteOrder;
            if (order == LITTLE_ENDIAN) {
                // Each byte is widened to long before shifting, because an int shift by 32 or more
                // only uses the low five bits of the count and would lose the high bytes.
                return (((long) b7) << 56) + (((long) b6) << 48) + (((long) b5) << 40) + (((long) b4) << 32) + (((long) b3) << 24) + (((long) b2) << 16) + (((long) b1) << 8) + ((long) b0);
            }
            if (order == BIG_ENDIAN) {
                return (((long) b0) << 56) + (((long) b1) << 48) + (((long) b2) << 40) + (((long) b3) << 32) + (((long) b4) << 24) + (((long) b5) << 16) + (((long) b6) << 8) + ((long) b7);
            }
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
        throw new EOFException();
    }

    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        int b0 = this.stream.read();
        int b1 = this.stream.read();
        if ((b0 | b1) >= 0) {
            ByteOrder order = this.byteOrder;
            if (order == LITTLE_ENDIAN) {
                // The sum is cast to short, so bytes FF 7F read as 0x7FFF = 32767 little-endian
                // but as 0xFF7F = -129 big-endian.
                return (short) ((b1 << 8) + b0);
            }
            if (order == BIG_ENDIAN) {
                return (short) ((b0 << 8) + b1);
            }
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
        throw new EOFException();
    }

    @Override
    public final String readUTF() throws IOException {
        this.position += 2;
        return this.stream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        this.position++;
        return this.stream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        int b0 = this.stream.read();
        int b1 = this.stream.read();
        if ((b0 | b1) >= 0) {
            ByteOrder order = this.byteOrder;
            if (order == LITTLE_ENDIAN) {
                // No cast here, so the same bytes FF 7F read as 32767 little-endian and 65407
                // big-endian.
                return (b1 << 8) + b0;
            }
            if (order == BIG_ENDIAN) {
                return (b0 << 8) + b1;
            }
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
        throw new EOFException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override
    public final void readFully(byte[] bytes, int offset, int length) throws IOException {
        this.position += length;
        this.stream.readFully(bytes, offset, length);
    }

    /**
     * The int argument is not used; both other constructors pass 0.
     */
    public ByteOrderDataInput(InputStream inputStream, int ignored) {
        this.stream = new DataInputStream(inputStream);
        this.stream.mark(0);
        this.position = 0;
        this.byteOrder = ByteOrder.BIG_ENDIAN;
    }

    /**
     * Consumes exactly count bytes or throws EOFException; position advances only after the whole
     * skip succeeds, so a failed skip leaves it unchanged.
     */
    public final void skipFully(int count) throws IOException {
        int skippedTotal = 0;
        while (skippedTotal < count) {
            int remaining = count - skippedTotal;
            // skip may return 0 before the end of the stream, so a non-positive result is not
            // taken as end of data and a read is tried instead.
            long skipped = this.stream.skip((long) remaining);
            if (skipped <= 0) {
                // skip() made no progress, so read and discard instead
                if (this.buffer == null) {
                    this.buffer = new byte[8192];
                }
                // Reads at most 8192 bytes at a time; skipping 10000 bytes this way takes a read
                // of 8192 and then one of 1808, if each read fills its request.
                int min = Math.min(8192, remaining);
                byte[] scratch = this.buffer;
                skipped = (long) this.stream.read(scratch, 0, min);
                if (skipped == -1) {
                    throw new EOFException(BuilderUtil.format(count, "Reached EOF while skipping ", " bytes."));
                }
            }
            skippedTotal += (int) skipped;
        }
        this.position += skippedTotal;
    }
}
