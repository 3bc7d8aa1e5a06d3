/*
 * Protobuf-micro message with an optional bytes field 1 for the encoded image and an optional enum
 * field 2 for the access state. Each field's has flag decides whether it is counted and written.
 * getSerializedSize caches the total for getCachedSize, and mergeFrom reads tagged fields until
 * tag 0, skipping those it does not know.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Photo service answer to an image request: the encoded image, or, when the image cannot be
 * shown, its access state instead (the client then shows the placeholder for that state).
 */
public final class ImageResponse extends MessageMicro {
    public boolean hasData;
    /**
     * Starts as the empty byte string, so reading data without hasData gives zero bytes rather
     * than null.
     */
    public ByteStringMicro data = ByteStringMicro.EMPTY;
    public boolean hasAccessState;
    /**
     * Must be non-null whenever hasAccessState is true, because its number is read when sizing and
     * writing.
     */
    public ImageAccessState accessState = null;
    /**
     * -1 until getSerializedSize has run.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The cache is not cleared when a field changes, so call getSerializedSize again after an
        // edit.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasData) {
            // computeBytesSize covers the tag, the length prefix and the bytes.
            size += CodedOutputStreamMicro.computeBytesSize(1, this.data);
        }
        if (this.hasAccessState) {
            size += CodedOutputStreamMicro.computeEnumSize(2, this.accessState.number);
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
                // Tag 10 is field 1 as length-delimited bytes: 1 << 3 | 2.
                case 10: {
                    // A later field 1 replaces the earlier bytes.
                    this.data = input.readBytes();
                    this.hasData = true;
                    break;
                }
                // Tag 16 is field 2 as a varint: 2 << 3 | 0.
                case 16: {
                    ImageAccessState value = ImageAccessState.forNumber(input.readEnum());
                    // An unknown number leaves the field as it was.
                    if (value != null) {
                        this.hasAccessState = true;
                        this.accessState = value;
                    }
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
        if (this.hasData) {
            output.writeBytes(1, this.data);
        }
        if (this.hasAccessState) {
            output.writeEnum(2, this.accessState.number);
        }
    }
}
