/*
 * Protobuf-micro message of four optional fields, each with a has-flag. getSerializedSize sums the
 * sizes of the set fields and caches the total. writeTo writes the same fields in the same order.
 * mergeFrom reads tags until the input ends, setting the value and the flag for each known tag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A card of a mini game hand (protobuf-micro): 1 suit, 2 rank, 3 face up, 4 enabled. A card whose
 * suit and rank are both -1 is the face-down card the server deals in place of a hidden one.
 */
public final class HandEntry extends MessageMicro {

    public boolean hasSuit;
    public int suit = 0;
    public boolean hasRank;
    public int rank = 0;
    public boolean hasFaceUp;
    public boolean faceUp = false;
    public boolean hasEnabled;
    public boolean enabled = false;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Any negative value means not yet computed. Assigning a field later does not reset the
        // cache, so call getSerializedSize again after changes.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasSuit) {
            // Unset fields add nothing. A suit of 3 costs 2 bytes (tag plus varint), while a suit
            // of -1 costs 11 because negative int32 values are written as ten-byte varints.
            size += CodedOutputStreamMicro.computeInt32Size(1, suit);
        }
        if (hasRank) {
            size += CodedOutputStreamMicro.computeInt32Size(2, rank);
        }
        if (hasFaceUp) {
            size += CodedOutputStreamMicro.computeBoolSize(3, faceUp);
        }
        if (hasEnabled) {
            size += CodedOutputStreamMicro.computeBoolSize(4, enabled);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number shifted left by 3, or-ed with the wire type, so 8, 16, 24
            // and 32 are fields 1 to 4 as varints. A tag of 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Fields absent from the input keep their earlier values, since nothing is
                    // reset before merging.
                    suit = input.readInt32();
                    hasSuit = true;
                    break;
                case 16:
                    rank = input.readInt32();
                    hasRank = true;
                    break;
                case 24:
                    faceUp = input.readBool();
                    hasFaceUp = true;
                    break;
                case 32:
                    enabled = input.readBool();
                    hasEnabled = true;
                    break;
                default:
                    // Unknown fields are skipped; a false return ends parsing with what was read
                    // so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // The order and flags match getSerializedSize, so the cached size equals the bytes
        // written.
        if (hasSuit) {
            output.writeInt32(1, suit);
        }
        if (hasRank) {
            output.writeInt32(2, rank);
        }
        if (hasFaceUp) {
            output.writeBool(3, faceUp);
        }
        if (hasEnabled) {
            output.writeBool(4, enabled);
        }
    }
}
