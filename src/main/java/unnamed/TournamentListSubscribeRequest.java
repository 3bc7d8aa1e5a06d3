/*
 * Converts a tournament-list subscription request to and from the wire. getSerializedSize sums the
 * two flagged int32 fields and one entry per parameter, storing the total for getCachedSize, and
 * writeTo emits them in the same order. mergeFrom sets each int32 with its flag and appends every
 * GameParameter it reads.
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
 * Request to subscribe to the tournament list: two optional int32 filters (fields 1 and 2) and the
 * game parameters that narrow the list (repeated field 3).
 */
public final class TournamentListSubscribeRequest extends MessageMicro {
    /**
     * Like the other fields, first and second are sent only when their flag is true; a value left
     * at 0 with the flag set is still written.
     */
    public boolean hasFirst;
    public int first = 0;
    public boolean hasSecond;
    public int second = 0;
    /** Starts as the shared empty list; a caller or mergeFrom replaces it before adding. */
    public List<GameParameter> parameters = Collections.emptyList();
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
        if (hasFirst) {
            // For example, first = 5 costs 2 bytes, tag 8 and varint 5; first = 300 costs 3, since
            // 300 needs a two-byte varint.
            size += CodedOutputStreamMicro.computeInt32Size(1, first);
        }
        if (hasSecond) {
            size += CodedOutputStreamMicro.computeInt32Size(2, second);
        }
        // Each parameter adds a tag, a length varint and its own size; an empty list adds nothing.
        for (GameParameter parameter : parameters) {
            size += CodedOutputStreamMicro.computeMessageSize(3, parameter);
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
                case 8:
                    first = input.readInt32();
                    hasFirst = true;
                    break;
                case 16:
                    second = input.readInt32();
                    hasSecond = true;
                    break;
                // Tag 26 is field 3 length-delimited (3 << 3 | 2); every occurrence adds one more
                // parameter, duplicates included.
                case 26: {
                    GameParameter parameter = new GameParameter();
                    input.readMessage(parameter);
                    // The default list is immutable, so the first element gets a list of its own.
                    if (parameters.isEmpty()) {
                        parameters = new ArrayList<>();
                    }
                    parameters.add(parameter);
                    break;
                }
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
        if (hasFirst) {
            output.writeInt32(1, first);
        }
        if (hasSecond) {
            output.writeInt32(2, second);
        }
        for (GameParameter parameter : parameters) {
            output.writeMessage(3, parameter);
        }
    }
}
