/*
 * Protocol buffer micro message with an optional ErrorResponse in field 1 and a repeated
 * CompositeTournamentRoundMessage in field 2. getSerializedSize, writeTo and mergeFrom all handle
 * the fields in the same order, header first and then each item. getSerializedSize stores its
 * result in cachedSize, which getCachedSize reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TableStateMessage extends MessageMicro {
    /**
     * -1 means not yet computed; getCachedSize recomputes only in that case, so after changing
     * fields call getSerializedSize to refresh it.
     */
    public int cachedSize;
    public boolean hasHeader;
    public ErrorResponse header;
    public List<CompositeTournamentRoundMessage> items;

    public TableStateMessage() {
        this.header = null;
        // An immutable empty list until the first parsed item replaces it with an ArrayList.
        this.items = Collections.emptyList();
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // Field 1 counts only when hasHeader is set, which matches writeTo.
        if (this.hasHeader) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.header);
        }
        Iterator<CompositeTournamentRoundMessage> it = this.items.iterator();
        while (it.hasNext()) {
            size += CodedOutputStreamMicro.computeMessageSize(2, it.next());
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            // A tag of 0 means the end of the input.
            int readTag = codedInputStreamMicro.readTag();
            if (readTag == 0) {
                return this;
            }
            // 10 is field 1 with wire type 2 (1 << 3 | 2); 18 is field 2 with the same wire type
            // (2 << 3 | 2).
            if (readTag == 10) {
                ErrorResponse errorResponse = new ErrorResponse();
                codedInputStreamMicro.readMessage(errorResponse);
                this.hasHeader = true;
                this.header = errorResponse;
            } else if (readTag == 18) {
                CompositeTournamentRoundMessage trackInfo2 = new CompositeTournamentRoundMessage();
                codedInputStreamMicro.readMessage(trackInfo2);
                // Items are appended and never cleared, so merging twice keeps the items from both
                // inputs.
                if (this.items.isEmpty()) {
                    this.items = new ArrayList();
                }
                this.items.add(trackInfo2);
            } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasHeader) {
            codedOutputStreamMicro.writeMessage(1, this.header);
        }
        Iterator<CompositeTournamentRoundMessage> it = this.items.iterator();
        while (it.hasNext()) {
            codedOutputStreamMicro.writeMessage(2, it.next());
        }
    }
}
