/*
 * A protobuf micro message with two optional embedded messages, an ErrorResponse at field 1 and a
 * TournamentData at field 2, each paired with a has flag. mergeFrom builds a fresh submessage for
 * each matching tag and reads it in place. getSerializedSize and writeTo include only the flagged
 * fields, in field order. getCachedSize reuses the last computed size, or computes it when none
 * exists yet.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Reply to a subscription to one tournament's events (envelope field 46): the result in field 1
 * and the tournament as it stands in field 2.
 */
public final class TournamentEventsSubscribeResponse extends MessageMicro {
    public boolean hasFirst;
    public ErrorResponse first = null;
    public boolean hasSecond;
    public TournamentData second = null;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed lazily, so changing a field afterwards leaves it stale until
        // getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasFirst) {
            // computeMessageSize counts the tag, a length varint and the submessage's own size, so
            // first must be non-null whenever hasFirst is set.
            size += CodedOutputStreamMicro.computeMessageSize(1, first);
        }
        if (hasSecond) {
            size += CodedOutputStreamMicro.computeMessageSize(2, second);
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
                // Tag 10 is field 1 with wire type 2, so the length-prefixed bytes are read into a
                // new ErrorResponse.
                case 10: {
                    ErrorResponse value = new ErrorResponse();
                    input.readMessage(value);
                    // A repeated field 1 replaces the earlier submessage instead of merging into
                    // it.
                    first = value;
                    hasFirst = true;
                    break;
                }
                // Tag 18 is field 2 with wire type 2, read into a new TournamentData in the same
                // way.
                case 18: {
                    TournamentData value = new TournamentData();
                    input.readMessage(value);
                    second = value;
                    hasSecond = true;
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
        if (hasFirst) {
            // writeMessage emits the tag, then the submessage's length and bytes, in the same
            // field order that getSerializedSize sums.
            output.writeMessage(1, first);
        }
        if (hasSecond) {
            output.writeMessage(2, second);
        }
    }
}
