/*
 * Encodes and decodes two optional fields with the protobuf-micro runtime. Each field has a
 * has-flag, and only that flag decides whether the field is sized and written, so a flagged field
 * left at its default is still sent. getSerializedSize fills cachedSize, which getCachedSize then
 * reuses. Assigning a public field does not reset the cache, so call getSerializedSize again after
 * edits before relying on it.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Protobuf-micro message of a login by token: 1 the token a former login gave, 2 the client id.
 * Kind 1 is the request of the authentication service (ProfileMessage field 11); kind 0 is the
 * same layout where another message nests it. Other fields are skipped on reading.
 */
public final class StatsInfo extends MessageMicro {

    /**
     * Only labels where the message is used; sizing, reading and writing ignore it.
     */
    public final int kind;
    public boolean hasToken;
    public ByteStringMicro token = ByteStringMicro.EMPTY;
    public boolean hasClientId;
    public String clientId = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public StatsInfo(int kind) {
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
        if (hasToken) {
            // Each computed size includes the field's tag and its length prefix, not just the
            // payload bytes.
            size += CodedOutputStreamMicro.computeBytesSize(1, token);
        }
        if (hasClientId) {
            size += CodedOutputStreamMicro.computeStringSize(2, clientId);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type, so 10 is field
            // 1 and 18 is field 2, both length-delimited.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of the input or of the enclosing length-limited message.
                case 0:
                    return this;
                case 10:
                    token = input.readBytes();
                    hasToken = true;
                    break;
                case 18:
                    clientId = input.readString();
                    hasClientId = true;
                    break;
                default:
                    // parseUnknownField skips an unrecognised field; it returns false at a group
                    // end tag, and that stops parsing.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasToken) {
            output.writeBytes(1, token);
        }
        if (hasClientId) {
            output.writeString(2, clientId);
        }
    }
}
