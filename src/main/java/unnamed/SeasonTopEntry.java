/*
 * Holds one season top row as a protobuf micro message with five optional fields, each paired with
 * a has-flag that decides whether it is sized, written or was read. getSerializedSize stores its
 * total in cachedSize, which getCachedSize computes once and then returns. writeTo and
 * getSerializedSize walk the same fields in field-number order, and mergeFrom sets a value and its
 * flag together.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One player of a career season top: who he is and what he reached this season.
 */
public final class SeasonTopEntry extends MessageMicro {
    /**
     * A field whose flag is false is left out of the output even when its value is not the
     * default, so setting a value alone does not send it.
     */
    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasName;
    public String name = "";
    public boolean hasCareerLevel;
    public int careerLevel = 0;
    public boolean hasAwardsCount;
    public int awardsCount = 0;
    public boolean hasPremium;
    public boolean premium = false;
    // -1 until getSerializedSize has run.
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Nothing clears the cache when a field changes, so after editing fields call
        // getSerializedSize rather than getCachedSize to get the new size.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Must count the same fields as writeTo.
        int size = 0;
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        if (hasCareerLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(3, careerLevel);
        }
        if (hasAwardsCount) {
            size += CodedOutputStreamMicro.computeInt32Size(4, awardsCount);
        }
        if (hasPremium) {
            size += CodedOutputStreamMicro.computeBoolSize(5, premium);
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
                // Field 1 with wire type 0 gives 1 << 3 | 0 = 8; the other cases follow the same
                // rule, e.g. 18 = 2 << 3 | 2 for the length-delimited name.
                case 8: {
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                }
                case 18: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                case 24: {
                    careerLevel = input.readInt32();
                    hasCareerLevel = true;
                    break;
                }
                case 32: {
                    awardsCount = input.readInt32();
                    hasAwardsCount = true;
                    break;
                }
                case 40: {
                    premium = input.readBool();
                    hasPremium = true;
                    break;
                }
                default:
                    // When parseUnknownField returns false, reading stops and the fields read so
                    // far are kept.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasCareerLevel) {
            output.writeInt32(3, careerLevel);
        }
        if (hasAwardsCount) {
            output.writeInt32(4, awardsCount);
        }
        if (hasPremium) {
            output.writeBool(5, premium);
        }
    }
}
