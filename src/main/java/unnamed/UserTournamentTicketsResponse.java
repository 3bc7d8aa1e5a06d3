/*
 * Protobuf micro message holding an optional ErrorResponse in field 1 and any number of
 * TimedRequest entries in field 2. mergeFrom reads tags until the input ends and fills the fields,
 * getSerializedSize sums the encoded size of what is present and stores it in cachedSize, and
 * writeTo emits the same fields in the same order. The has flag decides whether field 1 is
 * encoded, not a null check, so code that sets result must also set hasResult.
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
 * Reply with the user's tournament tickets (envelope field 52): the result in field 1 and the
 * tickets in repeated field 2.
 */
public final class UserTournamentTicketsResponse extends MessageMicro {
    public boolean hasResult;
    public ErrorResponse result = null;
    /** The shared empty list until the first element; never added to in place before that. */
    public List<TimedRequest> tickets = Collections.emptyList();
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed only when it was never computed; later changes to the fields are
        // not seen here until getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasResult) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        for (TimedRequest element : tickets) {
            size += CodedOutputStreamMicro.computeMessageSize(2, element);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A zero tag marks the end of the input or of the current length limit, so the
                // message is complete.
                case 0:
                    return this;
                // Tag 10 is (1 << 3) | 2, field 1 length-delimited; a second occurrence replaces
                // the earlier result rather than merging into it.
                case 10: {
                    ErrorResponse value = new ErrorResponse();
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
                    break;
                }
                // Tag 18 is (2 << 3) | 2, field 2 length-delimited; each occurrence appends one
                // ticket.
                case 18: {
                    TimedRequest value = new TimedRequest();
                    input.readMessage(value);
                    // The empty list may be the immutable shared one, so a fresh ArrayList is made
                    // before the first add; replacing a list that is empty drops nothing.
                    if (tickets.isEmpty()) {
                        tickets = new ArrayList<>();
                    }
                    tickets.add(value);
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
        // Same order and conditions as getSerializedSize, so a length prefix taken from the cached
        // size matches the bytes written.
        for (TimedRequest element : tickets) {
            output.writeMessage(2, element);
        }
    }
}
