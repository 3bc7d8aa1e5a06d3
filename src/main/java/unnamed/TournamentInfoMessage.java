/*
 * Protobuf-micro message with an optional GameParameter in field 1 and repeated GameParameter
 * fields 2 to 4. The constructor starts each list as the shared immutable empty list, and
 * mergeFrom swaps in an ArrayList at the first element read. getSerializedSize sums the nested
 * sizes and caches the total in cachedSize. writeTo emits fields 1 to 4 in order, matching that
 * computed size.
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
 * Protobuf message holding a primary parameter and three lists of parameters.
 */
public final class TournamentInfoMessage extends MessageMicro {
    /**
     * Only this flag decides whether primary is counted and written. primary stays null until
     * field 1 is read.
     */
    public boolean hasPrimary;
    public GameParameter primary;

    public List entries;

    public List prizes;

    public List ranks;

    public int cachedSize;

    /**
     * The lists start immutable, so code outside mergeFrom must assign a new list rather than add
     * to them. A cachedSize of -1 makes getCachedSize compute the size on first use.
     */
    public TournamentInfoMessage() {
        primary = null;
        entries = Collections.emptyList();
        prizes = Collections.emptyList();
        ranks = Collections.emptyList();
        cachedSize = -1;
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
        int size = 0;
        if (hasPrimary)
            size += CodedOutputStreamMicro.computeMessageSize(1, primary);
        // computeMessageSize already includes the tag and length prefix of each element. So no
        // separate per-element tag count is needed here, unlike plain string lists.
        for (GameParameter element : (List<GameParameter>) entries) {
            size += CodedOutputStreamMicro.computeMessageSize(2, element);
        }
        for (GameParameter element : (List<GameParameter>) prizes) {
            size += CodedOutputStreamMicro.computeMessageSize(3, element);
        }
        for (GameParameter element : (List<GameParameter>) ranks) {
            size += CodedOutputStreamMicro.computeMessageSize(4, element);
        }

        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tags 10, 18, 26 and 34 are fields 1, 2, 3 and 4 with wire type 2, that is, field
            // number times 8 plus 2.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Each occurrence of field 1 replaces primary, so the last one read wins.
                    GameParameter value = BuilderUtil.readGameParameter(input);
                    hasPrimary = true;
                    primary = value;
                    break;
                }
                case 18: {
                    GameParameter value = BuilderUtil.readGameParameter(input);

                    // isEmpty is true for the initial empty list, so the first element triggers
                    // the swap to an ArrayList. Later elements append to that ArrayList.
                    if (entries.isEmpty()) {
                        entries = new ArrayList();
                    }
                    entries.add(value);
                    break;
                }
                case 26: {
                    GameParameter value = BuilderUtil.readGameParameter(input);

                    if (prizes.isEmpty()) {
                        prizes = new ArrayList();
                    }
                    prizes.add(value);
                    break;
                }
                case 34: {
                    GameParameter value = BuilderUtil.readGameParameter(input);

                    if (ranks.isEmpty()) {
                        ranks = new ArrayList();
                    }
                    ranks.add(value);
                    break;
                }
                default: {
                    // When parseUnknownField reports it cannot skip the field, reading stops and
                    // the partly filled message is returned.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPrimary)
            output.writeMessage(1, primary);
        for (GameParameter element : (List<GameParameter>) entries) {
            output.writeMessage(2, element);
        }
        for (GameParameter element : (List<GameParameter>) prizes) {
            output.writeMessage(3, element);
        }
        for (GameParameter element : (List<GameParameter>) ranks) {
            output.writeMessage(4, element);
        }
    }
}
