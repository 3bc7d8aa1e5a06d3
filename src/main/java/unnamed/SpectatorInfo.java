/*
 * Protocol buffer message of three optional fields, read and written with the protobuf micro
 * runtime. mergeFrom fills fields from a stream and raises their has-flags, writeTo and
 * getSerializedSize look at those flags in the same field order, and getSerializedSize stores its
 * result in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A player as the game service describes one at a table: a seated player, a spectator, or a row of
 * the online players list. Carries the user id, the shown name and the player's status at the
 * place. Each field is written only when its has-flag is set.
 */
public final class SpectatorInfo extends MessageMicro {

    public boolean hasUserId;
    public long userId = 0L;

    public boolean hasName;
    public String name = "";

    public boolean hasStatus;
    public int status = 0;

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed once and then reused; setting a field doesn't reset cachedSize, so
        // getSerializedSize has to run again after a change.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasUserId) {
            // Field numbers 1 to 3 must match the tags read in mergeFrom and the fields written in
            // writeTo.
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeInt32Size(3, status);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input is exhausted, which ends the message.
                case 0:
                    return this;
                // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as
                // a varint, 18 is field 2 length-delimited, 24 is field 3 as a varint.
                case 8:
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                case 18:
                    name = input.readString();
                    hasName = true;
                    break;
                case 24:
                    status = input.readInt32();
                    hasStatus = true;
                    break;
                default:
                    // Unknown fields are skipped; a false result ends this message, as for an
                    // end-group tag.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasStatus) {
            output.writeInt32(3, status);
        }
    }
}
