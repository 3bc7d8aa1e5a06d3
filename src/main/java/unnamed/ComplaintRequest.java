/*
 * A protobuf-micro message of three optional scalar fields, each with a has flag. Only flagged
 * fields are sized and written, and mergeFrom sets the flag of each field it reads.
 * getSerializedSize stores the size in cachedSize, and getCachedSize reuses it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the user profile service filing a complaint about another user: the user's id
 * (field 1), the complaint type (field 2: 1 insults, 2 improper avatar, 3 other) and the optional
 * comment (field 3).
 */
public final class ComplaintRequest extends MessageMicro {
    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasType;
    public int type = 0;
    public boolean hasComment;
    /**
     * Defaults to empty; a comment set without hasComment is left out of the encoding.
     */
    public String comment = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Computed once; a field changed afterwards is not reflected until getSerializedSize is
        // called again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasUserId) {
            // For example, userId 300 takes 3 bytes: one tag byte and a two-byte varint.
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasType) {
            size += CodedOutputStreamMicro.computeInt32Size(2, type);
        }
        if (hasComment) {
            // An empty comment with hasComment set still costs 2 bytes: the tag and a zero length.
            size += CodedOutputStreamMicro.computeStringSize(3, comment);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Each tag combines field number and wire type: 8 is field 1 and 16 is field 2, both
            // varints, and 26 is field 3, length-delimited.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                case 16:
                    type = input.readInt32();
                    hasType = true;
                    break;
                case 26:
                    comment = input.readString();
                    hasComment = true;
                    break;
                default:
                    // Unknown fields are skipped; false ends the message.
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
        if (hasType) {
            output.writeInt32(2, type);
        }
        if (hasComment) {
            output.writeString(3, comment);
        }
    }
}
