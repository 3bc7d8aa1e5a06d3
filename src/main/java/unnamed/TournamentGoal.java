/*
 * Carries three optional numbers and converts them to and from the protobuf micro wire form.
 * getSerializedSize adds up the bytes of each flagged field and stores the total in cachedSize,
 * which getCachedSize then returns without recomputing. mergeFrom reads tags until the input ends
 * and sets each value together with its flag. writeTo emits the flagged fields in field-number
 * order, so the written bytes match the counted size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The goal of a career tournament (CareerTournamentInfo field 14): the wins it asks for (field 1),
 * the wins still missing (field 2) and the prize for reaching it (field 3). Only the has-flags
 * decide what is sized and written.
 */
public final class TournamentGoal extends MessageMicro {
    public boolean hasGoalCount;
    public int goalCount = 0;
    public boolean hasWinsLeft;
    public int winsLeft = 0;
    public boolean hasPrize;
    public long prize = 0L;

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    /**
     * Computes the size at most once; after fields change, call getSerializedSize again or the old
     * total is returned.
     */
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
        if (hasGoalCount) {
            // A negative goalCount is encoded as a ten-byte varint, so with its one-byte tag the
            // field takes 11 bytes.
            size += CodedOutputStreamMicro.computeInt32Size(1, goalCount);
        }
        if (hasWinsLeft) {
            size += CodedOutputStreamMicro.computeInt32Size(2, winsLeft);
        }
        if (hasPrize) {
            size += CodedOutputStreamMicro.computeInt64Size(3, prize);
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
                // Tag 8 is field 1 as a varint (1 << 3 | 0); 16 and 24 are fields 2 and 3. A field
                // seen twice keeps its last value.
                case 8:
                    goalCount = input.readInt32();
                    hasGoalCount = true;
                    break;
                case 16:
                    winsLeft = input.readInt32();
                    hasWinsLeft = true;
                    break;
                case 24:
                    prize = input.readInt64();
                    hasPrize = true;
                    break;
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
        if (hasGoalCount) {
            output.writeInt32(1, goalCount);
        }
        if (hasWinsLeft) {
            output.writeInt32(2, winsLeft);
        }
        if (hasPrize) {
            output.writeInt64(3, prize);
        }
    }
}
