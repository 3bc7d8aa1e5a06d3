/*
 * protobuf-micro message: getSerializedSize adds up the fields whose has-flags are set, writeTo
 * emits the same fields in the same order, and mergeFrom reads tags until the input ends.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer of the tournament service to a composite round play request (ProtoEnvelope field 32):
 * the result of the request in field 1 and, when accepted, the id of the round's tournament that the
 * player now waits in (field 2).
 */
public final class CompositeTournamentPlayResponse extends MessageMicro {
    public ErrorResponse result = null;
    public boolean hasResult;
    public long tournamentId;
    public boolean hasTournamentId;

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // Only getSerializedSize stores the size, so a field changed afterwards leaves
            // getCachedSize returning the old value until it runs again.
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
            // Example: tournamentId 300 costs 1 tag byte plus 2 varint bytes, 3 in total.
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
                // field 1, length-delimited
                case 10: {
                    // A repeated field 1 replaces the earlier result with a freshly read message
                    // rather than merging into it.
                    ErrorResponse value = new ErrorResponse();
                    input.readMessage(value);
                    hasResult = true;
                    result = value;
                    break;
                }
                // field 2, varint
                case 16:
                    tournamentId = input.readInt64();
                    hasTournamentId = true;
                    break;
                default:
                    // Unknown tags are skipped; when parseUnknownField returns false, reading
                    // stops and the fields read so far stay set.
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
            // hasResult must not be set while result is still null, because both sizing and
            // writing read it.
            output.writeMessage(1, result);
        }
        if (hasTournamentId) {
            output.writeInt64(2, tournamentId);
        }
    }
}
