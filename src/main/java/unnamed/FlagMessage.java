/*
 * Protobuf-micro message with three optional fields: int32 code, bytes data and int64 value. Each
 * is sent only when its has flag is set. getSerializedSize adds up the fields that are present and
 * caches the total for getCachedSize. writeTo emits them in field order 1, 2, 3. mergeFrom fills
 * each field and sets its flag from tags 8, 18 and 24, and skips any other tag. kind is stored,
 * but no method reads it.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Protobuf-micro message of a mini game (MiniGameServiceMessage): 1 a code, 2 the game's own bytes (a
 * game state or a player's move), 3 a number. Kind 0 goes to the server (the code is the game's
 * action or status), kind 1 is an event of the running game, kind 2 a past event sent again; the
 * layout is the same for all kinds.
 */
public final class FlagMessage extends MessageMicro {

    public final int kind;
    public boolean hasCode;
    public int code = 0;
    public boolean hasData;
    public ByteStringMicro data = ByteStringMicro.EMPTY;
    public boolean hasValue;
    public long value = 0L;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public FlagMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // A size cached earlier is returned even if fields changed afterwards; call
        // getSerializedSize to recompute.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasCode) {
            // A negative code costs ten value bytes, because int32 varints are sign-extended to 64
            // bits.
            size += CodedOutputStreamMicro.computeInt32Size(1, code);
        }
        if (hasData) {
            size += CodedOutputStreamMicro.computeBytesSize(2, data);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeInt64Size(3, value);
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
                // Tags: 8 is field 1 varint, 18 is field 2 length-delimited, 24 is field 3 varint.
                // If a field repeats, the last value wins.
                case 8:
                    code = input.readInt32();
                    hasCode = true;
                    break;
                case 18:
                    data = input.readBytes();
                    hasData = true;
                    break;
                case 24:
                    value = input.readInt64();
                    hasValue = true;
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
        // Same order as getSerializedSize, so the cached size matches the bytes written.
        if (hasCode) {
            output.writeInt32(1, code);
        }
        if (hasData) {
            output.writeBytes(2, data);
        }
        if (hasValue) {
            output.writeInt64(3, value);
        }
    }
}
