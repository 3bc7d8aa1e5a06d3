/*
 * Micro-protobuf message with the outcome of a profile operation: an optional status (field 1,
 * enum) and an optional message text (field 2, string). Reading maps each known wire number to its
 * ProfileResult constant, while sizing and writing go back through status.code, so a status
 * survives a round trip only for the mapped numbers. Each field is sent only when its has-flag is
 * set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ProfileResultMessage extends MessageMicro {
    public boolean hasStatus;
    /**
     * Must be non-null whenever hasStatus is set, because sizing and writing read status.code
     * then.
     */
    public ProfileResult status;
    /**
     * -1 until getSerializedSize has run; any later field change needs another getSerializedSize
     * call before the cached value is right again.
     */
    public int cachedSize = -1;
    public boolean hasMessage;
    public String message = "";

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // getSerializedSize sets cachedSize
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeEnumSize(1, status.code);
        }
        if (hasMessage) {
            size += CodedOutputStreamMicro.computeStringSize(2, message);
        }

        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }

            switch (tag) {
                // Tag 8 is field 1 as a varint (1 << 3 | 0).
                case 8:
                    ProfileResult value = null;
                    // The numbers 9 and 10, and any number below 1 or above 25, match no case and
                    // leave value null.
                    switch (input.readEnum()) {
                        case 1:
                            value = ProfileResult.OK;
                            break;
                        case 2:
                            value = ProfileResult.USER_NOT_FOUND;
                            break;
                        case 3:
                            value = ProfileResult.PROFILE_UPDATE_FAILED;
                            break;
                        case 4:
                            value = ProfileResult.LOCALE_CHANGE_FAILED;
                            break;
                        case 5:
                            value = ProfileResult.INVALID_NICKNAME;
                            break;
                        case 6:
                            value = ProfileResult.NICK_CHANGE_FAILED;
                            break;
                        case 7:
                            value = ProfileResult.USER_NOT_AUTHENTICATED;
                            break;
                        case 8:
                            value = ProfileResult.TIMEZONE_CHANGE_FAILED;
                            break;
                        case 11:
                            value = ProfileResult.NICKNAME_ALREADY_EXISTS;
                            break;
                        case 12:
                            value = ProfileResult.CHANGE_NICKNAME_LIMIT_REACHED;
                            break;
                        case 13:
                            value = ProfileResult.SERVICE_UNAVAILABLE;
                            break;
                        case 14:
                            value = ProfileResult.PUSH_TOKEN_UPDATE_FAILED;
                            break;
                        case 15:
                            value = ProfileResult.APPLICATION_REVIEW_ALREADY_ADDED;
                            break;
                        case 16:
                            value = ProfileResult.ACCOUNT_ALREADY_LINKED;
                            break;
                        case 17:
                            value = ProfileResult.CHECK_ACCOUNT_TOKEN_FAILED;
                            break;
                        case 18:
                            value = ProfileResult.LINKING_ACCOUNT_NOT_FOUND;
                            break;
                        case 19:
                            value = ProfileResult.NEED_CONFIRM_ACCOUNT_LINK;
                            break;
                        case 20:
                            value = ProfileResult.NEED_RELOGIN_AFTER_CHANGE_ACCOUNT_LINK;
                            break;
                        case 21:
                            value = ProfileResult.ACCOUNT_LINKING_NO_AVAILABLE;
                            break;
                        case 22:
                            value = ProfileResult.USER_RESTORE_FAILED;
                            break;
                        case 23:
                            value = ProfileResult.MIGRATE_TO_GUEST_ACCOUNT_SUCCESS;
                            break;
                        case 24:
                            value = ProfileResult.MIGRATE_TO_GUEST_ACCOUNT_DISABLED;
                            break;
                        case 25:
                            value = ProfileResult.MIGRATE_TO_GUEST_ACCOUNT_FAILED;
                            break;
                    }
                    // An unmatched number is consumed and dropped: status and hasStatus keep what
                    // they held, so reading 9 after an earlier 2 still leaves USER_NOT_FOUND.
                    if (value != null) {
                        hasStatus = true;
                        status = value;
                    }
                    break;
                // Tag 18 is field 2, length-delimited (2 << 3 | 2); a repeated field 2 overwrites
                // the earlier text.
                case 18:
                    message = input.readString();
                    hasMessage = true;
                    break;
                default:
                    // Unknown fields are skipped; when parseUnknownField returns false, parsing
                    // ends early with the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasStatus) {
            // Fields are written in field-number order, status first.
            output.writeEnum(1, status.code);
        }
        if (hasMessage) {
            output.writeString(2, message);
        }
    }
}
