/*
 * A protobuf micro message with five optional scalar fields, each paired with a has flag.
 * mergeFrom sets a value and its flag for each matching tag. getSerializedSize and writeTo include
 * only flagged fields, in field-number order. getCachedSize reuses the last computed size, or
 * computes it when none exists yet.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A player at a tournament table (ConfigInfo field 8): the player's id, place in the
 * tournament, chips, rebuys taken and seat at the table (-1 for none).
 */
public final class TournamentEntry extends MessageMicro {
    /**
     * The has flags alone decide presence, so a field that is flagged but still holds its default
     * value is written anyway.
     */
    public boolean hasId;
    public String id = "";
    public boolean hasPlace;
    public int place = 0;
    public boolean hasChips;
    public long chips = 0L;
    public boolean hasRebuys;
    public long rebuys = 0L;
    public boolean hasSeat;
    /**
     * seat defaults to -1 rather than 0, but it is written only when hasSeat is set.
     */
    public int seat = -1;
    // -1 until getSerializedSize has run.
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is cached on first request, so setting a field afterwards leaves it stale until
        // getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Must count the same fields as writeTo.
        int size = 0;
        if (hasId) {
            // A string costs a tag byte, a length varint and its UTF-8 bytes; for example, an id
            // of abc costs 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStreamMicro.computeStringSize(1, id);
        }
        if (hasPlace) {
            size += CodedOutputStreamMicro.computeInt32Size(2, place);
        }
        if (hasChips) {
            // int64 uses plain varints, so chips of 1000 cost one tag byte plus two value bytes.
            size += CodedOutputStreamMicro.computeInt64Size(3, chips);
        }
        if (hasRebuys) {
            size += CodedOutputStreamMicro.computeInt64Size(4, rebuys);
        }
        if (hasSeat) {
            // A negative int32 is sign-extended to a ten-byte varint, so seat -1 costs 1 + 10 = 11
            // bytes.
            size += CodedOutputStreamMicro.computeInt32Size(5, seat);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is (field << 3) | wire type; 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, the length-prefixed string.
                case 10: {
                    String value = input.readString();
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    id = value;
                    hasId = true;
                    break;
                }
                // Tags 16, 24, 32 and 40 are fields 2 to 5 as varints, each built as field << 3
                // with wire type 0.
                case 16: {
                    int value = input.readInt32();
                    place = value;
                    hasPlace = true;
                    break;
                }
                case 24: {
                    long value = input.readInt64();
                    chips = value;
                    hasChips = true;
                    break;
                }
                case 32: {
                    long value = input.readInt64();
                    rebuys = value;
                    hasRebuys = true;
                    break;
                }
                case 40: {
                    int value = input.readInt32();
                    seat = value;
                    hasSeat = true;
                    break;
                }
                // Any other tag goes to parseUnknownField, including a known field number arriving
                // with a different wire type, and a false return stops reading but keeps what was
                // already read.
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in ascending field order under the same flags that getSerializedSize
        // sums, so the cached size equals the bytes written.
        if (hasId) {
            output.writeString(1, id);
        }
        if (hasPlace) {
            output.writeInt32(2, place);
        }
        if (hasChips) {
            output.writeInt64(3, chips);
        }
        if (hasRebuys) {
            output.writeInt64(4, rebuys);
        }
        if (hasSeat) {
            output.writeInt32(5, seat);
        }
    }
}
