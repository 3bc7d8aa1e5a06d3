/*
 * Protobuf-micro message with six optional fields, each guarded by a has-flag. mergeFrom sets a
 * field and its flag for each tag. getSerializedSize sums the encoded sizes of the flagged fields
 * and caches the total, and writeTo emits the same fields in field-number order. Both methods must
 * test the same flags, or the cached size will not match the bytes written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Reply body: the result header (an award result code, OneofMessage variant 8), the player
 * statistics payload, and the league result of the last competition (rank, prize and award name).
 * Each field is sized and written only when its has-flag is set.
 */
public final class BodyMessage extends MessageMicro {
    public boolean hasHeader;
    public OneofMessage header = null;
    public boolean hasPayload;
    public Int32FieldsMessage payload = null;
    public boolean hasRank;
    public int rank = 0;
    public boolean hasPrizeAmount;
    public long prizeAmount = 0L;
    public boolean hasAwardName;
    public String awardName = "";
    /** Field 6: the user has already seen this result, so it is not announced again. */
    public boolean hasShown;
    public boolean shown = false;
    /**
     * -1 until getSerializedSize has run.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed once and is not cleared when a field changes, so call
        // getSerializedSize after any edit.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasHeader) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.header);
        }
        if (this.hasPayload) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.payload);
        }
        if (this.hasRank) {
            // An int32 varint: a rank of 5 takes 1 tag byte plus 1 value byte, while a negative
            // rank is sign-extended to 10 value bytes.
            size += CodedOutputStreamMicro.computeInt32Size(3, this.rank);
        }
        if (this.hasPrizeAmount) {
            size += CodedOutputStreamMicro.computeInt64Size(4, this.prizeAmount);
        }
        if (this.hasAwardName) {
            // Strings are length-prefixed UTF-8: a 4-character ASCII name takes 1 tag byte, 1
            // length byte and 4 data bytes.
            size += CodedOutputStreamMicro.computeStringSize(5, this.awardName);
        }
        if (this.hasShown) {
            // A bool is always 2 bytes here: 1 tag byte and 1 value byte.
            size += CodedOutputStreamMicro.computeBoolSize(6, this.shown);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Tags: 10 header and 18 payload (nested messages), 24 rank, 32 prize, 42 award name, 48 shown.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Variant 8 reads the result value as an award result code.
                    OneofMessage value = new OneofMessage(8);
                    input.readMessage(value);
                    // A later occurrence of the same tag replaces the earlier header object
                    // instead of merging into it.
                    this.header = value;
                    this.hasHeader = true;
                    break;
                }
                case 18: {
                    Int32FieldsMessage value = new Int32FieldsMessage();
                    input.readMessage(value);
                    this.payload = value;
                    this.hasPayload = true;
                    break;
                }
                case 24:
                    // The read value overwrites the default and the has-flag is set, so writeTo
                    // sends it back even when it equals the default, for example rank 0.
                    this.rank = input.readInt32();
                    this.hasRank = true;
                    break;
                case 32:
                    this.prizeAmount = input.readInt64();
                    this.hasPrizeAmount = true;
                    break;
                case 42:
                    this.awardName = input.readString();
                    this.hasAwardName = true;
                    break;
                case 48:
                    this.shown = input.readBool();
                    this.hasShown = true;
                    break;
                default:
                    // Unrecognised tags are skipped and reading goes on; a false return ends the
                    // message and keeps the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in ascending field number, the same set getSerializedSize counts.
        if (this.hasHeader) {
            output.writeMessage(1, this.header);
        }
        if (this.hasPayload) {
            output.writeMessage(2, this.payload);
        }
        if (this.hasRank) {
            output.writeInt32(3, this.rank);
        }
        if (this.hasPrizeAmount) {
            output.writeInt64(4, this.prizeAmount);
        }
        if (this.hasAwardName) {
            output.writeString(5, this.awardName);
        }
        if (this.hasShown) {
            output.writeBool(6, this.shown);
        }
    }
}
