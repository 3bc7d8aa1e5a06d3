/*
 * Protocol buffer message holding a currency type and three 64-bit amounts, built on the micro
 * protobuf runtime. getSerializedSize adds up the encoded size of each present field and caches
 * it. mergeFrom reads tag-value pairs until the input ends. writeTo emits the present fields in
 * field-number order, 1 to 4. Each value has its own has-flag, and only that flag decides whether
 * the value is sized and written, so setting a value without its flag leaves it out of the output.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CurrencyAmountMessage extends MessageMicro {
    public boolean hasAmount;
    public long amount = 0L;
    public boolean hasBalance;
    public long balance = 0L;
    public boolean hasLimit;
    public long limit = 0L;
    public boolean hasType;
    public CurrencyType type;

    /**
     * -1 means the size has not been computed yet. Only getSerializedSize refreshes it, so it
     * reflects the fields as they were at the last call.
     */
    public int cachedSize = -1;

    public CurrencyAmountMessage() {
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
        int size = 0;
        if (this.hasType) {
            // fails on a missing type; CHIPS is always written as number 1
            type.getClass();
            size += CodedOutputStreamMicro.computeEnumSize(1, 1);
        }
        if (this.hasAmount) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.amount);
        }
        if (this.hasBalance) {
            size += CodedOutputStreamMicro.computeInt64Size(3, this.balance);
        }
        if (this.hasLimit) {
            size += CodedOutputStreamMicro.computeInt64Size(4, this.limit);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type, here 0
            // (varint): 8 is field 1, 16 is field 2, 24 is field 3 and 32 is field 4. A tag of 0
            // marks the end of input.
            int tag = in.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 8) {
                int val = in.readEnum();
                CurrencyType currencyType = null;
                switch (val) {
                    case 1:
                        currencyType = CurrencyType.CHIPS;
                        break;
                }
                // Any enum number other than 1 is discarded, so hasType and type keep whatever
                // values they had before.
                if (currencyType != null) {
                    this.hasType = true;
                    this.type = currencyType;
                }
            } else if (tag == 16) {
                this.hasAmount = true;
                this.amount = in.readInt64();
            } else if (tag == 24) {
                this.hasBalance = true;
                this.balance = in.readInt64();
            } else if (tag == 32) {
                this.hasLimit = true;
                this.limit = in.readInt64();
            } else if (!parseUnknownField(in, tag)) {
                // Other tags are skipped by parseUnknownField, and parsing stops as soon as it
                // returns false, keeping the fields read so far.
                break;
            }
        }
        return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (this.hasType) {
            type.getClass();
            out.writeEnum(1, 1);
        }
        if (this.hasAmount) {
            out.writeInt64(2, this.amount);
        }
        if (this.hasBalance) {
            out.writeInt64(3, this.balance);
        }
        if (this.hasLimit) {
            out.writeInt64(4, this.limit);
        }
    }
}
