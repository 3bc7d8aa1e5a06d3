/*
 * Protocol buffer message with two optional fields, an embedded OneofMessage as field 1 and raw
 * bytes as field 2, each present only when its has-flag is set. getSerializedSize sums the present
 * fields and caches the total for getCachedSize, and writeTo emits the same fields in field order.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class BytesMessage extends MessageMicro {
    /**
     * Last computed serialized size; -1 means not yet computed, so getCachedSize computes it on
     * first use.
     */
    public int cachedSize;
    public OneofMessage message;
    public ByteStringMicro data;
    public boolean hasMessage;
    public boolean hasData;

    public BytesMessage() {
        this.cachedSize = -1;
    }

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (this.hasMessage) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.message);
        }

        if (this.hasData) {
            size += CodedOutputStreamMicro.computeBytesSize(2, this.data);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of input; an unknown field that parseUnknownField cannot consume
            // also ends the merge.
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); a repeated
                // occurrence replaces the earlier message rather than merging into it.
                OneofMessage value = new OneofMessage(5, false);
                input.readMessage(value);
                this.hasMessage = true;
                this.message = value;
            } else if (tag == 18) {
                ByteStringMicro value = input.readBytes();
                this.hasData = true;
                this.data = value;
            } else if (!this.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasMessage) {
            output.writeMessage(1, this.message);
        }

        if (this.hasData) {
            output.writeBytes(2, this.data);
        }

    }
}
