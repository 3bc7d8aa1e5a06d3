/*
 * Parses and writes the career service's answer with protobuf micro: a status message, a repeated
 * list of season top entries, an int64 season start time and an optional tournament data message.
 * mergeFrom fills the fields from tags, getSerializedSize sums the present ones into cachedSize,
 * and writeTo emits them in field order. The entries list has no has-flag; every element is
 * written.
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
 * Answer of the career service: the status of the request, the season top (its players in
 * rank order and the season start time in ms) and, for a tournament request, the tournament data.
 */
public final class CareerResponse extends MessageMicro {
    public boolean hasStatus;
    public MessageBlob status = null;
    /**
     * An empty list sizes to nothing and writes nothing.
     */
    public List<SeasonTopEntry> entries = Collections.emptyList();
    public boolean hasSeasonStartTime;
    /**
     * Sent only when hasSeasonStartTime is true, so a flagged 0 is still written and stays
     * distinct from an absent time.
     */
    public long seasonStartTime = 0L;
    public boolean hasData;
    public CareerTournamentInfo data = null;
    // -1 until getSerializedSize has run.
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
        // Must count the same fields as writeTo.
        int size = 0;
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(1, status);
        }
        // Each entry adds its own tag and length prefix. For example, 3 entries of 10 bytes add 3
        // × (1 + 1 + 10) = 36.
        for (SeasonTopEntry item : entries) {
            size += CodedOutputStreamMicro.computeMessageSize(2, item);
        }
        if (hasSeasonStartTime) {
            // Encoded as an int64 varint, a present 0 takes 2 bytes (tag plus one byte), while any
            // negative time takes 11.
            size += CodedOutputStreamMicro.computeInt64Size(3, seasonStartTime);
        }
        if (hasData) {
            size += CodedOutputStreamMicro.computeMessageSize(4, data);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is (field << 3) | wire type; 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // The career service's result header: a TournamentResultCode (variant 10).
                    MessageBlob value = new MessageBlob(10, false);
                    input.readMessage(value);
                    status = value;
                    hasStatus = true;
                    break;
                }
                case 18: {
                    SeasonTopEntry value = new SeasonTopEntry();
                    input.readMessage(value);
                    // The list starts as the shared empty list, so a mutable one replaces it first.
                    if (entries.isEmpty()) {
                        entries = new ArrayList<>();
                    }
                    // Entries keep wire order, so merging into a message that already holds
                    // entries appends the new ones after them.
                    entries.add(value);
                    break;
                }
                // Tag 24 is field 3 with wire type 0, a plain varint with no length prefix.
                case 24: {
                    seasonStartTime = input.readInt64();
                    hasSeasonStartTime = true;
                    break;
                }
                case 34: {
                    CareerTournamentInfo value = new CareerTournamentInfo();
                    input.readMessage(value);
                    data = value;
                    hasData = true;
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
        if (hasStatus) {
            output.writeMessage(1, status);
        }
        // Entries are written as separate tagged messages in list order, so a reader sees them in
        // the same rank order.
        for (SeasonTopEntry item : entries) {
            output.writeMessage(2, item);
        }
        if (hasSeasonStartTime) {
            output.writeInt64(3, seasonStartTime);
        }
        if (hasData) {
            output.writeMessage(4, data);
        }
    }
}
