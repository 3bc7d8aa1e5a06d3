/*
 * A protobuf-micro message with one optional nested ErrorResponse in field 1. getSerializedSize,
 * writeTo and mergeFrom all follow hasOperationResult, and getCachedSize reuses the size computed
 * by the last getSerializedSize call.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Reply to presenting a ticket to a game (envelope field 54): the operation's result in field 1.
 */
public final class PresentUserTicketResponse extends MessageMicro {
    public boolean hasOperationResult;
    public ErrorResponse operationResult = null;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The cache is filled lazily and is not cleared when fields change, so call
        // getSerializedSize again after editing the message.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasOperationResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, operationResult);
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
                // Tag 10 is field 1 with the length-delimited wire type; a repeated field 1
                // replaces the earlier result instead of merging into it.
                case 10: {
                    ErrorResponse value = new ErrorResponse();
                    input.readMessage(value);
                    operationResult = value;
                    hasOperationResult = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; a false return ends parsing with what was read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Written only when the flag is set, matching the size that getSerializedSize counts.
        if (hasOperationResult) {
            output.writeMessage(1, operationResult);
        }
    }
}
