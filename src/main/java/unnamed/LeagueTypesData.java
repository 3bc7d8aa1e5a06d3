/*
 * Carries LeagueType messages as repeated field 1 of a protobuf-micro message. mergeFrom appends
 * each league in the order read and writeTo writes them in list order, so the order survives a
 * round trip. getSerializedSize totals them and caches the sum for getCachedSize.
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
 * Reply to the league types request: every league in order, each written as field 1.
 */
public final class LeagueTypesData extends MessageMicro {
    /**
     * Starts as the shared empty list, which is swapped for a new list before the first add.
     */
    public List<LeagueType> leagues = Collections.emptyList();
    /**
     * -1 until getSerializedSize has run.
     */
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
        for (LeagueType league : this.leagues) {
            // Each league adds its tag byte, a varint of its length and its body. A 200-byte
            // league takes 1 + 2 + 200 = 203 bytes, since 200 needs two varint bytes.
            size += CodedOutputStreamMicro.computeMessageSize(1, league);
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
                case 10: {
                    LeagueType league = new LeagueType();
                    input.readMessage(league);
                    // The immutable empty list would throw on add, so it is replaced before the
                    // first one. A second mergeFrom into the same object appends to the leagues
                    // already there.
                    if (this.leagues.isEmpty()) {
                        this.leagues = new ArrayList<>();
                    }
                    this.leagues.add(league);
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
        for (LeagueType league : this.leagues) {
            output.writeMessage(1, league);
        }
    }
}
