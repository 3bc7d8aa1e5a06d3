/*
 * A protobuf-micro message with three optional fields: the result, the table id and the stored
 * parameter. Each field has a has flag that decides whether it is sized and written.
 * getSerializedSize caches its total for getCachedSize. mergeFrom reads until the end of the input
 * or an end-group tag, and writeTo writes the set fields in field order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Response to setting a player session parameter (e.g. autoMove): the result and the parameter as
 * the server stored it.
 */
public final class SetPlayerSessionParameterResponse extends MessageMicro {
    public boolean hasResult;
    /**
     * Null until field 1 is parsed or set. With hasResult true, sizing and writing pass it to the
     * stream as it is.
     */
    public ActionPayload result = null;
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasParameter;
    public GameParameter parameter = null;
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
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasTableId) {
            // As a varint, a negative table id takes the full 10 bytes plus the tag.
            size += CodedOutputStreamMicro.computeInt64Size(2, tableId);
        }
        if (hasParameter) {
            size += CodedOutputStreamMicro.computeMessageSize(3, parameter);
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
            // 10 is field 1 as a message, 16 is field 2 as a varint and 26 is field 3 as a
            // message.
            switch (tag) {
                case 10: {
                    // A fresh message is made for each occurrence, so a repeated field 1 replaces
                    // the earlier one instead of merging into it.
                    ActionPayload value = new ActionPayload();
                    input.readMessage(value);
                    hasResult = true;
                    result = value;
                    break;
                }
                case 16: {
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                }
                case 26: {
                    // Likewise, a repeated field 3 replaces the earlier parameter.
                    GameParameter value = new GameParameter();
                    input.readMessage(value);
                    hasParameter = true;
                    parameter = value;
                    break;
                }
                default:
                    // Skips unknown fields. A false return, at an end-group tag, stops parsing
                    // with what has been read so far.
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
        if (hasParameter) {
            output.writeMessage(3, parameter);
        }
    }
}
