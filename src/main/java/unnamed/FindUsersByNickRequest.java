/*
 * Protobuf micro message with a string nick and two optional int32 paging fields. Each field is
 * sent only when its has-flag is set, so a page of 0 with hasPage true is sent, while an unset
 * page is left out. getSerializedSize caches its size in cachedSize for getCachedSize. mergeFrom
 * reads tags until 0 and sets value and flag together.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the user profile service to find users by (part of) their nick: the nick (field 1)
 * and the optional page (field 2) and page size (field 3); unset paging leaves the server's
 * defaults. kind tells which request of the protocol it is.
 */
public final class FindUsersByNickRequest extends MessageMicro {
    public final int kind;
    public boolean hasNick;
    public String nick = "";
    public boolean hasPage;
    public int page = 0;
    public boolean hasPageSize;
    public int pageSize = 0;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public FindUsersByNickRequest(int kind) {
        this.kind = kind;
    }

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
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes of the nick.
            size += CodedOutputStreamMicro.computeStringSize(1, nick);
        }
        if (hasPage) {
            // A negative int32 is sign-extended to 10 varint bytes, so page -1 costs 11 bytes with
            // its tag.
            size += CodedOutputStreamMicro.computeInt32Size(2, page);
        }
        if (hasPageSize) {
            size += CodedOutputStreamMicro.computeInt32Size(3, pageSize);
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
                // Tag 10 is field 1, length-delimited; readString decodes the bytes as UTF-8.
                case 10:
                    nick = input.readString();
                    hasNick = true;
                    break;
                // Tag 16 is field 2 and tag 24 is field 3, both varints; a repeated field keeps
                // the last value.
                case 16:
                    page = input.readInt32();
                    hasPage = true;
                    break;
                case 24:
                    pageSize = input.readInt32();
                    hasPageSize = true;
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
        // Written in field order, the same fields getSerializedSize counted.
        if (hasNick) {
            output.writeString(1, nick);
        }
        if (hasPage) {
            output.writeInt32(2, page);
        }
        if (hasPageSize) {
            output.writeInt32(3, pageSize);
        }
    }
}
