/*
 * Serializes and parses a protobuf-micro message with three optional fields, the third an enum.
 * getSerializedSize sums the fields whose has-flags are set and caches the total for
 * getCachedSize. writeTo emits those fields in the same order, so the cached size matches the
 * output. mergeFrom reads tags until the end of input. It sets a field only when its value is
 * read, and for the enum only when ProfileGender knows the number. An unknown gender number leaves
 * both gender and hasGender as they were.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Short profile of a user as other messages embed it: id (field 1), nickname (field 2) and
 * gender (field 3).
 */
public final class ShortUserProfile extends MessageMicro {
    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasNick;
    public String nick = "";
    public boolean hasGender;
    /**
     * Starts null: whoever sets hasGender must also set gender, since both the size computation
     * and writeTo call getNumber on it.
     */
    public ProfileGender gender = null;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The cache is never cleared on edits, so call getSerializedSize after changing a field.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(2, nick);
        }
        if (hasGender) {
            // The enum is sized by its number as a varint, the same as writeEnum writes it.
            size += CodedOutputStreamMicro.computeEnumSize(3, gender.getNumber());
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
                // Tag 8 is (1 << 3) | 0: field 1 as a varint int64.
                case 8: {
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                }
                // Tag 18 is (2 << 3) | 2: field 2 length-delimited.
                case 18: {
                    nick = input.readString();
                    hasNick = true;
                    break;
                }
                // Tag 24 is (3 << 3) | 0: field 3 as a varint enum number.
                case 24: {
                    // An enum number this client does not know is dropped.
                    ProfileGender value = ProfileGender.forNumber(input.readEnum());
                    if (value != null) {
                        hasGender = true;
                        gender = value;
                    }
                    break;
                }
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
        // Field order matches getSerializedSize.
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
        if (hasNick) {
            output.writeString(2, nick);
        }
        if (hasGender) {
            output.writeEnum(3, gender.getNumber());
        }
    }
}
