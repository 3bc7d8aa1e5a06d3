/*
 * Wraps a single optional nested OneofMessage as field 1, and sizes, parses and writes it only
 * when hasMessage is true.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MessageWrapperMicro extends MessageMicro {
    public int cachedSize = -1;
    
    public boolean hasMessage = false;
    public OneofMessage message = null;

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) getSerializedSize();
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        // hasMessage must only be set alongside a non-null message, since the size and write calls
        // use message directly.
        if (hasMessage) size += CodedOutputStreamMicro.computeMessageSize(1, message);
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1, length-delimited. A fresh OneofMessage is built for each
                    // occurrence, so a repeated field 1 replaces the earlier message instead of
                    // merging into it.
                    OneofMessage message = new OneofMessage(5, false);
                    input.readMessage(message);
                    hasMessage = true;
                    this.message = message;
                    break;
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasMessage) output.writeMessage(1, message);
    }
}
