/*
 * Carries at most one request of each kind for the binder calls, each under its own field number
 * of the shared envelope. getSerializedSize and writeTo touch only fields whose has-flag is set,
 * so a message can be assigned without being sent. mergeFrom reads the five known length-delimited
 * fields into fresh sub-messages and skips every other field.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request envelope of the action service for the calls of its binder: taking a gift, consuming
 * the everyday bonus, asking for a CPA video bonus, asking for and taking royal mega bonuses.
 * It is the same wire message as LargeEnvelopeMessage, so each request sits in the field number
 * that envelope gives it; only the has-flags decide what is sized and written.
 */
public final class ActionRequest extends MessageMicro {
    /**
     * Setting a has-flag requires its message to be non-null, because sizing and writing pass the
     * message on without a check.
     */
    public boolean hasTakeChipsGift;
    public TakeChipsGift takeChipsGift;
    public boolean hasConsumeEverydayBonus;
    public CachedMessage consumeEverydayBonus;
    public boolean hasGetCpaVideoBonus;
    public DetailMessage getCpaVideoBonus;
    /** The request for the royal mega bonus infos. */
    public boolean hasPayload;
    public CachedMessage payload;
    public boolean hasTakeRoyalMegaBonus;
    public Int32Message takeRoyalMegaBonus;

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Fills the cache on first use; later changes to the fields are not counted until
        // getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasTakeChipsGift) {
            // For field 12, computeMessageSize counts the tag, the length prefix and the
            // sub-message's own size.
            size += CodedOutputStreamMicro.computeMessageSize(12, takeChipsGift);
        }
        if (hasConsumeEverydayBonus) {
            size += CodedOutputStreamMicro.computeMessageSize(17, consumeEverydayBonus);
        }
        if (hasGetCpaVideoBonus) {
            size += CodedOutputStreamMicro.computeMessageSize(20, getCpaVideoBonus);
        }
        if (hasPayload) {
            size += CodedOutputStreamMicro.computeMessageSize(32, payload);
        }
        if (hasTakeRoyalMegaBonus) {
            size += CodedOutputStreamMicro.computeMessageSize(34, takeRoyalMegaBonus);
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
                // Tag 98 is field 12 with wire type 2 (12*8+2), a length-delimited sub-message. In
                // the same way, 138, 162, 258 and 274 are fields 17, 20, 32 and 34.
                case 98: {
                    // A fresh sub-message is built for each read, so a repeated field replaces the
                    // earlier value instead of merging into it.
                    TakeChipsGift value = new TakeChipsGift(0);
                    input.readMessage(value);
                    hasTakeChipsGift = true;
                    takeChipsGift = value;
                    break;
                }
                case 138: {
                    CachedMessage value = new CachedMessage(2);
                    input.readMessage(value);
                    hasConsumeEverydayBonus = true;
                    consumeEverydayBonus = value;
                    break;
                }
                case 162: {
                    DetailMessage value = new DetailMessage(1);
                    input.readMessage(value);
                    hasGetCpaVideoBonus = true;
                    getCpaVideoBonus = value;
                    break;
                }
                case 258: {
                    // Fields 17 and 32 both hold a CachedMessage, built with different constructor
                    // arguments.
                    CachedMessage value = new CachedMessage(6);
                    input.readMessage(value);
                    hasPayload = true;
                    payload = value;
                    break;
                }
                case 274: {
                    Int32Message value = new Int32Message(0);
                    input.readMessage(value);
                    hasTakeRoyalMegaBonus = true;
                    takeRoyalMegaBonus = value;
                    break;
                }
                default:
                    // Fields of the envelope that are not requests of the binder are skipped.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Writes the fields in ascending field number, the same order in which getSerializedSize
        // counts them.
        if (hasTakeChipsGift) {
            output.writeMessage(12, takeChipsGift);
        }
        if (hasConsumeEverydayBonus) {
            output.writeMessage(17, consumeEverydayBonus);
        }
        if (hasGetCpaVideoBonus) {
            output.writeMessage(20, getCpaVideoBonus);
        }
        if (hasPayload) {
            output.writeMessage(32, payload);
        }
        if (hasTakeRoyalMegaBonus) {
            output.writeMessage(34, takeRoyalMegaBonus);
        }
    }
}
