/*
 * Serializes and parses a protobuf-micro message whose first field embeds an ActionPayload
 * message. Sizing, writing and parsing go in field order 1 to 4, each field gated by its has-flag.
 * getSerializedSize caches its total for getCachedSize. In parsing, MessageParser.readMessageFrom
 * builds field 1, and every other known field is read as a varint.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message with optional fields 1 record, 2 timestamp, 3 count and 4 flag. Each has-flag decides
 * whether its field is written.
 */
public final class SitDownSpectatorResponse extends MessageMicro {
    public boolean hasCount;
    /**
     * -1 until getSerializedSize has run; it is not cleared when a field changes, so recompute the
     * size after edits.
     */
    public int cachedSize = -1;
    public boolean hasFlag;
    public boolean hasRecord;
    public boolean hasTimestamp;
    public boolean flag;
    public int count;
    /**
     * Must be non-null whenever hasRecord is set, since both sizing and writing pass it on.
     */
    public ActionPayload record;
    public long timestamp;

    /**
     * The size is recomputed only when the cached value is negative.
     */
    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int serializedSize = 0;
        // Fields left unset add nothing to the size.
        if (this.hasRecord) {
            // The record comes first, so its size starts the total. computeMessageSize counts the
            // tag, the length prefix and the nested body.
            serializedSize = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.record);
        }
        if (this.hasTimestamp) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(2, this.timestamp);
        }
        if (this.hasCount) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, this.count);
        }
        if (this.hasFlag) {
            // A bool always takes one byte after its tag.
            serializedSize += CodedOutputStreamMicro.computeBoolSize(4, this.flag);
        }
        this.cachedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // A tag is (field number << 3) | wire type: 10 is field 1 length-delimited; 16, 24 and 32
        // are fields 2–4 as varints.
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of input.
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // A second field 1 replaces the earlier record rather than merging into it.
                ActionPayload action = MessageParser.readMessageFrom(input);
                this.hasRecord = true;
                this.record = action;
            } else if (tag == 16) {
                long timestamp = input.readInt64();
                this.hasTimestamp = true;
                this.timestamp = timestamp;
            } else if (tag == 24) {
                int write = input.readInt32();
                this.hasCount = true;
                this.count = write;
            } else if (tag == 32) {
                boolean stub = input.readBool();
                this.hasFlag = true;
                this.flag = stub;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in field-number order, matching getSerializedSize.
        if (this.hasRecord) {
            // The nested message is written with its length prefix, which its size computation
            // above accounts for.
            output.writeMessage(1, this.record);
        }
        if (this.hasTimestamp) {
            output.writeInt64(2, this.timestamp);
        }
        if (this.hasCount) {
            output.writeInt32(3, this.count);
        }
        if (this.hasFlag) {
            output.writeBool(4, this.flag);
        }
    }
}
