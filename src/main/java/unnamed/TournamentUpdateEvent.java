/*
 * Carries a tournament id and its new TournamentState as optional fields and converts them to and
 * from the wire format. The state is stored as an Object and cast to TournamentState whenever it
 * is measured or written, so only a TournamentState may be put there while hasState is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Event of the career service: a tournament changed its state (a TournamentState).
 */
public final class TournamentUpdateEvent extends MessageMicro {
    public boolean hasTournamentId;
    public String tournamentId = "";
    public boolean hasState;
    /** A TournamentState; null until read or set. */
    public Object state = null;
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
            size += CodedOutputStreamMicro.computeStringSize(1, tournamentId);
        }
        if (hasState) {
            // With hasState set, a null state throws NullPointerException and any other type
            // throws ClassCastException, here and in writeTo.
            size += CodedOutputStreamMicro.computeEnumSize(2, ((TournamentState) state).number);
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
                // Tag 10 is field 1, length-delimited; tag 16 is field 2 as a varint.
                case 10:
                    tournamentId = input.readString();
                    hasTournamentId = true;
                    break;
                case 16: {
                    // A number this client does not know leaves the field unset.
                    TournamentState value = TournamentState.forNumber(input.readInt32());
                    if (value != null) {
                        state = value;
                        hasState = true;
                    }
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
        if (hasTournamentId) {
            output.writeString(1, tournamentId);
        }
        if (hasState) {
            output.writeEnum(2, ((TournamentState) state).number);
        }
    }
}
