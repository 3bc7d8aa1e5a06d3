/*
 * Protobuf-micro message with an optional bytes payload (field 1) and an optional ImageAccessState
 * enum (field 2), each guarded by a has-flag. The serialized size is computed on demand and
 * cached. mergeFrom reads tags until end of input, and writeTo emits only fields whose flag is
 * set.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadMessage5 extends MessageMicro {
    public boolean hasPayload;
    public ByteStringMicro payload;
    public boolean hasType;
    public ImageAccessState type;
    /**
     * -1 marks the size as not yet computed; getCachedSize calls getSerializedSize to fill it.
     */
    public int cachedSize = -1;

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        int computeBytesSize = this.hasPayload ? CodedOutputStreamMicro.computeBytesSize(1, this.payload) : 0;
        if (this.hasType) {
            computeBytesSize += CodedOutputStreamMicro.computeEnumSize(2, this.type.number);
        }
        this.cachedSize = computeBytesSize;
        return computeBytesSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 with the length-delimited wire type and tag 16 is field 2 as a
            // varint; other tags go to parseUnknownField, and parsing stops when it returns false.
            if (readTag == 10) {
                this.payload = codedInputStreamMicro.readBytes();
                this.hasPayload = true;
            } else if (readTag == 16) {
                ImageAccessState state = ImageAccessState.forNumber(codedInputStreamMicro.readEnum());
                // Enum numbers that forNumber does not recognise are read and discarded, leaving
                // any earlier type and hasType untouched.
                if (state != null) {
                    this.hasType = true;
                    this.type = state;
                }
            } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasPayload) {
            codedOutputStreamMicro.writeBytes(1, this.payload);
        }
        if (this.hasType) {
            codedOutputStreamMicro.writeEnum(2, this.type.number);
        }
    }
}
