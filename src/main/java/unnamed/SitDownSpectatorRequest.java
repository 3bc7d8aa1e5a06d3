/*
 * Serializes and parses a protobuf-micro request with two optional varint fields, each gated by
 * its has-flag. getSerializedSize sums the set fields and caches the total for getCachedSize.
 * writeTo emits them in the same order, so the cached size matches the bytes written. mergeFrom
 * reads tags until the end of input and skips fields it does not know.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the game record (part 23): sit down at a table one spectates, or come up to it;
 * field 1 the table id, field 2 the seat.
 */
public final class SitDownSpectatorRequest extends MessageMicro {
    /**
     * A has-flag, not a non-zero value, decides whether a field is written, so table 0 or seat 0
     * is still sent when its flag is set.
     */
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasSeat;
    public int seat = 0;
    /** -1 until the size is computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The cache is never cleared when a field changes, so call getSerializedSize after edits.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasSeat) {
            size += CodedOutputStreamMicro.computeInt32Size(2, seat);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is (1 << 3) | 0: field 1 as a varint int64.
                case 8:
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                // Tag 16 is (2 << 3) | 0: field 2 as a varint int32.
                case 16:
                    seat = input.readInt32();
                    hasSeat = true;
                    break;
                default:
                    // Fields this client does not know are skipped.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Same order as getSerializedSize, so the cached size matches the written bytes.
        if (hasTableId) {
            output.writeInt64(1, tableId);
        }
        if (hasSeat) {
            output.writeInt32(2, seat);
        }
    }
}
