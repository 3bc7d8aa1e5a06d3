/*
 * Carries the id of a newly unlocked tournament as an optional string field and converts it to and
 * from the wire format; hasTournamentId decides whether the id is counted and written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Event of the career service: the user reached a tournament that was locked until now.
 */
public final class TournamentUnlockedEvent extends MessageMicro {
    public boolean hasTournamentId;
    public String tournamentId = "";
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
        if (hasTournamentId) {
            // Counts the tag, the length prefix and the UTF-8 bytes; an id of 5 ASCII characters
            // costs 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStreamMicro.computeStringSize(1, tournamentId);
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
                // Tag 10 is field 1, length-delimited; a later occurrence overwrites the earlier
                // id.
                case 10:
                    tournamentId = input.readString();
                    hasTournamentId = true;
                    break;
                // Unknown fields are skipped; a false return from the skip ends parsing with what
                // was read.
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
        if (hasTournamentId) {
            output.writeString(1, tournamentId);
        }
    }
}
