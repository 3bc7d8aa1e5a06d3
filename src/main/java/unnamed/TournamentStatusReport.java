/*
 * Builds and parses a tournament list status report of four optional fields. Each field counts
 * only while its has-flag is set: getSerializedSize and writeTo check the same flags in the same
 * order, and mergeFrom sets a flag only after reading its value. getSerializedSize refreshes
 * cachedSize, which getCachedSize returns without recounting once it is non-negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Status change of one list of a tournament that the client reports (envelope field 49): the
 * tournament id, the list (a TournamentTab), and the status category and state.
 */
public final class TournamentStatusReport extends MessageMicro {
    public boolean hasTournamentId;
    public long tournamentId = 0L;
    public boolean hasTab;
    public TournamentTab tab = null;
    public boolean hasCategory;
    public int category = 0;
    public boolean hasState;
    public int state = 0;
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
            size += CodedOutputStreamMicro.computeInt64Size(1, tournamentId);
        }
        if (hasTab) {
            // hasTab requires a non-null tab, since its number is taken here and in writeTo; a
            // null tab with the flag set throws NullPointerException.
            size += CodedOutputStreamMicro.computeEnumSize(2, tab.getNumber());
        }
        if (hasCategory) {
            // category and state are int32: a small value such as 3 costs 2 bytes with its tag,
            // while a negative one is sign-extended to a 10-byte varint, 11 bytes in all.
            size += CodedOutputStreamMicro.computeInt32Size(3, category);
        }
        if (hasState) {
            size += CodedOutputStreamMicro.computeInt32Size(4, state);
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
                // Tags 8, 16, 24 and 32 are fields 1 to 4, all varints; a repeated field
                // overwrites the earlier value.
                case 8:
                    tournamentId = input.readInt64();
                    hasTournamentId = true;
                    break;
                case 16: {
                    // The enum value is read from the stream even when it is unknown, so parsing
                    // stays in step with the input.
                    TournamentTab value = TournamentTab.forNumber(input.readEnum());
                    // An unknown number leaves the field as it was.
                    if (value != null) {
                        tab = value;
                        hasTab = true;
                    }
                    break;
                }
                case 24:
                    category = input.readInt32();
                    hasCategory = true;
                    break;
                case 32:
                    state = input.readInt32();
                    hasState = true;
                    break;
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
            output.writeInt64(1, tournamentId);
        }
        if (hasTab) {
            output.writeEnum(2, tab.getNumber());
        }
        if (hasCategory) {
            output.writeInt32(3, category);
        }
        if (hasState) {
            output.writeInt32(4, state);
        }
    }
}
