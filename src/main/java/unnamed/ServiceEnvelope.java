/*
 * Encodes and decodes the two-field frame that carries one service's message: field 1 is the
 * service id as a varint, field 2 the service's encoded bytes. Each has-flag decides whether its
 * field is counted, written or was read, so an unset field is left out of the bytes rather than
 * sent as zero or empty. getSerializedSize and writeTo walk the fields in the same order, and
 * getCachedSize reuses the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Frame of every message on the client connection: the id of the app service it belongs to and
 * the service's own encoded message, which that service parses.
 */
public final class ServiceEnvelope extends MessageMicro {
    public boolean hasServiceId;
    public int serviceId = 0;
    public boolean hasPayload;
    public ByteStringMicro payload = ByteStringMicro.EMPTY;
    /**
     * -1 until getSerializedSize has run.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The cache is filled only here or by a direct getSerializedSize call, so setting a field
        // afterwards leaves the old size until getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasServiceId) {
            // A small id costs two bytes: id 5 gives one tag byte and one value byte. A negative
            // id is sign-extended and takes ten value bytes.
            size += CodedOutputStreamMicro.computeInt32Size(1, this.serviceId);
        }
        if (this.hasPayload) {
            size += CodedOutputStreamMicro.computeBytesSize(2, this.payload);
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
                // Tag 8 is field 1 with wire type 0 (varint), and tag 18 is field 2 with wire type
                // 2 (length-delimited). A field that appears twice keeps only the later value.
                case 8: {
                    this.serviceId = input.readInt32();
                    this.hasServiceId = true;
                    break;
                }
                case 18: {
                    this.payload = input.readBytes();
                    this.hasPayload = true;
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
        if (this.hasServiceId) {
            output.writeInt32(1, this.serviceId);
        }
        if (this.hasPayload) {
            output.writeBytes(2, this.payload);
        }
    }
}
