/*
 * A protobuf micro message with four optional scalar fields: int32, int64, string and int64 as
 * fields 1 to 4. Sizing and writing go by the has-flags, not the values. A field at its default is
 * still sent when its flag is true, and a field with a value but no flag is left out.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One chips gift waiting to be taken: its request id, the sender's user id and nick, and when it
 * was sent. Each field is sized and written only when its has-flag is set.
 */
public final class ChipsGift extends MessageMicro {
    public boolean hasId;
    /**
     * When a field is set by hand, its has-flag must be set too, or the field is left out of the
     * size and the output.
     */
    public int id = 0;
    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasName;
    public String name = "";
    public boolean hasTimestamp;
    public long timestamp = 0L;
    /**
     * -1 until getSerializedSize has run.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The cached size stays stale after any field change until getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasId) {
            // The size covers the tag plus the varint; a negative id takes the full ten-byte
            // varint.
            size += CodedOutputStreamMicro.computeInt32Size(1, this.id);
        }
        if (this.hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.userId);
        }
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.name);
        }
        if (this.hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(4, this.timestamp);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Tags: 8 id, 16 user id, 26 name (length-delimited), 32 timestamp.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.id = input.readInt32();
                    this.hasId = true;
                    break;
                case 16:
                    this.userId = input.readInt64();
                    this.hasUserId = true;
                    break;
                case 26:
                    // A later occurrence of a field overwrites the earlier value, so the last one
                    // on the wire wins.
                    this.name = input.readString();
                    this.hasName = true;
                    break;
                case 32:
                    this.timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    break;
                default:
                    // When parseUnknownField returns false, the loop stops and returns the message
                    // with the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in order 1 to 4, the same order getSerializedSize counts them in, so
        // the cached size equals the bytes written when nothing changed in between.
        if (this.hasId) {
            output.writeInt32(1, this.id);
        }
        if (this.hasUserId) {
            output.writeInt64(2, this.userId);
        }
        if (this.hasName) {
            output.writeString(3, this.name);
        }
        if (this.hasTimestamp) {
            output.writeInt64(4, this.timestamp);
        }
    }
}
