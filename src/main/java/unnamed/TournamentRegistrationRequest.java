/*
 * Converts a registration request to and from the wire: two int64 ids and a RegistrationAction
 * enum, each sent only when its flag is set. getSerializedSize counts the flagged fields and
 * stores the total for getCachedSize, and writeTo emits them in field order. mergeFrom sets each
 * value with its flag as its tag appears. kind is fixed at construction.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Registration request for a tournament (envelope field 11; the game envelope GameServiceMessage carries
 * the same layout as its field 6): the tournament id in field 1, the game service id in field 2
 * and the RegistrationAction in field 3. Both kinds encode alike.
 */
public final class TournamentRegistrationRequest extends MessageMicro {
    /** 0 in the game envelope, 1 in the tournament envelope. */
    public final int kind;
    public boolean hasTournamentId;
    public long tournamentId = 0L;
    public boolean hasGameServiceId;
    public long gameServiceId = 0L;
    public boolean hasAction;
    public RegistrationAction action = null;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    /** The tournament service's form, which its callers build. */
    public TournamentRegistrationRequest() {
        // Delegates to the int constructor so that kind is assigned in one place.
        this(1);
    }

    public TournamentRegistrationRequest(int kind) {
        this.kind = kind;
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
        if (hasTournamentId) {
            // For example, tournamentId = 1 costs 2 bytes, tag 8 and a one-byte varint; any
            // negative id takes 11, because a negative int64 is a ten-byte varint.
            size += CodedOutputStreamMicro.computeInt64Size(1, tournamentId);
        }
        if (hasGameServiceId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, gameServiceId);
        }
        if (hasAction) {
            // The enum is sized by its number, the same value writeTo sends.
            size += CodedOutputStreamMicro.computeEnumSize(3, action.getNumber());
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
                    // If field 1 appears twice, the later id overwrites the earlier one.
                    tournamentId = input.readInt64();
                    hasTournamentId = true;
                    break;
                case 16:
                    gameServiceId = input.readInt64();
                    hasGameServiceId = true;
                    break;
                // Tag 24 is field 3 as a varint (3 << 3 | 0).
                case 24: {
                    RegistrationAction value = RegistrationAction.fromNumber(input.readEnum());
                    // An unknown number leaves the field as it was.
                    if (value != null) {
                        action = value;
                        hasAction = true;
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
            output.writeInt64(1, tournamentId);
        }
        if (hasGameServiceId) {
            output.writeInt64(2, gameServiceId);
        }
        if (hasAction) {
            // The action is written as its number, the value mergeFrom passes to
            // RegistrationAction.fromNumber.
            output.writeEnum(3, action.getNumber());
        }
    }
}
