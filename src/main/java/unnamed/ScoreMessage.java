/*
 * Reads and writes a message whose single field 1 is a nested OrderResponse, in protobuf micro
 * wire format. mergeFrom loops over tags until a 0 tag or an unhandled end. getSerializedSize
 * stores its result in cachedSize, and writeTo emits field 1 only when hasValue is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Field 13 of the payment service's envelope (PaymentServiceMessage): an answer that carries only its
 * status header, field 1, the OrderResponse every answer of that envelope starts with (see
 * ContainerMessage, CacheInfoMessage and the OrderResponse-carrying OneofMessage and
 * ConfigRequest kinds).
 */
public final class ScoreMessage extends MessageMicro {

    /** Only hasValue decides whether field 1 is sized and written. */
    public boolean hasValue;
    /**
     * Must be non-null whenever hasValue is true, since sizing and writing pass it on without a
     * check.
     */
    public OrderResponse value = null;

    /** -1 means the size has not been computed yet. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed once and then reused, so a change made after sizing is not seen
        // until getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasValue) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.value);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1, length-delimited; a repeated header replaces the earlier one.
            if (tag == 10) {
                OrderResponse header = new OrderResponse();
                input.readMessage(header);
                this.hasValue = true;
                this.value = header;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasValue) {
            output.writeMessage(1, this.value);
        }
    }
}
