/*
 * Converts the tournament-list answer to and from the wire. The header is sized and written before
 * the tournaments, which follow in list order, and getCachedSize returns the total
 * getSerializedSize last stored. mergeFrom parses each field 1 into a new OneofMessage and each
 * field 2 into a new CareerTournamentInfo appended to the list.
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
 * Answer to a request for the career tournaments of a game: the result header (field 1) and the
 * tournaments (field 2), in the server's order.
 */
public final class TournamentListResponse extends MessageMicro {
    public boolean hasResultHeader;
    public OneofMessage resultHeader = null;
    public List<CareerTournamentInfo> tournaments = Collections.emptyList();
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
        if (hasResultHeader) {
            size += CodedOutputStreamMicro.computeMessageSize(1, resultHeader);
        }
        // An empty list adds no bytes; each tournament adds a tag, a length varint and its own
        // size.
        for (CareerTournamentInfo item : tournaments) {
            size += CodedOutputStreamMicro.computeMessageSize(2, item);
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
                // A second header on the wire replaces the first rather than merging with it.
                case 10: {
                    OneofMessage value = new OneofMessage(10, false);
                    input.readMessage(value);
                    resultHeader = value;
                    hasResultHeader = true;
                    break;
                }
                case 18: {
                    CareerTournamentInfo value = new CareerTournamentInfo();
                    input.readMessage(value);
                    // Collections.emptyList cannot be added to, so the first tournament gets a new
                    // ArrayList; a list that is already non-empty is appended to in place.
                    if (tournaments.isEmpty()) {
                        tournaments = new ArrayList<>();
                    }
                    tournaments.add(value);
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
        if (hasResultHeader) {
            output.writeMessage(1, resultHeader);
        }
        // Written after the header in list order, which mergeFrom reproduces by appending.
        for (CareerTournamentInfo item : tournaments) {
            output.writeMessage(2, item);
        }
    }
}
