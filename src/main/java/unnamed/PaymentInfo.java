/*
 * Models one purchase record with six optional fields and one repeated field; only fields whose
 * has-flag is set, plus every list entry, reach the wire. getSerializedSize must count exactly
 * what writeTo emits, in the same field order, and stores the total in cachedSize. mergeFrom reads
 * tags until 0, turns the enum number into a PaymentStatus and appends each nested parameter
 * message to a list it creates on first use.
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
 * One purchase as the payment service reports it: the payment system it came through, the bought
 * content ("chips" or play money), its value and conversion rate in percent, the credited amount,
 * its status and the system's own data (key/value pairs, such as the store's purchase record).
 * Each field is written only when its has-flag is set.
 */
public final class PaymentInfo extends MessageMicro {

    public boolean hasSystemId;
    public String systemId = "";

    public boolean hasName;
    public String name = "";

    public boolean hasValue;
    public long value = 0L;

    public boolean hasRate;
    public int rate = 0;

    public boolean hasAmount;
    public long amount = 0L;

    public boolean hasStatus;
    /**
     * Null until a known status number is parsed or assigned; size and write both read
     * status.number, so hasStatus must not be set while status is null.
     */
    public PaymentStatus status;

    /** Starts as the shared empty list; mergeFrom replaces it before the first add. */
    public List<PaymentDataParameters> parameters = Collections.emptyList();

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasSystemId) {
            size += CodedOutputStreamMicro.computeStringSize(1, systemId);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeInt64Size(3, value);
        }
        if (hasRate) {
            // computeInt32Size sign-extends a negative rate to 10 bytes, while a rate of 50 takes
            // 1 + 1 = 2.
            size += CodedOutputStreamMicro.computeInt32Size(4, rate);
        }
        if (hasAmount) {
            size += CodedOutputStreamMicro.computeInt64Size(5, amount);
        }
        if (hasStatus) {
            // Only the enum's number is counted, the same value writeTo emits.
            size += CodedOutputStreamMicro.computeEnumSize(6, status.number);
        }
        // Each parameter is a separate field-7 entry: tag, length varint, then the nested
        // message's own size.
        for (PaymentDataParameters item : parameters) {
            size += CodedOutputStreamMicro.computeMessageSize(7, item);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    systemId = input.readString();
                    hasSystemId = true;
                    break;
                case 18:
                    name = input.readString();
                    hasName = true;
                    break;
                // Tags are field << 3 | wire type: 24 is field 3 as a varint, 32 field 4, 40 field
                // 5, 48 field 6, and 58 field 7 length-delimited.
                case 24:
                    value = input.readInt64();
                    hasValue = true;
                    break;
                case 32:
                    rate = input.readInt32();
                    hasRate = true;
                    break;
                case 40:
                    amount = input.readInt64();
                    hasAmount = true;
                    break;
                case 48: {
                    // Numbers PaymentStatus does not know are dropped and keep the earlier status.
                    PaymentStatus parsed = PaymentStatus.forNumber(input.readEnum());
                    if (parsed != null) {
                        hasStatus = true;
                        status = parsed;
                    }
                    break;
                }
                case 58: {
                    PaymentDataParameters item = new PaymentDataParameters();
                    input.readMessage(item);
                    // The starting list is the shared empty list, so a fresh ArrayList replaces it
                    // before the first add; any empty list found here is replaced the same way.
                    if (parameters.isEmpty()) {
                        parameters = new ArrayList<>();
                    }
                    parameters.add(item);
                    break;
                }
                default:
                    // A false return stops parsing, keeping every field read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasSystemId) {
            output.writeString(1, systemId);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasValue) {
            output.writeInt64(3, value);
        }
        if (hasRate) {
            output.writeInt32(4, rate);
        }
        if (hasAmount) {
            output.writeInt64(5, amount);
        }
        if (hasStatus) {
            output.writeEnum(6, status.number);
        }
        // Parameters go out in list order, which mergeFrom preserves, so a parse-and-write round
        // trip keeps their order.
        for (PaymentDataParameters item : parameters) {
            output.writeMessage(7, item);
        }
    }
}
