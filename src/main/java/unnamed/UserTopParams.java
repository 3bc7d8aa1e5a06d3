/*
 * Encodes three optional fields in the protocol buffer wire format: the key as string field 1, and
 * start and limit as int32 fields 2 and 3. Each value is sent only when its has-flag is set.
 * mergeFrom sets those flags while reading, so a parsed message writes back the same fields.
 * getSerializedSize fills cachedSize, which getCachedSize reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the user top of a career tournament: the tournament key, the first place wanted
 * (set only when positive) and how many places.
 */
public final class UserTopParams extends MessageMicro {
    /** Which message of the protocol this is; the wire format does not depend on it. */
    public final int kind;
    public boolean hasTournamentKey;
    /**
     * The has-flags, not these defaults, decide what goes on the wire: an unflagged key is skipped
     * even when non-empty.
     */
    public String tournamentKey = "";
    public boolean hasStart;
    public int start = 0;
    public boolean hasLimit;
    public int limit = 0;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public UserTopParams() {
        // kind 0 for callers that pass none.
        this(0);
    }

    public UserTopParams(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Example: key "abc", start 1 and limit 20 give 5 bytes (tag, length, three chars) plus 2
        // plus 2, 9 in all; a negative int32 takes 10 bytes as a sign-extended varint.
        int size = 0;
        if (hasTournamentKey) {
            size += CodedOutputStreamMicro.computeStringSize(1, tournamentKey);
        }
        if (hasStart) {
            size += CodedOutputStreamMicro.computeInt32Size(2, start);
        }
        if (hasLimit) {
            size += CodedOutputStreamMicro.computeInt32Size(3, limit);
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
                // Tag 10 is field 1 with wire type 2; 16 and 24 are fields 2 and 3 with wire type
                // 0, a varint.
                case 10:
                    tournamentKey = input.readString();
                    hasTournamentKey = true;
                    break;
                case 16:
                    start = input.readInt32();
                    hasStart = true;
                    break;
                case 24:
                    limit = input.readInt32();
                    hasLimit = true;
                    break;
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
        if (hasTournamentKey) {
            output.writeString(1, tournamentKey);
        }
        if (hasStart) {
            output.writeInt32(2, start);
        }
        if (hasLimit) {
            output.writeInt32(3, limit);
        }
    }
}
