/*
 * Protocol buffer message for the micro runtime with an optional ActionPayload as field 1 and a
 * repeated ItemListEnvelope list as field 2. mergeFrom appends, and writeTo writes in field order.
 * getCachedSize computes the size through getSerializedSize only while cachedSize is still -1, so
 * re-run getSerializedSize after edits.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrimaryItemsMessage extends MessageMicro {

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = this.hasPrimary ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.primary) : 0;
        for (final ItemListEnvelope element : this.items) {
            size += CodedOutputStreamMicro.computeMessageSize(2, element);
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
            // Tag 10 is field 1 and 18 is field 2, both length-delimited (number × 8 + 2). Field 1
            // is parsed by MessageParser and overwrites any earlier value; each field 2 entry is
            // read into a fresh ItemListEnvelope.
            if (tag == 10) {
                final ActionPayload message = MessageParser.readMessageFrom(input);
                this.hasPrimary = true;
                this.primary = message;
            }
            else if (tag == 18) {
                final ItemListEnvelope element = new ItemListEnvelope();
                input.readMessage(element);
                // Replaces the immutable initial empty list before the first add.
                if (this.items.isEmpty()) {
                    this.items = new ArrayList<>();
                }
                this.items.add(element);
            }
            else {
                // Unknown fields are skipped; a false result ends parsing.
                if (!this.parseUnknownField(input, tag)) {
                    break;
                }
                continue;
            }
        }
        return this;
    }

    @Override
    public void writeTo(final CodedOutputStreamMicro output) throws IOException {
        if (this.hasPrimary) {
            output.writeMessage(1, this.primary);
        }
        for (final ItemListEnvelope element : this.items) {
            output.writeMessage(2, element);
        }
    }

    public boolean hasPrimary;
    public ActionPayload primary;
    public List<ItemListEnvelope> items = Collections.emptyList();
    public int cachedSize = -1;
}
