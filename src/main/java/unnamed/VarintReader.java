package unnamed;

/**
 * Reads variable-length integers whose byte length is marked by the position of the first set bit
 * in the first byte.
 */
public final class VarintReader {
    public static final long[] lengthMasks;
    public static final long[] lengthMasksPlain;

    public final byte[] buffer;
    public int state;
    public int varintLength;

    static {
        // Entry j is the marker bit for a length of j+1 bytes. For example, 0x40 means two bytes.
        lengthMasks = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
        lengthMasksPlain = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
    }

    public VarintReader(int variant) {
        super();
        // Eight bytes is the longest length the masks allow. The variant argument is ignored.
        this.buffer = new byte[8];
    }

    /**
     * Decodes a varint value of the given length from bytes, using {@link #lengthMasks}.
     */
    public static long decodeVarint(byte[] bytes, int length, boolean stripMask) {
        // With stripMask set, the marker bit is cleared. For example, 0x41 0x02 with length 2
        // gives 0x0102.
        long res = bytes[0] & 0xFFL;
        if (stripMask) res &= ~lengthMasks[length - 1];

        for (int i = 1; i < length; ++i) {
            res = (res << 8) | (bytes[i] & 0xFFL);
        }
        return res;
    }

    /**
     * Decodes a varint value of the given length from bytes, using {@link #lengthMasksPlain}.
     */
    public static long decodePlainVarint(byte[] bytes, int length, boolean stripMask) {
        long res = bytes[0] & 0xFFL;
        if (stripMask) res &= ~lengthMasksPlain[length - 1];

        for (int i = 1; i < length; ++i) {
            res = (res << 8) | (bytes[i] & 0xFFL);
        }
        return res;
    }

    /**
     * Reads a varint from an {@link ExtractorInput}.
     *
     * @param input            {@link ExtractorInput} to read bytes
     * @param canReadLess      passed to the read of the first byte
     * @param stripMask        clear the length marker bit in the result
     * @param maxReadByteCount maximum varint length allowed
     *
     * @return the value, -1 if the first byte could not be read, -2 if the varint is too long
     */
    public long readVarintFromStream(ExtractorInput input, boolean canReadLess, boolean stripMask,
                                     int maxReadByteCount) {
        // 0 - length not read yet
        // 1 - length known
        byte[] buffer = this.buffer;

        // calculate varint length
        if (state == 0) {
            // The first-byte read may fail cleanly and return -1 with the state still 0.
            if (!input.readFully(buffer, 0, 1, canReadLess)) {
                return -1L;
            }

            // A first byte of 0 has no marker bit set and triggers the exception below.
            this.varintLength = -1;
            int marker = buffer[0] & 0xFF;
            for (int j = 0; j < 8; ++j) {
                if ((marker & lengthMasks[j]) != 0) {
                    this.varintLength = j + 1;
                    break;
                }
            }

            if (this.varintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }

            // State 1 remembers the length, so a retry skips reading the first byte again.
            this.state = 1;
        }

        // don't parse value if there are too many bytes to read
        if (this.varintLength > maxReadByteCount) {
            // The state is reset even when the varint is rejected for length, so the next call
            // starts fresh.
            this.state = 0;
            return -2L;
        }

        // read the rest
        if (this.varintLength != 1) {
            input.readFully(buffer, 1, this.varintLength - 1);
        }
        this.state = 0;

        return decodeVarint(buffer, this.varintLength, stripMask);
    }

    /**
     * Analog of {@link #readVarintFromStream(ExtractorInput, boolean, boolean, int)} that reads
     * a varint from the same kind of input (the readers of the ogg and matroska code call this name).
     *
     * @param input            {@link ExtractorInput} to read bytes
     * @param canReadLess      passed to the read of the first byte
     * @param stripMask        clear the length marker bit in the result
     * @param maxReadByteCount maximum varint length allowed
     *
     * @return the value, -1 if the first byte could not be read, -2 if the varint is too long
     */
    public long readVarintFromReader(ExtractorInput input, boolean canReadLess, boolean stripMask,
                                     int maxReadByteCount) {
        // 0 - length not read yet
        // 1 - length known
        byte[] buffer = this.buffer;

        // calculate varint length
        if (state == 0) {
            if (!input.readFully(buffer, 0, 1, canReadLess)) {
                return -1L;
            }

            this.varintLength = -1;
            int marker = buffer[0] & 0xFF;
            for (int j = 0; j < 8; ++j) {
                if ((marker & lengthMasksPlain[j]) != 0) {
                    this.varintLength = j + 1;
                    break;
                }
            }

            if (this.varintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }

            this.state = 1;
        }

        // don't parse value if there are too many bytes to read
        if (this.varintLength > maxReadByteCount) {
            // Like the ExtractorInput version, a length over the limit resets the state and
            // returns -2.
            this.state = 0;
            return -2L;
        }

        // read the rest
        if (this.varintLength != 1) {
            input.readFully(buffer, 1, this.varintLength - 1);
        }
        this.state = 0;

        return decodePlainVarint(buffer, this.varintLength, stripMask);
    }
}
