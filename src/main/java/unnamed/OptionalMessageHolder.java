/*
 * Protobuf-micro message with one optional nested field, number 1, holding a
 * FriendsOperationResult. hasMessage records whether that field is set, and sizing and writing
 * both check it. mergeFrom reads tags until the end of input, getSerializedSize recomputes the
 * byte size and caches it, and getCachedSize computes it lazily on first use.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OptionalMessageHolder extends MessageMicro {
    public FriendsOperationResult message;
    public boolean hasMessage = false;
    /**
     * -1 means the size has not been computed yet; getCachedSize calls getSerializedSize in that
     * case.
     */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) getSerializedSize();
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (this.hasMessage) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.message);
        }
        this.cachedSize = size;
        return size;
    }


    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while(true) {
            int tag = codedInputStreamMicro.readTag();
            switch(tag) {
                // readTag returns 0 at the end of input, so parsing ends with the fields read so
                // far.
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                case 10:
                    FriendsOperationResult nested = new FriendsOperationResult();
                    codedInputStreamMicro.readMessage(nested);
                    this.hasMessage = true;
                    this.message = nested;
                    break;
                default:
                    // Other fields are skipped; when parseUnknownField returns false, parsing
                    // stops and returns this message as it stands.
                    if(!this.parseUnknownField(codedInputStreamMicro, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if(this.hasMessage) {
            codedOutputStreamMicro.writeMessage(1, this.message);
        }
    }
}
