/*
 * Holds one optional string pair and encodes it as protobuf fields 1 and 2. getSerializedSize
 * caches the byte count that writeTo produces, and mergeFrom reads fields until the input ends or
 * an unknown field cannot be skipped.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A key/value parameter of a payment, e.g. "INAPP_PURCHASE_DATA" with the store's purchase JSON or
 * "INAPP_DATA_SIGNATURE" with its signature.
 */
public final class PaymentDataParameters extends MessageMicro {
    public boolean hasKey;
    /**
     * The flag, not the value, tells whether the key is present, so an empty key is still written
     * when hasKey is set.
     */
    public String key = "";
    public boolean hasValue;
    public String value = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasKey) {
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes: a
            // 19-character ASCII key takes 1 + 1 + 19 = 21 bytes.
            size += CodedOutputStreamMicro.computeStringSize(1, key);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeStringSize(2, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the input.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited strings; a
                // repeated field overwrites the earlier value.
                case 10: {
                    key = input.readString();
                    hasKey = true;
                    break;
                }
                case 18: {
                    value = input.readString();
                    hasValue = true;
                    break;
                }
                default:
                    // A false return ends parsing early, keeping the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasKey) {
            output.writeString(1, key);
        }
        if (hasValue) {
            output.writeString(2, value);
        }
    }
}
