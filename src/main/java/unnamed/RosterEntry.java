/*
 * Protocol buffer message with optional string fields 1 and 2, a repeated string field 3, and two
 * optional enum fields 4 and 5. Parsing sets each has-flag as its field arrives, and size
 * computation and writeTo cover only flagged fields plus every element of tags, in field order;
 * the size is cached for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RosterEntry extends MessageMicro {
    public int cachedSize;
    public String payload;
    public String topic;
    public boolean hasAction;
    public boolean hasPayload;
    public boolean hasSubscription;
    public boolean hasTopic;
    public List<String> tags;
    public RosterItemType action;
    public SubscriptionType subscription;

    public RosterEntry() {
        this.topic = "";
        this.payload = "";
        // Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList on the first
        // element because adding to the empty list would throw.
        this.tags = Collections.EMPTY_LIST;
        this.cachedSize = -1;
    }

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (this.hasTopic) {
            size += CodedOutputStreamMicro.computeStringSize(1, this.topic);
        }

        if (this.hasPayload) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.payload);
        }

        for (String element : this.tags) {
            size += CodedOutputStreamMicro.computeStringSizeNoTag(element);
        }

        // Adds one tag byte per element, since field 3 with wire type 2 encodes as the single byte
        // 26; e.g. tags ["ab"] cost 1 length byte + 2 data bytes + 1 tag byte = 4.
        size += this.tags.size();
        if (this.hasAction) {
            size += CodedOutputStreamMicro.computeEnumSize(4, this.action.number);
        }

        if (this.hasSubscription) {
            size += CodedOutputStreamMicro.computeEnumSize(5, this.subscription.value);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            if (tag == 10) {
                this.topic = input.readString();
                this.hasTopic = true;
                continue;
            }

            if (tag == 18) {
                this.payload = input.readString();
                this.hasPayload = true;
                continue;
            }

            if (tag == 26) {
                String val = input.readString();
                // Throws NullPointerException if readString yields null, before the value can
                // reach the list.
                val.getClass();
                if (this.tags.isEmpty()) {
                    this.tags = new ArrayList();
                }

                this.tags.add(val);
                continue;
            }

            if (tag == 32) {
                // Enum numbers that fromNumber does not recognize are dropped, leaving action and
                // hasAction as they were.
                RosterItemType value = RosterItemType.fromNumber(input.readEnum());
                if (value != null) {
                    this.hasAction = true;
                    this.action = value;
                }
                continue;
            }

            if (tag == 40) {
                int rawValue = input.readEnum();
                // Only 1 maps to SUBSCRIBE and 2 to UNSUBSCRIBE; any other number is ignored like
                // an unknown action.
                SubscriptionType value = rawValue != 1 ? (rawValue != 2 ? null : SubscriptionType.UNSUBSCRIBE) : SubscriptionType.SUBSCRIBE;
                if (value != null) {
                    this.hasSubscription = true;
                    this.subscription = value;
                }
                continue;
            }

            if (parseUnknownField(input, tag)) {
                continue;
            }

            return this;
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasTopic) {
            output.writeString(1, this.topic);
        }

        if (this.hasPayload) {
            output.writeString(2, this.payload);
        }

        // Each element is written as its own field 3 entry, not packed, matching the per-element
        // tag byte counted in getSerializedSize.
        for (String element : this.tags) {
            output.writeString(3, element);
        }

        if (this.hasAction) {
            output.writeEnum(4, this.action.number);
        }

        if (this.hasSubscription) {
            output.writeEnum(5, this.subscription.value);
        }
    }
}
