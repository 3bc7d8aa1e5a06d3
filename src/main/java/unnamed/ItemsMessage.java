/*
 * Protocol buffer message for the micro runtime with an optional GameParameter header as field 1
 * and three repeated GameParameter lists as fields 2, 3 and 4. mergeFrom appends decoded entries,
 * and writeTo emits them in field order. getSerializedSize sums the same fields and stores the
 * total in cachedSize. getCachedSize returns that total and computes it only while it is still -1,
 * so call getSerializedSize again after changing fields.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemsMessage extends MessageMicro {

    public ItemsMessage() {
        this.header = null;
        this.firstItems = Collections.emptyList();
        this.secondItems = Collections.emptyList();
        this.thirdItems = Collections.emptyList();
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = this.hasHeader ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.header) : 0;
        for (final GameParameter element : this.firstItems) {
            size += CodedOutputStreamMicro.computeMessageSize(2, element);
        }
        for (final GameParameter element : this.secondItems) {
            size += CodedOutputStreamMicro.computeMessageSize(3, element);
        }
        for (final GameParameter element : this.thirdItems) {
            size += CodedOutputStreamMicro.computeMessageSize(4, element);
        }
        return this.cachedSize = size;
    }

    @Override
    public MessageMicro mergeFrom(final CodedInputStreamMicro input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number × 8 + 2 (length-delimited), so 10 is field 1, 18 is
            // field 2, 26 is field 3 and 34 is field 4. A repeated header overwrites the earlier
            // one.
            if (tag == 10) {
                final GameParameter message = BuilderUtil.readGameParameter(input);
                this.hasHeader = true;
                this.header = message;
            }
            else if (tag == 18) {
                final GameParameter element = BuilderUtil.readGameParameter(input);
                // The initial list is the immutable Collections.emptyList(), so it is swapped for
                // an ArrayList before the first add; later adds find it non-empty and keep it.
                if (this.firstItems.isEmpty()) {
                    this.firstItems = new ArrayList<>();
                }
                this.firstItems.add(element);
            }
            else if (tag == 26) {
                final GameParameter element = BuilderUtil.readGameParameter(input);
                if (this.secondItems.isEmpty()) {
                    this.secondItems = new ArrayList<>();
                }
                this.secondItems.add(element);
            }
            else {
                if (tag != 34) {
                    // Other fields are skipped; when parseUnknownField returns false, parsing
                    // stops and the message is returned as read so far.
                    if (!this.parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
                }
                else {
                    final GameParameter element = BuilderUtil.readGameParameter(input);
                    if (this.thirdItems.isEmpty()) {
                        this.thirdItems = new ArrayList<>();
                    }
                    this.thirdItems.add(element);
                }
            }
        }
        return this;
    }

    @Override
    public void writeTo(final CodedOutputStreamMicro output) throws IOException {
        // The header is written only when hasHeader is set, so a header assigned directly without
        // the flag is dropped.
        if (this.hasHeader) {
            output.writeMessage(1, this.header);
        }
        for (final GameParameter element : this.firstItems) {
            output.writeMessage(2, element);
        }
        for (final GameParameter element : this.secondItems) {
            output.writeMessage(3, element);
        }
        for (final GameParameter element : this.thirdItems) {
            output.writeMessage(4, element);
        }
    }

    public boolean hasHeader;
    public GameParameter header;
    public List<GameParameter> firstItems;
    public List<GameParameter> secondItems;
    public List<GameParameter> thirdItems;
    public int cachedSize;
}
