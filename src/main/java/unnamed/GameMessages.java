/*
 * Parses and writes a message whose only field, 1, is a repeated list of MessageQuery items.
 * mergeFrom appends each query in order. getSerializedSize adds up each nested message with its
 * tag and length, and writeTo emits the queries in list order.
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
 * The answer to the game chat request: the phrases of the game chat, grouped by query.
 */
public final class GameMessages extends MessageMicro {
    /**
     * Starts as the shared immutable empty list and is swapped for an ArrayList when the first
     * query is read.
     */
    public List queries = Collections.emptyList(); // 1
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        for (Object item : this.queries) {
            // Example: two queries of 4 and 6 bytes take 1+1+4 plus 1+1+6, 14 bytes in all.
            size += CodedOutputStreamMicro.computeMessageSize(1, (MessageMicro) item);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, a length-delimited nested message.
                case 10: {
                    if (this.queries.isEmpty()) {
                        // Needed because the empty list cannot be added to; an empty list set by a
                        // caller is replaced too.
                        this.queries = new ArrayList();
                    }
                    MessageQuery value = new MessageQuery();
                    input.readMessage(value);
                    this.queries.add(value);
                    break;
                }
                default:
                    // Other fields are skipped and not kept; a false return stops parsing.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (Object item : this.queries) {
            // Items must be MessageMicro; writeMessage writes each one's length before its bytes.
            output.writeMessage(1, (MessageMicro) item);
        }
    }
}
