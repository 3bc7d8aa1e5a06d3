/*
 * protobuf-micro message of one enum and three strings. mergeFrom sets each field and its has-flag
 * as its tag arrives, getSerializedSize sums only the flagged fields and caches the total, and
 * writeTo emits those same fields in number order, so the two must change together.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the user profile service that confirms a link of the account to another platform:
 * the platform (field 1), the login (field 2), the password (field 3) and the language (field 4).
 */
public final class ConfirmPlatformAccountLinkRequest extends MessageMicro {
    public boolean hasPlatformType;
    /**
     * The string defaults are empty, not null, but a field is sent only when its has-flag is set;
     * platformType starts null, so hasPlatformType must stay false until it is assigned.
     */
    public PlatformType platformType = null;
    public boolean hasLogin;
    public String login = "";
    public boolean hasPassword;
    public String password = "";
    public boolean hasLang;
    public String lang = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // Computed on first demand; a field changed after that is not reflected until
            // getSerializedSize runs again.
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasPlatformType) {
            size += CodedOutputStreamMicro.computeEnumSize(1, platformType.number);
        }
        if (hasLogin) {
            size += CodedOutputStreamMicro.computeStringSize(2, login);
        }
        if (hasPassword) {
            size += CodedOutputStreamMicro.computeStringSize(3, password);
        }
        if (hasLang) {
            // Example: lang "en" alone costs 1 tag byte, 1 length byte and 2 bytes of UTF-8, 4 in
            // total.
            size += CodedOutputStreamMicro.computeStringSize(4, lang);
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
                // Tag 8 is field 1 as a varint; 18, 26 and 34 are fields 2 to 4, length-delimited
                // (field × 8 + 2).
                case 8: {
                    // An unknown platform number is dropped.
                    PlatformType type = PlatformType.forNumber(input.readEnum());
                    if (type != null) {
                        hasPlatformType = true;
                        platformType = type;
                    }
                    break;
                }
                case 18:
                    // A field seen twice keeps its last value.
                    login = input.readString();
                    hasLogin = true;
                    break;
                case 26:
                    password = input.readString();
                    hasPassword = true;
                    break;
                case 34:
                    lang = input.readString();
                    hasLang = true;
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
        if (hasPlatformType) {
            // Writes the enum's number, the same number that forNumber maps back when reading.
            output.writeEnum(1, platformType.number);
        }
        if (hasLogin) {
            output.writeString(2, login);
        }
        if (hasPassword) {
            output.writeString(3, password);
        }
        if (hasLang) {
            output.writeString(4, lang);
        }
    }
}
