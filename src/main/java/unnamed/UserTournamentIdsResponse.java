/*
 * Encodes an optional result message as field 1 and a list of int64 ids as repeated field 2, with
 * one tag per id. mergeFrom appends each id in wire order, and getSerializedSize and writeTo walk
 * the same list. Ids therefore round-trip in order, with duplicates kept. getCachedSize reuses the
 * size from the last getSerializedSize call.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reply with the ids of the user's tournaments (envelope field 56): the result in field 1 and
 * the ids in repeated int64 field 2.
 */
public final class UserTournamentIdsResponse extends MessageMicro {
    public boolean hasResult;
    public ErrorResponse result = null;
    /** The shared empty list until the first element; never added to in place before that. */
    public List<Long> tournamentIds = Collections.emptyList();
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
        // Each id costs its own one-byte tag plus its varint: ids 5 and 300 give 2 + 3 = 5 bytes,
        // and a negative id takes 11.
        for (Long element : tournamentIds) {
            size += CodedOutputStreamMicro.computeInt64Size(2, element);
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
                case 10: {
                    ErrorResponse value = new ErrorResponse();
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
                    break;
                }
                // Tag 16 is field 2 with wire type 0; a packed list of the same field arrives as
                // tag 18 and goes to default instead.
                case 16: {
                    long value = input.readInt64();
                    // The empty default list cannot take additions, so a mutable list replaces it
                    // before the first add; any empty list is replaced the same way.
                    if (tournamentIds.isEmpty()) {
                        tournamentIds = new ArrayList<>();
                    }
                    tournamentIds.add(value);
                    break;
                }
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
        for (Long element : tournamentIds) {
            output.writeInt64(2, element);
        }
    }
}
