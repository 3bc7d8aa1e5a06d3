/*
 * Protobuf-micro message of five optional fields: status, text, timestamp, order and filter. Each
 * field is sized and written only when its has-flag is set. getSerializedSize caches the total
 * that getCachedSize returns, and writeTo emits the fields in the same order. mergeFrom reads tags
 * until the input ends or a field cannot be skipped. kind is fixed at construction and not used by
 * the wire code.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Result or request header. Money operations read status and text from it; the statistics request
 * (kind 1) sends a player id in timestamp with order and filter. Every kind reads and writes the
 * same five optional fields, each only when its has-flag is set.
 */
public final class HeaderMessage extends MessageMicro {
    /**
     * Status of an operation; 1 is success.
     */
    public static final int STATUS_OK = 1;

    // Which header this is; the wire format does not depend on it.
    public final int kind;
    public boolean hasStatus;
    public int status = 0;
    public boolean hasText;
    public String text = "";
    public boolean hasTimestamp;
    public long timestamp = 0L;
    public boolean hasOrder;
    public int order = 0;
    public boolean hasFilter;
    public int filter = 0;
    /**
     * -1 until getSerializedSize has run.
     */
    public int cachedSize = -1;

    public HeaderMessage() {
        // The no-argument form gives kind 0.
        this(0);
    }

    public HeaderMessage(int kind) {
        this.kind = kind;
    }

    /**
     * True when the header carries the success status.
     */
    public final boolean isOk() {
        // The flag is required: setting status to 1 without hasStatus still counts as not ok.
        return hasStatus && status == STATUS_OK;
    }

    @Override
    public final int getCachedSize() {
        // Negative means not yet computed. Changing a field afterwards does not invalidate the
        // cache.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasStatus) {
            // A status of 1 costs 2 bytes: tag byte 8 plus a one-byte varint.
            size += CodedOutputStreamMicro.computeInt32Size(1, this.status);
        }
        if (this.hasText) {
            // The size is the tag, the length varint and the UTF-8 bytes, so a text of "ok" costs
            // 4.
            size += CodedOutputStreamMicro.computeStringSize(2, this.text);
        }
        if (this.hasTimestamp) {
            // A timestamp of 1 costs 2 bytes; a negative one costs 11, since negative int64
            // varints take ten bytes.
            size += CodedOutputStreamMicro.computeInt64Size(3, this.timestamp);
        }
        if (this.hasOrder) {
            size += CodedOutputStreamMicro.computeInt32Size(4, this.order);
        }
        if (this.hasFilter) {
            size += CodedOutputStreamMicro.computeInt32Size(5, this.filter);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Tags are (field number << 3) | wire type: 8, 24, 32 and 40 are varints, 18 a string.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // A repeated field overwrites the earlier value. Fields absent from the input
                    // keep their previous values, because nothing is reset first.
                    this.status = input.readInt32();
                    this.hasStatus = true;
                    break;
                case 18:
                    this.text = input.readString();
                    this.hasText = true;
                    break;
                case 24:
                    this.timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    break;
                case 32:
                    this.order = input.readInt32();
                    this.hasOrder = true;
                    break;
                case 40:
                    this.filter = input.readInt32();
                    this.hasFilter = true;
                    break;
                default:
                    // An unknown field that cannot be skipped ends parsing with what was read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Same order as getSerializedSize, so the size matches the bytes.
        if (this.hasStatus) {
            output.writeInt32(1, this.status);
        }
        if (this.hasText) {
            output.writeString(2, this.text);
        }
        if (this.hasTimestamp) {
            output.writeInt64(3, this.timestamp);
        }
        if (this.hasOrder) {
            output.writeInt32(4, this.order);
        }
        if (this.hasFilter) {
            output.writeInt32(5, this.filter);
        }
    }
}
