/*
 * Protocol buffer micro message with two optional fields: field 1 is an int32 and field 2 is an
 * int64, and each is written only when its has-flag is set. mergeFrom sets the value and its flag
 * as each field arrives. getSerializedSize adds up the sizes of the present fields and stores the
 * total, which getCachedSize returns, computing it first if needed.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Int32Int64Message extends MessageMicro {
    /**
     * A value of -1 means the size has not been computed yet; it is not reset when fields change,
     * so call getSerializedSize after edits.
     */
    public int cachedSize = -1;
    public int int32Value = 0;
    public long int64Value = 0;
    public boolean hasInt32Value = false;
    public boolean hasInt64Value = false;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = this.hasInt32Value ? CodedOutputStreamMicro
                .computeInt32Size(1, this.int32Value) : 0;
        if (this.hasInt64Value) {
            serializedSize +=
                    CodedOutputStreamMicro.computeInt64Size(2, this.int64Value);
        }
        this.cachedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro)
            throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            // readTag returns 0 at end of input, which ends the merge.
            if (readTag != 0) {
                // Tags combine field number and wire type: 8 is (1 << 3) | 0, a varint for field
                // 1, and 16 is (2 << 3) | 0, a varint for field 2.
                if (readTag == 8) {
                    int readInt32 = codedInputStreamMicro.readInt32();
                    this.hasInt32Value = true;
                    this.int32Value = readInt32;
                } else if (readTag != 16) {
                    // Any other tag is skipped, and a false return from parseUnknownField ends the
                    // merge early.
                    if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                        return this;
                    }
                } else {
                    long readInt64 = codedInputStreamMicro.readInt64();
                    this.hasInt64Value = true;
                    this.int64Value = readInt64;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro)
            throws IOException {
        if (this.hasInt32Value) {
            codedOutputStreamMicro.writeInt32(1, this.int32Value);
        }
        if (this.hasInt64Value) {
            codedOutputStreamMicro.writeInt64(2, this.int64Value);
        }
    }
}
