/*
 * One optional int32 field, limit, with fullHistory serving as its presence flag. mergeFrom sets
 * both when tag 8 arrives. getSerializedSize and writeTo include field 1 only while fullHistory is
 * true. getCachedSize returns the size from the last sizing pass.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * History part of a room join: how many past messages of the room the server should send.
 */
public final class ContactInfoMessage extends MessageMicro {
    /**
     * Has-flag of limit: when set, at most limit past messages are sent (0: none); when unset the
     * server sends its default history.
     */
    public boolean fullHistory;
    /**
     * Setting limit alone writes nothing; fullHistory must also be true.
     */
    public int limit = 0;
    /**
     * -1 until getSerializedSize has run.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.fullHistory) {
            // The size counts the tag plus the varint value: a limit of 50 takes 1 + 1 = 2 bytes.
            // A negative limit takes ten value bytes, because int32 is sign-extended.
            size += CodedOutputStreamMicro.computeInt32Size(1, this.limit);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // A tag is (field number << 3) | wire type; tag 0 ends the input.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
                case 8: {
                    // A later occurrence of field 1 overwrites the earlier limit.
                    this.limit = input.readInt32();
                    this.fullHistory = true;
                    break;
                }
                default:
                    // An unknown field that cannot be skipped ends parsing with what was read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Same order as getSerializedSize, so the size matches the bytes.
        if (this.fullHistory) {
            output.writeInt32(1, this.limit);
        }
    }
}
