/*
 * A protobuf-micro message of five optional fields: a nested ActionPayload result, the table id,
 * the buy-in amount, and two booleans for a deferred and an automatic buy-in. Each field has a
 * has-flag, and only flagged fields count in getSerializedSize or go out in writeTo, in
 * field-number order. mergeFrom reads tags until the end of input, replacing the matching field
 * and setting its flag. getCachedSize fills the size cache lazily.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Response to adding to the buy-in. A deferred buy-in is applied by the server later (after the
 * running party), so the place keeps its old amount until then.
 */
public final class AddBuyInEvent extends MessageMicro {
    public boolean hasResult;
    /**
     * result starts null, so hasResult may be set only together with a non-null payload, or sizing
     * and writing fail.
     */
    public ActionPayload result = null;
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasBuyIn;
    public long buyIn = 0L;
    public boolean hasDeferred;
    public boolean deferred = false;
    public boolean hasAutoBuyin;
    public boolean autoBuyin = false;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        // The cache is filled lazily, so edits made after the first sizing show up only when
        // getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasTableId) {
            // Int64 values are sized as varints, so a negative id or amount takes the full ten
            // bytes after the tag.
            size += CodedOutputStreamMicro.computeInt64Size(2, tableId);
        }
        if (hasBuyIn) {
            size += CodedOutputStreamMicro.computeInt64Size(3, buyIn);
        }
        if (hasDeferred) {
            size += CodedOutputStreamMicro.computeBoolSize(4, deferred);
        }
        if (hasAutoBuyin) {
            size += CodedOutputStreamMicro.computeBoolSize(5, autoBuyin);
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
                // Tag 10 is field 1 with wire type 2 (1<<3|2), a length-delimited nested message.
                // A fresh ActionPayload is read each time, so a repeated field 1 replaces the
                // earlier one rather than merging into it.
                case 10: {
                    ActionPayload value = new ActionPayload();
                    input.readMessage(value);
                    hasResult = true;
                    result = value;
                    break;
                }
                // Tags 16, 24, 32 and 40 are fields 2 to 5 with wire type 0 (varints); for example
                // 2<<3 is 16 and 5<<3 is 40.
                case 16: {
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                }
                case 24: {
                    buyIn = input.readInt64();
                    hasBuyIn = true;
                    break;
                }
                case 32: {
                    deferred = input.readBool();
                    hasDeferred = true;
                    break;
                }
                case 40: {
                    autoBuyin = input.readBool();
                    hasAutoBuyin = true;
                    break;
                }
                default:
                    // Unknown fields are skipped. When parseUnknownField returns false the merge
                    // stops and keeps what was read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
        if (hasBuyIn) {
            output.writeInt64(3, buyIn);
        }
        if (hasDeferred) {
            output.writeBool(4, deferred);
        }
        if (hasAutoBuyin) {
            output.writeBool(5, autoBuyin);
        }
    }
}
