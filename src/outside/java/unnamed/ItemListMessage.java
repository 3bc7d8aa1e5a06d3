package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Message with an optional header and a repeated list of records.
 */
public final class ItemListMessage extends MessageMicro {
    public ClientInfo2 header = null;
    public boolean hasHeader;
    /**
     * The shared empty list is replaced by an ArrayList on the first add, so it is never changed.
     */
    public List items = Collections.emptyList();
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
        int computeMessageSize = this.hasHeader ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.header) : 0;
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            computeMessageSize += CodedOutputStreamMicro.computeMessageSize(2, (MessageRecord) it.next());
        }
        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            if (readTag != 0) {
                // Tag 10 is the header and tag 18 is one item; items are appended in the order
                // they arrive.
                if (readTag != 10) {
                    if (readTag != 18) {
                        // Unknown tags are skipped; a false return ends parsing.
                        if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                            break;
                        }
                    } else {
                        MessageRecord messageRecord = new MessageRecord();
                        codedInputStreamMicro.readMessage(messageRecord);
                        if (this.items.isEmpty()) {
                            this.items = new ArrayList();
                        }
                        this.items.add(messageRecord);
                    }
                } else {
                    ClientInfo2 clientInfo = StringFormat.readClientInfo(codedInputStreamMicro);
                    this.hasHeader = true;
                    this.header = clientInfo;
                }
            } else {
                return this;
            }
        }
        return this;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasHeader) {
            codedOutputStreamMicro.writeMessage(1, this.header);
        }
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            codedOutputStreamMicro.writeMessage(2, (MessageRecord) it.next());
        }
    }
}
