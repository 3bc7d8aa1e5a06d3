/*
 * Protocol-buffer micro message with three optional int32 fields, each sent only when its has-flag
 * is set. getSerializedSize counts and caches the encoded length that getCachedSize returns,
 * mergeFrom reads varint tags until the input ends or an unknown field cannot be skipped, and
 * writeTo writes the set fields in number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A card on the wire: value 6 to 14 and suit 0 to 3; value -1 stands for an empty slot (an attack
 * card not yet beaten).
 */
public final class CardMessage extends MessageMicro {
    /**
     * The has-flags, not the values, decide what is sent, so a value of 0 goes on the wire only
     * when hasValue is set.
     */
    public boolean hasValue;
    public int value = 0;
    public boolean hasSuit;
    public int suit = 0;
    // Field 3: the client marks the cards of its own moves with kind 1.
    public boolean hasKind;
    public int kind = 0;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        // The cache is not cleared when a field changes, so after edits getSerializedSize must run
        // again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasValue) {
            // A negative int32 is sign-extended to a ten-byte varint, so the -1 of an empty slot
            // takes more bytes than a real card value.
            size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        if (hasSuit) {
            size += CodedOutputStreamMicro.computeInt32Size(2, suit);
        }
        if (hasKind) {
            size += CodedOutputStreamMicro.computeInt32Size(3, kind);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the input.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                // Tags 8, 16 and 24 are fields 1, 2 and 3, all with wire type 0 (varint); a
                // repeated field keeps the last value read.
                case 8: {
                    value = input.readInt32();
                    hasValue = true;
                    break;
                }
                case 16: {
                    suit = input.readInt32();
                    hasSuit = true;
                    break;
                }
                case 24: {
                    kind = input.readInt32();
                    hasKind = true;
                    break;
                }
                default:
                    // An unknown field that cannot be skipped stops parsing and keeps what was
                    // read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Written in field-number order, the same order getSerializedSize counted, so the cached
        // size matches the bytes.
        if (hasValue) {
            output.writeInt32(1, value);
        }
        if (hasSuit) {
            output.writeInt32(2, suit);
        }
        if (hasKind) {
            output.writeInt32(3, kind);
        }
    }
}
