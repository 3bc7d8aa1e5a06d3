/*
 * Writes one entry at a time to a TrackOutputSink as a flag byte, the entry's bytes and, when
 * needed, an extra block. currentEntry picks the entry, writeBlock writes it and returns the byte
 * count, and advance moves index and walks the run lengths in state.indices. The constructor sets
 * the output format from the source track and calls reset, which clears enabled, so nothing is
 * written until enabled is set.
 */
package unnamed;

public final class BlockEncoder {
    public final SparseStore state;
    public boolean enabled;
    public int index;
    public int runIndex;
    public int runLength;
    public int lastValue;
    public final ByteReader headerBuffer;
    public final ByteReader flagBuffer;
    public final ByteReader dataBuffer;
    public final TrackOutputSink output;
    public TrackSource source;
    public PayloadRef header;

    public BlockEncoder(TrackOutputSink output, TrackSource source, PayloadRef header) {
        this.output = output;
        this.source = source;
        this.header = header;
        this.state = new SparseStore(1);
        this.headerBuffer = new ByteReader();
        this.flagBuffer = new ByteReader(1);
        this.dataBuffer = new ByteReader();
        this.source = source;
        this.header = header;
        this.output.setFormat(source.track.format);
        reset();
    }

    public ElementTypeB currentEntry() {
        if (!enabled) return null;
        PayloadRef ref = state.payload;
        int apiLevel = ApiLevel.value;
        int descriptionIndex = ref.index;
        ElementTypeB entry = state.extra;
        // state.extra, when set, takes the place of the track element at the payload's index.
        if (entry == null) {
            entry = source.track.elements[descriptionIndex];
        }
        if (entry != null && entry.active) {
            return entry;
        }
        return null;
    }

    public boolean advance() {
        index++;
        if (!enabled) return false;
        // With state.indices[0] = 3, the first two calls return true and the third returns false,
        // moving runIndex to 1 and runLength back to 0. index grows on every call, even when
        // disabled.
        if (++runLength == state.indices[runIndex]) {
            runIndex++;
            runLength = 0;
            return false;
        }
        return true;
    }

    public int writeBlock(int timestamp, int offset) {
        ElementTypeB entry = currentEntry();
        if (entry == null) return 0;

        int dataLength;
        ByteReader payload;

        // A nonzero entry.size means the bytes come from state.helper; otherwise entry.data is
        // wrapped in dataBuffer.
        if (entry.size != 0) {
            dataLength = entry.size;
            payload = state.helper;
        } else {
            byte[] data = entry.data;
            int apiLevel = ApiLevel.value;
            dataLength = data.length;
            payload = dataBuffer;
            payload.wrap(data, dataLength);
        }

        int totalLength = dataLength;

        boolean hasHeader = state.paused && state.enabled[index];
        boolean needsExtra = hasHeader || offset != 0;

        // High bit of the flag byte marks that extra data follows the payload
        byte[] flagBytes = flagBuffer.data;
        // dataLength fills the low seven bits, so it must stay below 128; for example, 8 bytes
        // with extra data give 0x88.
        flagBytes[0] = (byte) ((needsExtra ? 0x80 : 0) | dataLength);
        flagBuffer.setPosition(0);

        output.writeData(flagBuffer, 1, 1);
        output.writeData(payload, dataLength, 1);

        if (!needsExtra) {
            return totalLength + 1;
        }

        ByteReader extra = headerBuffer;
        // With no stored header but a nonzero offset, an 8-byte block is built: 0, 1, 0, the low
        // byte of offset, then the timestamp big-endian. The 9 added is this block plus the flag
        // byte.
        if (!hasHeader) {
            extra.reset(8);
            byte[] extraBytes = extra.data;
            extraBytes[0] = 0;
            extraBytes[1] = 1;
            extraBytes[2] = 0;
            extraBytes[3] = (byte) (offset & 0xFF);
            extraBytes[4] = (byte) ((timestamp >> 24) & 0xFF);
            extraBytes[5] = (byte) ((timestamp >> 16) & 0xFF);
            extraBytes[6] = (byte) ((timestamp >> 8) & 0xFF);
            extraBytes[7] = (byte) (timestamp & 0xFF);
            output.writeData(extra, 8, 1);
            totalLength += 9;
            return totalLength;
        }

        ByteReader existingExtra = state.helper;
        int extraLength = existingExtra.readUnsignedShort();
        // The count is read and stepped back over, so the write starts with it. With a stored
        // count of 4, 4 * 6 + 2 = 26 bytes are written.
        existingExtra.skipBytes(-2);
        int adjusted = extraLength * 6 + 2;
        // A nonzero offset is added to the big-endian 16-bit value at bytes 2 and 3 of a copy, so
        // state.helper's bytes stay unchanged. For example, 0x0010 plus 5 gives 0x0015, and
        // anything past 16 bits is dropped.
        if (offset != 0) {
            extra.reset(adjusted);
            byte[] extraBytes = extra.data;
            existingExtra.readBytes(extraBytes, 0, adjusted);
            int current = ((extraBytes[2] & 0xFF) << 8) | (extraBytes[3] & 0xFF);
            current += offset;
            extraBytes[2] = (byte) ((current >> 8) & 0xFF);
            extraBytes[3] = (byte) (current & 0xFF);
        } else {
            extra = existingExtra;
        }

        output.writeData(extra, adjusted, 1);
        // One flag byte plus the block: 8 data bytes and a stored count of 4 give 8 + 1 + 26 = 35.
        totalLength += 1 + adjusted;
        return totalLength;
    }

    public void reset() {
        state.count = 0;
        state.duration = 0;
        state.ended = false;
        state.paused = false;
        state.looping = false;
        state.extra = null;
        index = 0;
        runIndex = 0;
        runLength = 0;
        lastValue = 0;
        enabled = false;
    }
}
