package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message with one optional field, number 1, holding an ActionPayload.
 */
public final class PayloadMessage extends MessageMicro {
    public boolean hasPayload;
    public ActionPayload payload;

    public int cachedSize;

    @Override
    public final int getCachedSize() {
        // A negative value marks the size as not yet computed.
        if (cachedSize < 0) {
            // getSerializedSize sets cachedSize
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        // An absent payload adds nothing, so an empty message serializes to zero bytes.
        size = hasPayload ? CodedOutputStreamMicro.computeMessageSize(1, payload) : 0;
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro microMessage) throws IOException {
        while (true) {
            // Tag 10 is field 1 with wire type 2, length-delimited; tag 0 means end of input.
            int tag = microMessage.readTag();
            switch (tag) {
                case 0 -> {
                    return this;
                }
                default -> {
                    // Unknown fields are skipped; parsing stops when one cannot be handled.
                    if (!parseUnknownField(microMessage, tag)) {
                        return this;
                    }
                }
                case 10 -> {
                    ActionPayload obj = ProtoReaders.readActionPayload(microMessage);
                    hasPayload = true;
                    payload = obj;
                }
            }
        }
    }


    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPayload) {
            output.writeMessage(1, payload);
        }
    }

}
