/*
 * Serializes a two-field protobuf micro message: field 1 holds an ErrorResponse and field 2 a
 * PayloadMessage, and each is written only when its has-flag is set. getSerializedSize computes
 * the size and stores it for getCachedSize to return. mergeFrom reads fields until the end of
 * input.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ProtoPair extends MessageMicro {
    public boolean hasFirst;
    public ErrorResponse first;
    public boolean hasSecond;
    public PayloadMessage second;
    /**
     * -1 means the size is not yet computed; getCachedSize then calls getSerializedSize to fill it
     * in.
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
        int size;
        if (this.hasFirst) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.first);
        } else {
            size = 0;
        }

        int i = size;
        if (this.hasSecond) {
            i = size + CodedOutputStreamMicro.computeMessageSize(2, this.second);
        }

        this.cachedSize = i;
        return i;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while(true) {
            // A tag is the field number shifted left by 3, OR the wire type. 10 is field 1 and 18
            // is field 2, both length-delimited (type 2), and 0 marks the end of input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            if (tag != 10) {
                if (tag != 18) {
                    // Unknown fields are skipped; a false return, such as for an end-group tag,
                    // ends parsing.
                    if (!this.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    PayloadMessage payload = new PayloadMessage();
                    input.readMessage(payload);
                    this.hasSecond = true;
                    this.second = payload;
                }
            } else {
                ErrorResponse error = new ErrorResponse();
                input.readMessage(error);
                this.hasFirst = true;
                this.first = error;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasFirst) {
            output.writeMessage(1, this.first);
        }

        if (this.hasSecond) {
            output.writeMessage(2, this.second);
        }

    }
}
