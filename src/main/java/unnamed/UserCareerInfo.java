/*
 * Protocol-buffer micro message of six optional fields, each paired with a has-flag. mergeFrom
 * sets a value together with its flag, getSerializedSize sums only the flagged fields and stores
 * the total in cachedSize, and writeTo emits the same fields in field-number order, so a round
 * trip keeps exactly the fields that were set. Setting a field by hand means setting its flag too,
 * and calling getSerializedSize again if the size was already computed.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A user's career as the career service answers it: the result (field 1), the user (2), the
 * career level (3), the experience (4), the rating (5) and the progress towards the next level in
 * percent (6). Only the has-flags decide what is sized and written.
 */
public final class UserCareerInfo extends MessageMicro {
    public boolean hasHeader;
    /** A TournamentResultCode result with its message (OneofMessage variant 10). */
    public OneofMessage header;
    /**
     * An absent field reads as its zero default, so check the flag to tell 0 from unset.
     */
    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasLevel;
    public int level = 0;
    public boolean hasExperience;
    public int experience = 0;
    public boolean hasRating;
    public long rating = 0L;
    public boolean hasProgressPercent;
    public int progressPercent = 0;

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Computed once on demand; a later field change is not reflected until getSerializedSize
        // is called again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasHeader) {
            size += CodedOutputStreamMicro.computeMessageSize(1, header);
        }
        if (hasUserId) {
            // Sizes use varint encoding, so a negative int64 such as -1 takes ten bytes plus a
            // one-byte tag, eleven in all.
            size += CodedOutputStreamMicro.computeInt64Size(2, userId);
        }
        if (hasLevel) {
            // A negative int32 is written sign-extended to ten bytes as well, so a level of -1
            // also costs eleven.
            size += CodedOutputStreamMicro.computeInt32Size(3, level);
        }
        if (hasExperience) {
            size += CodedOutputStreamMicro.computeInt32Size(4, experience);
        }
        if (hasRating) {
            size += CodedOutputStreamMicro.computeInt64Size(5, rating);
        }
        if (hasProgressPercent) {
            size += CodedOutputStreamMicro.computeInt32Size(6, progressPercent);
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
                // Each tag is the field number times 8 plus the wire type: 10 is field 1,
                // length-delimited, and 16 to 48 are fields 2 to 6 as varints, e.g. 40 = 5 * 8 +
                // 0.
                case 10: {
                    // A fresh message is parsed for every occurrence, so a repeated field 1
                    // replaces the earlier one rather than merging into it.
                    OneofMessage value = new OneofMessage(10, false);
                    input.readMessage(value);
                    hasHeader = true;
                    header = value;
                    break;
                }
                case 16:
                    // Repeated scalar tags overwrite, so the last value in the stream wins.
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                case 24:
                    level = input.readInt32();
                    hasLevel = true;
                    break;
                case 32:
                    experience = input.readInt32();
                    hasExperience = true;
                    break;
                case 40:
                    rating = input.readInt64();
                    hasRating = true;
                    break;
                case 48:
                    progressPercent = input.readInt32();
                    hasProgressPercent = true;
                    break;
                // Unknown tags are skipped through parseUnknownField, including a known field sent
                // with another wire type; a false return ends parsing.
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
        if (hasHeader) {
            output.writeMessage(1, header);
        }
        if (hasUserId) {
            output.writeInt64(2, userId);
        }
        if (hasLevel) {
            output.writeInt32(3, level);
        }
        if (hasExperience) {
            output.writeInt32(4, experience);
        }
        if (hasRating) {
            output.writeInt64(5, rating);
        }
        if (hasProgressPercent) {
            output.writeInt32(6, progressPercent);
        }
    }
}
