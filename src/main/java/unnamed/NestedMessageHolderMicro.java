/*
 * Wraps a single optional nested message as field 1 of a protobuf-micro message, with the has-flag
 * deciding whether it is sized and written. Parsing reads the nested message through a helper and
 * stores it. Each occurrence of tag 10 replaces the stored message, so the last one read wins.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NestedMessageHolderMicro extends MessageMicro {
    public ProfileResultMessage nested = null;
    public boolean hasNested;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Only a negative cache recomputes; a size of 0 for an absent nested message is kept and
        // reused.
        int i = this.cachedSize;
        if (i < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (this.hasNested) {
            // The message size covers the tag, the length prefix and the nested message's own
            // bytes.
            i = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.nested);
        }
        this.cachedSize = i;
        return i;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int tag = codedInputStreamMicro.readTag();
            if (tag != 0) {
                // Tag 10 is field 1 with the length-delimited wire type; every other non-zero tag
                // is passed to parseUnknownField.
                if (tag == 10) {
                    ProfileResultMessage clientInfo2 = StringFormatKt.readProtoMessage(codedInputStreamMicro);
                    this.hasNested = true;
                    this.nested = clientInfo2;
                } else if (!parseUnknownField(codedInputStreamMicro, tag)) {
                    return this;
                }
            } else {
                return this;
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
