/*
 * Reads and writes one level-range bonus row in the protobuf micro wire format. mergeFrom fills
 * each field and sets its has flag. writeTo and getSerializedSize emit only the flagged fields,
 * and getCachedSize reuses the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One row of the career level-up bonus table: a level range (max level 0 marks an open range) and
 * the bonus paid on reaching a level in it.
 */
public final class LevelBonusEntry extends MessageMicro {
    /**
     * A field goes on the wire only when its has flag is true; setting the value alone leaves it
     * out of both writeTo and the size.
     */
    public boolean hasMinLevel;
    public int minLevel = 0;
    public boolean hasMaxLevel;
    public int maxLevel = 0;
    public boolean hasBonusValue;
    public int bonusValue = 0;
    // -1 until getSerializedSize has run.
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed once and kept. Changing a field afterwards does not reset
        // cachedSize, so getSerializedSize must run again to refresh it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Must count the same fields as writeTo.
        int size = 0;
        if (hasMinLevel) {
            // Example: field 1 with minLevel 5 costs 2 bytes, one for the tag and one for the
            // value. A negative value takes a 10-byte varint.
            size += CodedOutputStreamMicro.computeInt32Size(1, minLevel);
        }
        if (hasMaxLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(2, maxLevel);
        }
        if (hasBonusValue) {
            size += CodedOutputStreamMicro.computeInt32Size(3, bonusValue);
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
                // Tag 8 is field 1 with wire type 0 (varint); 16 and 24 are fields 2 and 3 in the
                // same way.
                case 8: {
                    minLevel = input.readInt32();
                    hasMinLevel = true;
                    break;
                }
                case 16: {
                    maxLevel = input.readInt32();
                    hasMaxLevel = true;
                    break;
                }
                case 24: {
                    bonusValue = input.readInt32();
                    hasBonusValue = true;
                    break;
                }
                default:
                    // Fields with other numbers are skipped. A false result ends the merge and
                    // returns what was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasMinLevel) {
            output.writeInt32(1, minLevel);
        }
        if (hasMaxLevel) {
            output.writeInt32(2, maxLevel);
        }
        if (hasBonusValue) {
            output.writeInt32(3, bonusValue);
        }
    }
}
