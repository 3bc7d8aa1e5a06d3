/*
 * Protocol buffer micro message with four optional fields, each paired with a has-flag that
 * decides whether it is serialized. mergeFrom reads tagged fields from the stream until tag 0 and
 * sets each value together with its flag. writeTo and getSerializedSize cover only the flagged
 * fields, in field-number order, and getSerializedSize stores its total in cachedSize for
 * getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The user's premium account as the server reports it: whether it is active, its type ("trial" for a
 * trial), its level and when it expires (ms). The app settings copy it as it is.
 */
public final class ItemPayload extends MessageMicro {
    /**
     * A value is written only when its has-flag is true, so setting active without hasActive
     * leaves it out of the output.
     */
    public boolean hasActive;
    public boolean active = false;
    public boolean hasType;
    public String type = "";
    public boolean hasLevel;
    public int level = 0;
    public boolean hasExpiry;
    public long expiry = 0L;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    /**
     * The size is computed only on the first call. Later calls return the figure from the last
     * getSerializedSize run, which does not follow later field changes.
     */
    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        // Fields that are absent add nothing; for example, with only hasActive set the total is 2
        // bytes, one for the tag and one for the bool.
        int size = 0;
        if (hasActive) {
            size += CodedOutputStreamMicro.computeBoolSize(1, active);
        }
        if (hasType) {
            size += CodedOutputStreamMicro.computeStringSize(2, type);
        }
        if (hasLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(3, level);
        }
        if (hasExpiry) {
            size += CodedOutputStreamMicro.computeInt64Size(4, expiry);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the input.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                // Each tag is the field number shifted left by 3 plus the wire type. Field 1 as a
                // varint gives 8, field 2 as length-delimited gives 18, and fields 3 and 4 as
                // varints give 24 and 32.
                case 8: {
                    active = input.readBool();
                    hasActive = true;
                    break;
                }
                case 18: {
                    type = input.readString();
                    hasType = true;
                    break;
                }
                case 24: {
                    level = input.readInt32();
                    hasLevel = true;
                    break;
                }
                case 32: {
                    expiry = input.readInt64();
                    hasExpiry = true;
                    break;
                }
                // Any other tag is skipped through parseUnknownField; when that returns false,
                // parsing stops and returns the fields read so far.
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Fields are written in the same order and under the same flags that getSerializedSize counts,
     * so the byte count matches the computed size.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasActive) {
            output.writeBool(1, active);
        }
        if (hasType) {
            output.writeString(2, type);
        }
        if (hasLevel) {
            output.writeInt32(3, level);
        }
        if (hasExpiry) {
            output.writeInt64(4, expiry);
        }
    }
}
