/*
 * Builds and parses a purchase request with protobuf-micro: three optional scalar fields gated by
 * has-flags, plus a repeated nested message of parameters. Writing emits the fields in number
 * order 1 to 4, and each parameter becomes its own length-prefixed field 4 entry.
 * getSerializedSize sums exactly the same pieces, so an enclosing message can write the right
 * length prefix. Parsing appends each parameter it reads to those already present, so merging
 * twice keeps both sets.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Field 5 of the payment service's envelope (PaymentServiceMessage): the request to buy content with a
 * store purchase. It names the content, the payment system and the price, and carries the store's
 * purchase data as key/value parameters; the server answers in field 6 (a StatusMessage).
 */
public final class StatsMessage extends MessageMicro {

    public boolean hasContentName;
    public String contentName = "";
    public boolean hasPaymentSystem;
    public String paymentSystem = "";
    public boolean hasPriceId;
    /**
     * Written as an int32 varint, so a negative value takes ten bytes on the wire.
     */
    public int priceId = 0;
    /** PaymentDataParameters entries; the shared empty list is replaced before the first add. */
    public List<PaymentDataParameters> parameters = Collections.emptyList();

    /** -1 means the size has not been computed yet. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // An enclosing message's writeMessage reads this cached value for its length prefix, so a
        // cache left over from before a field change gives a wrong prefix.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasContentName) {
            size += CodedOutputStreamMicro.computeStringSize(1, contentName);
        }
        if (hasPaymentSystem) {
            size += CodedOutputStreamMicro.computeStringSize(2, paymentSystem);
        }
        if (hasPriceId) {
            size += CodedOutputStreamMicro.computeInt32Size(3, priceId);
        }
        for (PaymentDataParameters parameter : parameters) {
            // computeMessageSize counts the tag, the length varint and the parameter's own size,
            // e.g. a 5-byte parameter adds 1 + 1 + 5 = 7.
            size += CodedOutputStreamMicro.computeMessageSize(4, parameter);
        }
        this.cachedSize = size;
        return size;
    }

    /** Adds one purchase parameter (field 4). */
    public final StatsMessage addParameter(PaymentDataParameters parameter) {
        // Collections.emptyList throws on add, so the first parameter swaps in a mutable
        // ArrayList; an empty ArrayList reaching this test is also replaced, with nothing lost.
        if (parameters.isEmpty()) {
            parameters = new ArrayList<>();
        }
        parameters.add(parameter);
        return this;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tags: 10 = field 1 and 18 = field 2 (strings), 24 = field 3 (varint),
            // 34 = field 4 (a nested message).
            int tag = input.readTag();
            if (tag == 10) {
                contentName = input.readString();
                hasContentName = true;
            } else if (tag == 18) {
                paymentSystem = input.readString();
                hasPaymentSystem = true;
            } else if (tag == 24) {
                priceId = input.readInt32();
                hasPriceId = true;
            } else if (tag == 34) {
                // Each nested parameter is read into a fresh object within its own length limit
                // and then appended.
                PaymentDataParameters parameter = new PaymentDataParameters();
                input.readMessage(parameter);
                addParameter(parameter);
            } else if (tag == 0 || !parseUnknownField(input, tag)) {
                // Tag 0 ends the input or the enclosing length-limited message; an unknown field
                // that cannot be skipped (a group end) ends parsing as well.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasContentName) {
            output.writeString(1, contentName);
        }
        if (hasPaymentSystem) {
            output.writeString(2, paymentSystem);
        }
        if (hasPriceId) {
            output.writeInt32(3, priceId);
        }
        // Written in list order, which is the order they were added or parsed.
        for (PaymentDataParameters parameter : parameters) {
            output.writeMessage(4, parameter);
        }
    }
}
