/*
 * Protobuf-micro message for a high-low round, with two optional scalars, two repeated int lists
 * and two optional coefficients. clear empties every field between rounds. mergeFrom adds parsed
 * values on top of the current ones, and getSerializedSize caches the total that getCachedSize
 * returns. writeTo emits the fields in the same order the size counts them. The fragment and its
 * queue steps share one instance.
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
 * State of a round of the high-low dice mini-game, both ways: the client sends its stake (field 1)
 * and choice (field 2); the server sends the player's dice (field 3, repeated), the opponent's
 * dice (field 4, repeated) and the win coefficients of a low and a high bet in thousandths (fields
 * 5 and 6). ready is the screen's own mark that a state has arrived; it is not sent.
 */
public final class HighLowState extends MessageMicro {
    public boolean ready;
    public boolean hasStake;
    public long stake = 0L;
    public boolean hasChoice;
    /**
     * Sizing and writing dereference choice when hasChoice is true, so hasChoice must never be set
     * while choice is null.
     */
    public HighLowChoice choice = null;
    /** The shared empty lists are replaced by ArrayLists on the first add, so they never change. */
    public List<Integer> rolls = Collections.emptyList();
    public List<Integer> opponentRolls = Collections.emptyList();
    public boolean hasLowCoef;
    public int lowCoef = 0;
    public boolean hasHighCoef;
    public int highCoef = 0;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    /** Drops every value, so the next state is read into a clean message; ready is kept. */
    public final HighLowState clear() {
        hasStake = false;
        stake = 0L;
        hasChoice = false;
        choice = null;
        rolls = Collections.emptyList();
        opponentRolls = Collections.emptyList();
        hasLowCoef = false;
        lowCoef = 0;
        hasHighCoef = false;
        highCoef = 0;
        // Resetting the cache makes the next getCachedSize recount from the emptied fields.
        cachedSize = -1;
        return this;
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
        if (hasStake) {
            size += CodedOutputStreamMicro.computeInt64Size(1, stake);
        }
        if (hasChoice) {
            // The enum is written as its wire number, so HIGH costs 2 bytes: tag 16 plus varint 2.
            size += CodedOutputStreamMicro.computeEnumSize(2, choice.number);
        }
        // Each repeated value carries its own tag, without packing, so rolls [3, 5] cost 2 + 2 = 4
        // bytes.
        for (int roll : rolls) {
            size += CodedOutputStreamMicro.computeInt32Size(3, roll);
        }
        for (int roll : opponentRolls) {
            size += CodedOutputStreamMicro.computeInt32Size(4, roll);
        }
        if (hasLowCoef) {
            // A lowCoef of 1500 costs 3 bytes: the tag plus a two-byte varint.
            size += CodedOutputStreamMicro.computeInt32Size(5, lowCoef);
        }
        if (hasHighCoef) {
            size += CodedOutputStreamMicro.computeInt32Size(6, highCoef);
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
                    stake = input.readInt64();
                    hasStake = true;
                    break;
                case 16: {
                    // An unknown choice number is dropped.
                    HighLowChoice value = HighLowChoice.fromNumber(input.readEnum());
                    if (value != null) {
                        hasChoice = true;
                        choice = value;
                    }
                    break;
                }
                case 24: {
                    int roll = input.readInt32();
                    // The first roll replaces the immutable empty list with an ArrayList. After
                    // clear the list is immutable again, so this check must come before the add.
                    if (rolls.isEmpty()) {
                        rolls = new ArrayList<>();
                    }
                    // Rolls append across merges: merging [3] into a state that holds [2] gives
                    // [2, 3].
                    rolls.add(roll);
                    break;
                }
                case 32: {
                    int roll = input.readInt32();
                    if (opponentRolls.isEmpty()) {
                        opponentRolls = new ArrayList<>();
                    }
                    opponentRolls.add(roll);
                    break;
                }
                case 40:
                    // Scalars overwrite, so a later field 5 replaces an earlier one.
                    lowCoef = input.readInt32();
                    hasLowCoef = true;
                    break;
                case 48:
                    highCoef = input.readInt32();
                    hasHighCoef = true;
                    break;
                default:
                    // Unknown fields are skipped; false ends the message.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasStake) {
            output.writeInt64(1, stake);
        }
        if (hasChoice) {
            // The wire carries choice.number rather than the ordinal, so reordering the enum
            // constants does not change the bytes.
            output.writeEnum(2, choice.number);
        }
        for (int roll : rolls) {
            output.writeInt32(3, roll);
        }
        for (int roll : opponentRolls) {
            output.writeInt32(4, roll);
        }
        if (hasLowCoef) {
            output.writeInt32(5, lowCoef);
        }
        if (hasHighCoef) {
            output.writeInt32(6, highCoef);
        }
    }
}
