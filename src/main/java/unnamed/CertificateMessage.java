/*
 * A protobuf-micro message with two optional fields. Their has-flags decide whether each field is
 * sized and written, and mergeFrom sets the flag for each field it reads. getCachedSize reuses the
 * last computed size, so after changing a field, call getSerializedSize again before that cached
 * value is used.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of a user's data in one game kind: the user id (field 1) and the game kind id (field 2);
 * kind tells which request it is (1: the player statistics service's last user awards request,
 * field 9 of MultiPartMessage, answered by CountersMessage).
 */
public final class CertificateMessage extends MessageMicro {
    /** Which message of the protocol this is; the wire format does not depend on it. */
    public final int kind;
    public boolean hasUserId;
    /**
     * Setting userId alone does not send it; hasUserId must be true as well.
     */
    public long userId = 0L;
    public boolean hasGameId;
    public int gameId = 0;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public CertificateMessage() {
        this(0);
    }

    public CertificateMessage(int kind) {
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
        if (hasUserId) {
            // Example: userId 5 takes one tag byte plus one varint byte, 2 in all. A negative
            // int64 always takes 10 varint bytes, 11 with the tag.
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasGameId) {
            // int32 encoding sign-extends a negative gameId, so it takes 10 varint bytes just like
            // a negative int64.
            size += CodedOutputStreamMicro.computeInt32Size(2, gameId);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input has ended.
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 16 below is field 2.
                case 8: {
                    // A repeated field 1 overwrites the earlier value, so the last one read wins.
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                }
                case 16: {
                    gameId = input.readInt32();
                    hasGameId = true;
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
        if (hasGameId) {
            output.writeInt32(2, gameId);
        }
    }
}
