/*
 * Protobuf-micro message for one money operation, with six optional scalar fields. Each field has
 * a has-flag that mergeFrom sets and that getSerializedSize and writeTo check, so only fields that
 * were read or explicitly flagged are encoded. getSerializedSize and writeTo must test the same
 * flags in the same way, because the cached total is the length of exactly what writeTo emits. A
 * value assigned without its flag is left out of both. isChips reads moneyType directly, so an
 * absent type, left at its empty default, counts as not chips.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One entry of the user's money operations history: when it happened, the account amount before
 * and after it, the balance it started from, which money it moved ("chips" or the game's other
 * currency) and the server's description. Each field is written only when its has-flag is set.
 */
public final class MoneyOperationInfo extends MessageMicro {

    /**
     * Field 1. The has-flag beside each value decides whether it is encoded, not whether the value
     * differs from its zero default.
     */
    public boolean hasTime;
    public long time = 0L;

    public boolean hasAmount;
    public long amount = 0L;

    public boolean hasPreviousAmount;
    public long previousAmount = 0L;

    public boolean hasBalance;
    public long balance = 0L;

    public boolean hasMoneyType;
    public String moneyType = "";

    public boolean hasDescription;
    public String description = "";

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    /** True when the operation moved chips rather than the other currency. */
    public final boolean isChips() {
        // The constant comes first so a null moneyType gives false instead of throwing. The
        // adapter shows the other currency's icon whenever this is false.
        return "chips".equals(moneyType);
    }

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
        if (hasTime) {
            // computeInt64Size counts the tag byte plus the varint. A negative int64 always takes
            // ten varint bytes, so a negative value costs eleven bytes in all.
            size += CodedOutputStreamMicro.computeInt64Size(1, time);
        }
        if (hasAmount) {
            size += CodedOutputStreamMicro.computeInt64Size(2, amount);
        }
        if (hasPreviousAmount) {
            size += CodedOutputStreamMicro.computeInt64Size(3, previousAmount);
        }
        if (hasBalance) {
            size += CodedOutputStreamMicro.computeInt64Size(4, balance);
        }
        if (hasMoneyType) {
            size += CodedOutputStreamMicro.computeStringSize(5, moneyType);
        }
        if (hasDescription) {
            size += CodedOutputStreamMicro.computeStringSize(6, description);
        }
        // Only this method refreshes cachedSize, so after changing any field or flag, call it
        // again before trusting getCachedSize.
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag is field number times 8 plus wire type. So 8, 16, 24 and 32 are fields 1 to 4
            // as varints (type 0), and 42 and 50 are fields 5 and 6 as length-delimited strings
            // (type 2).
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // A field that appears twice keeps the last value read.
                    time = input.readInt64();
                    hasTime = true;
                    break;
                case 16:
                    amount = input.readInt64();
                    hasAmount = true;
                    break;
                case 24:
                    previousAmount = input.readInt64();
                    hasPreviousAmount = true;
                    break;
                case 32:
                    balance = input.readInt64();
                    hasBalance = true;
                    break;
                case 42:
                    moneyType = input.readString();
                    hasMoneyType = true;
                    break;
                case 50:
                    description = input.readString();
                    hasDescription = true;
                    break;
                default:
                    // Any other tag goes to parseUnknownField. When that returns false, parsing
                    // ends and the fields read so far are kept.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in ascending number, the same set getSerializedSize counted.
        if (hasTime) {
            output.writeInt64(1, time);
        }
        if (hasAmount) {
            output.writeInt64(2, amount);
        }
        if (hasPreviousAmount) {
            output.writeInt64(3, previousAmount);
        }
        if (hasBalance) {
            output.writeInt64(4, balance);
        }
        if (hasMoneyType) {
            output.writeString(5, moneyType);
        }
        if (hasDescription) {
            output.writeString(6, description);
        }
    }
}
