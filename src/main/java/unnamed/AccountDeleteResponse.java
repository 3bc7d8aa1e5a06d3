/*
 * Micro protobuf message with one optional nested field, field 1, holding a ProfileResultMessage.
 * mergeFrom reads tags until the input ends. writeTo and getSerializedSize include the field only
 * when hasResult is set, and getSerializedSize refreshes cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Reply to an account delete request or status query. Receiving one means the request was
 * accepted; result carries the profile service's status, written only when hasResult is set.
 */
public final class AccountDeleteResponse extends MessageMicro {
    public boolean hasResult;
    public ProfileResultMessage result = null;
    /**
     * -1 until getSerializedSize has run.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative cachedSize means no size was computed yet, so one is computed and cached
        // first.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasResult) {
            // computeMessageSize counts the tag, the length prefix and the nested message's bytes.
            size += CodedOutputStreamMicro.computeMessageSize(1, this.result);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input has ended.
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10. Each occurrence builds a
                // fresh message, so a second field 1 replaces the first.
                case 10: {
                    ProfileResultMessage value = new ProfileResultMessage();
                    input.readMessage(value);
                    this.result = value;
                    this.hasResult = true;
                    break;
                }
                default:
                    // Other fields are skipped, and a false return ends the message.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasResult) {
            output.writeMessage(1, this.result);
        }
    }
}
