/*
 * Protobuf-micro wrapper around one optional FriendsOperationResult in field 1. mergeFrom reads
 * each tag-10 entry into a new instance, sets hasNested and keeps the last one, and sends every
 * other tag to parseUnknownField. writeTo and getSerializedSize include the nested message only
 * while hasNested is true.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NestedMessageEnvelope extends MessageMicro {
    public boolean hasNested;
    public int memoizedSize;
    public FriendsOperationResult nested;

    @Override
    public final int getCachedSize() {
        if (this.memoizedSize < 0) {
            getSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final int getSerializedSize() {
        // For a nested body of 4 bytes the total is 1 tag byte + 1 length byte + 4 = 6; with
        // hasNested false it is 0.
        int iComputeMessageSize = this.hasNested ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.nested) : 0;
        this.memoizedSize = iComputeMessageSize;
        return iComputeMessageSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int iReadTag = codedInputStreamMicro.readTag();
            if (iReadTag == 0) {
                return this;
            }
            // 10 is field 1 with length-delimited wire type (1 << 3 | 2).
            if (iReadTag != 10) {
                // A false result stops parsing and returns what has been read.
                if (!parseUnknownField(codedInputStreamMicro, iReadTag)) {
                    return this;
                }
            } else {
                // A fresh instance per occurrence means a later field 1 replaces the earlier one
                // instead of merging into it.
                FriendsOperationResult nestedMessage2 = new FriendsOperationResult();
                codedInputStreamMicro.readMessage(nestedMessage2);
                this.hasNested = true;
                this.nested = nestedMessage2;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasNested) {
            codedOutputStreamMicro.writeMessage(1, this.nested);
        }
    }
}
