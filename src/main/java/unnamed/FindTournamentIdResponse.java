/*
 * Protobuf micro message with an optional nested ErrorResponse result and an optional int64
 * tournament id. writeTo and getSerializedSize handle only flagged fields, in field order, and
 * mergeFrom sets value and flag together as it reads. getSerializedSize caches its result in
 * cachedSize, and getCachedSize computes it only while that is still -1. Changes made after sizing
 * are therefore not reflected in the cached value.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Reply to a tournament search (envelope field 58): the result in field 1 and the id of the
 * tournament found in field 2.
 */
public final class FindTournamentIdResponse extends MessageMicro {
    public boolean hasResult;
    /**
     * Must be non-null while hasResult is true, since it is then sized and written as a nested
     * message.
     */
    public ErrorResponse result = null;
    public boolean hasTournamentId;
    public long tournamentId = 0L;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasTournamentId) {
            // An int64 varint takes 1 to 10 bytes, so a negative id costs 10 bytes plus the
            // one-byte tag.
            size += CodedOutputStreamMicro.computeInt64Size(2, tournamentId);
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
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2; a repeated
                // field 1 replaces the earlier result.
                case 10: {
                    ErrorResponse value = new ErrorResponse();
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
                    break;
                }
                // Tag 16 is field 2 as a varint: (2 << 3) | 0.
                case 16:
                    tournamentId = input.readInt64();
                    hasTournamentId = true;
                    break;
                default:
                    // Unknown fields are skipped; a false return ends parsing with what was read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasTournamentId) {
            output.writeInt64(2, tournamentId);
        }
    }
}
