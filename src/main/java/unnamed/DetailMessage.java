/*
 * Reads and writes the protobuf-micro wire format for one of two schemas, chosen by the variant
 * fixed at construction. mergeFrom stores the string in field 1 in name or tournamentName
 * depending on the variant, and sets the matching has-flag. getSerializedSize and writeTo then
 * walk the same fields in the same order, so the bytes written always match the size computed.
 * getCachedSize computes the size on its first use and reuses it after that.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One message class for two schemas of the action service's envelope. Variants 0 and 1 carry a
 * name in field 1 (the ad placement whose account status is asked for). The no-argument form is
 * the tournament-loss request: the tournament name in field 1 and the final-round flag in field 2.
 * Only the has-flags decide what is sized and written.
 */
public final class DetailMessage extends MessageMicro {

    /** Variant of the no-argument form. */
    public static final int TOURNAMENT_LOSS = -1;

    /**
     * TOURNAMENT_LOSS selects the two-field schema. Any other value uses only name, so field 2 is
     * skipped as unknown for those variants.
     */
    public final int variant;

    public boolean hasName;
    public String name = "";

    public boolean hasTournamentName;
    public String tournamentName = "";

    public boolean hasFinalRound;
    public boolean finalRound = false;

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public DetailMessage() {
        this(TOURNAMENT_LOSS);
    }

    public DetailMessage(int variant) {
        this.variant = variant;
    }

    @Override
    public final int getCachedSize() {
        // A size cached earlier is not recomputed here, so changing a field after the first call
        // leaves cachedSize stale until getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (variant == TOURNAMENT_LOSS) {
            if (hasTournamentName) {
                // For example, tournamentName "abc" costs 1 tag byte, 1 length byte and 3 bytes, 5
                // in all; adding finalRound costs 2 more, giving 7.
                size += CodedOutputStreamMicro.computeStringSize(1, tournamentName);
            }
            if (hasFinalRound) {
                size += CodedOutputStreamMicro.computeBoolSize(2, finalRound);
            }
        } else if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(1, name);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input is exhausted.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
            if (tag == 10) {
                // Field 1 is a string in both schemas; the variant says which field holds it.
                String value = input.readString();
                if (variant == TOURNAMENT_LOSS) {
                    hasTournamentName = true;
                    tournamentName = value;
                } else {
                    hasName = true;
                    name = value;
                }
            } else if (tag == 16 && variant == TOURNAMENT_LOSS) {
                finalRound = input.readBool();
                hasFinalRound = true;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (variant == TOURNAMENT_LOSS) {
            if (hasTournamentName) {
                output.writeString(1, tournamentName);
            }
            if (hasFinalRound) {
                output.writeBool(2, finalRound);
            }
        } else if (hasName) {
            output.writeString(1, name);
        }
    }
}
