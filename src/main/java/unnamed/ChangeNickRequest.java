/*
 * Two optional fields, each sent only when its has-flag is set. They are parsed back by tag and
 * written in field order, 1 then 2.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the user profile service to change the user's nick: the new nick (field 1) and the
 * flag the caller passes with it (field 2).
 */
public final class ChangeNickRequest extends MessageMicro {
    public boolean hasNick;
    /**
     * Defaults to empty. Without hasNick the nick is not sent, even when it has been set.
     */
    public String nick = "";
    public boolean hasFlag;
    /**
     * Sent only when hasFlag is true, even if the value is false.
     */
    public boolean flag = false;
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
        if (hasNick) {
            // The string size counts UTF-8 bytes rather than chars, plus the tag and a length
            // varint. For example, "abc" gives 1 + 1 + 3 = 5.
            size += CodedOutputStreamMicro.computeStringSize(1, nick);
        }
        if (hasFlag) {
            // A bool always takes 2 bytes, the tag plus one value byte, even when false, as long
            // as hasFlag is set.
            size += CodedOutputStreamMicro.computeBoolSize(2, flag);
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
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); tag 16 is field 2 as a varint.
                case 10:
                    // readString decodes UTF-8, and a repeated field 1 keeps the last value read.
                    nick = input.readString();
                    hasNick = true;
                    break;
                case 16:
                    flag = input.readBool();
                    hasFlag = true;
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
        if (hasNick) {
            output.writeString(1, nick);
        }
        if (hasFlag) {
            output.writeBool(2, flag);
        }
    }
}
