/*
 * Protocol buffer micro message with an optional nested payload in field 1 and a repeated list of
 * LevelBonusEntry items in field 2. Parsing appends entries in arrival order, and size and write
 * walk the same two fields in the same order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LevelBonusesResponseData extends MessageMicro {
    public boolean hasPayload;
    public MessageBlob payload;
    public List items;
    public int cachedSize;

    public LevelBonusesResponseData() {
        this.payload = null;
        // Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the
        // first add.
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
        // Each entry adds its own tagged, length-prefixed size, so an empty list contributes 0.
        int result = this.hasPayload ? CodedOutputStreamMicro.computeMessageSize(1, this.payload) : 0;
        for (LevelBonusEntry item : (List<LevelBonusEntry>) this.items) {
            result += CodedOutputStreamMicro.computeMessageSize(2, item);
        }
        this.cachedSize = result;
        return result;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited messages.
            if (tag == 10) {
                MessageBlob payload = new MessageBlob(10, false);
                input.readMessage(payload);
                this.hasPayload = true;
                this.payload = payload;
            } else if (tag == 18) {
                LevelBonusEntry item = new LevelBonusEntry();
                // The entry's fields are zeroed and its cached size reset before reading, so
                // fields missing from the input read as 0.
                item.minLevel = 0;
                item.maxLevel = 0;
                item.bonusValue = 0;
                item.cachedSize = -1;
                input.readMessage(item);
                // The swap happens only while empty; after the first item the list is already an
                // ArrayList and keeps growing.
                if (this.items.isEmpty()) {
                    this.items = new ArrayList();
                }
                this.items.add(item);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasPayload) {
            output.writeMessage(1, this.payload);
        }
        for (LevelBonusEntry item : (List<LevelBonusEntry>) this.items) {
            output.writeMessage(2, item);
        }
    }
}
