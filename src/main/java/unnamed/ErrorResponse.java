/*
 * Protocol buffer message carrying an optional tournament response code and an optional text
 * message, built on the micro protobuf runtime. Sizing, parsing and writing each check only the
 * has-flags, so a field is sent only when its flag is set. getSerializedSize stores its result in
 * cachedSize, and getCachedSize reuses that value until the size is computed again. mergeFrom can
 * run on an existing instance and overwrites only the fields that appear in the input.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ErrorResponse extends MessageMicro {
    /**
     * -1 means no size has been computed yet; in that case getCachedSize triggers the computation.
     */
    public int cachedSize = -1;
    public boolean hasCode;
    public TournamentResponseCode code;
    public boolean hasMessage;
    /**
     * Defaults to the empty string, so the message is non-null even when it was never set.
     */
    public String message = "";

    public ErrorResponse() {
    }

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (this.hasCode) {
            // The enum is sized and written through its value field, so code must be non-null
            // whenever hasCode is set.
            size += CodedOutputStreamMicro.computeEnumSize(1, code.value);
        }
        if (this.hasMessage) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.message);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
        while (true) {
            // readTag returns 0 at the end of input, which ends the loop. Tag 8 is field 1 as a
            // varint (1 << 3 | 0), and tag 18 is field 2, length-delimited (2 << 3 | 2).
            int tag = in.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 8) {
                // Each wire number maps to one constant. Numbers with no case, such as 27, 33 or
                // anything above 36, leave code null.
                TournamentResponseCode code = null;
                // For example, the varint 12 maps to NOT_ENOUGH_CASH and sets hasCode, while 27
                // maps to nothing.
                switch (in.readEnum()) {
                    case 1:
                        code = TournamentResponseCode.OK;
                        break;
                    case 2:
                        code = TournamentResponseCode.OPERATION_ERROR;
                        break;
                    case 3:
                        code = TournamentResponseCode.USER_NOT_AUTHENTICATED;
                        break;
                    case 4:
                        code = TournamentResponseCode.USER_NOT_AUTHORIZED;
                        break;
                    case 5:
                        code = TournamentResponseCode.TOURNAMENT_MODULE_NOT_FOUND;
                        break;
                    case 6:
                        code = TournamentResponseCode.TOURNAMENT_NOT_FOUND;
                        break;
                    case 7:
                        code = TournamentResponseCode.TOURNAMENT_INACTIVE;
                        break;
                    case 8:
                        code = TournamentResponseCode.GAME_KIND_NOT_FOUND;
                        break;
                    case 9:
                        code = TournamentResponseCode.REGISTRATION_CLOSED;
                        break;
                    case 10:
                        code = TournamentResponseCode.USER_IS_NOT_OWNER;
                        break;
                    case 11:
                        code = TournamentResponseCode.MEMBER_REGISTRATION_DECLINED;
                        break;
                    case 12:
                        code = TournamentResponseCode.NOT_ENOUGH_CASH;
                        break;
                    case 13:
                        code = TournamentResponseCode.USER_IS_NOT_REGISTERED;
                        break;
                    case 14:
                        code = TournamentResponseCode.REGISTRATION_NOT_ALLOWED;
                        break;
                    case 15:
                        code = TournamentResponseCode.REGISTRATION_ERROR;
                        break;
                    case 16:
                        code = TournamentResponseCode.TOURNAMENT_CREATION_ERROR;
                        break;
                    case 17:
                        code = TournamentResponseCode.REBUY_NOT_ALLOWED;
                        break;
                    case 18:
                        code = TournamentResponseCode.USER_IS_NOT_MEMBER;
                        break;
                    case 19:
                        code = TournamentResponseCode.TOURNAMENT_TABLE_NOT_FOUND;
                        break;
                    case 20:
                        code = TournamentResponseCode.MEMBER_REGISTRATION_NOT_CONFIRMED;
                        break;
                    case 21:
                        code = TournamentResponseCode.USER_NOT_FOUND;
                        break;
                    case 22:
                        code = TournamentResponseCode.MEMBER_ALREADY_REGISTERED;
                        break;
                    case 23:
                        code = TournamentResponseCode.MEMBER_ALREADY_INVITED;
                        break;
                    case 24:
                        code = TournamentResponseCode.USER_CANNOT_BE_INVITED;
                        break;
                    case 25:
                        code = TournamentResponseCode.REBUY_PERIOD_FINISHED;
                        break;
                    case 26:
                        code = TournamentResponseCode.REBUY_ADDON_NOT_PRESENT;
                        break;
                    case 28:
                        code = TournamentResponseCode.ADDON_PERIOD_NOT_STARTED_OR_FINISHED;
                        break;
                    case 29:
                        code = TournamentResponseCode.ADDON_NOT_ALLOWED;
                        break;
                    case 30:
                        code = TournamentResponseCode.USER_HAS_NOT_TICKET;
                        break;
                    case 31:
                        code = TournamentResponseCode.COULD_NOT_PLAY_ROUND;
                        break;
                    case 32:
                        code = TournamentResponseCode.COULD_NOT_CANCEL_ROUND;
                        break;
                    case 34:
                        code = TournamentResponseCode.TICKET_ALREADY_USED;
                        break;
                    case 35:
                        code = TournamentResponseCode.TICKET_ALREADY_PRESENTED;
                        break;
                    case 36:
                        code = TournamentResponseCode.TICKET_NOT_FOUND;
                        break;
                }
                // An unmapped number is discarded rather than stored, so hasCode and any earlier
                // code stay unchanged.
                if (code != null) {
                    this.hasCode = true;
                    this.code = code;
                }
            } else if (tag == 18) {
                this.hasMessage = true;
                this.message = in.readString();
            } else if (!parseUnknownField(in, tag)) {
                // A false return from parseUnknownField on any other tag ends parsing, and the
                // fields already read are kept.
                break;
            }
        }

        // Returns the same instance it filled in.
        return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro out) throws IOException {
        // Fields are written in field-number order, the same order in which getSerializedSize
        // counts them.
        if (this.hasCode) {
            out.writeEnum(1, code.value);
        }
        if (this.hasMessage) {
            out.writeString(2, this.message);
        }
    }
}
