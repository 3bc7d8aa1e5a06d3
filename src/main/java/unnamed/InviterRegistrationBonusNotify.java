/*
 * Parses, sizes and writes three optional fields: userId as field 1, nick as field 2 and bonus as
 * field 3. Each has a has-flag that decides whether it is counted and written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Notice that a player invited by this user has registered: the new player and the bonus the
 * inviter gets for him.
 */
public final class InviterRegistrationBonusNotify extends MessageMicro {
    /**
     * Defaults stand until a field is read or set. The has-flags, not the values, decide what goes
     * on the wire, so a userId of 0 with hasUserId true is still written.
     */
    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasNick;
    public String nick = "";
    public boolean hasBonus;
    public long bonus = 0L;
    // -1 until getSerializedSize has run.
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative cache means no size has been computed yet.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Must count the same fields as writeTo.
        int size = 0;
        // Int64 values are varints: a userId of 300 takes 2 bytes plus 1 for the tag.
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(2, nick);
        }
        if (hasBonus) {
            size += CodedOutputStreamMicro.computeInt64Size(3, bonus);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is (field << 3) | wire type; 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 8 is field 1 as a varint, 18 is field 2 length-delimited, and 24 is field 3 as a
                // varint.
                case 8: {
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                }
                case 18: {
                    nick = input.readString();
                    hasNick = true;
                    break;
                }
                case 24: {
                    bonus = input.readInt64();
                    hasBonus = true;
                    break;
                }
                default:
                    // Fields of other numbers are skipped; a false from the skip ends this
                    // message.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in number order, matching the order getSerializedSize counts them.
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
        if (hasNick) {
            output.writeString(2, nick);
        }
        if (hasBonus) {
            output.writeInt64(3, bonus);
        }
    }
}
