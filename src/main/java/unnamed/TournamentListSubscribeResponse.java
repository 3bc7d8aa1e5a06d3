/*
 * Converts the subscription reply to and from the wire: an ErrorResponse result followed by
 * TournamentData entries. getSerializedSize counts the result when flagged and then each entry,
 * leaving the total in cachedSize for getCachedSize, and writeTo emits the same fields in that
 * order. mergeFrom reads tags until 0, keeping the last result and appending every entry.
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
 * Reply to the tournament-list subscription (envelope field 2): the result in field 1 and the
 * tournaments of the list as it stands in repeated field 2.
 */
public final class TournamentListSubscribeResponse extends MessageMicro {
    public boolean hasHeader;
    public ErrorResponse header = null;
    /** The shared empty list until the first element; never added to in place before that. */
    public List<TournamentData> items = Collections.emptyList();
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
        if (hasHeader) {
            size += CodedOutputStreamMicro.computeMessageSize(1, header);
        }
        // Each entry costs a tag, a length prefix and its own bytes; for example a 20-byte entry
        // adds 1 + 1 + 20 = 22.
        for (TournamentData element : items) {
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
                case 0:
                    return this;
                case 10: {
                    ErrorResponse value = new ErrorResponse();
                    // readMessage parses only as many bytes as the length prefix gives, then the
                    // loop continues with the next tag.
                    input.readMessage(value);
                    header = value;
                    hasHeader = true;
                    break;
                }
                case 18: {
                    TournamentData value = new TournamentData();
                    input.readMessage(value);
                    // The shared empty list is swapped for an ArrayList on the first entry only;
                    // later entries go into that list.
                    if (items.isEmpty()) {
                        items = new ArrayList<>();
                    }
                    items.add(value);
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
        // Result first, then entries in list order, the same order getSerializedSize counts them.
        if (hasHeader) {
            output.writeMessage(1, header);
        }
        for (TournamentData element : items) {
            output.writeMessage(2, element);
        }
    }
}
