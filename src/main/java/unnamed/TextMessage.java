/*
 * Protocol-buffer message with three optional fields: text as field 1, a nested OneofMessage as
 * field 2 and label as field 3. Each has-flag decides whether its field is sized and written, and
 * mergeFrom sets it when the field is read. getSerializedSize stores its total in cachedSize for
 * getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TextMessage extends MessageMicro {
    public boolean hasText;
    public String text;
    public boolean hasDetails;
    public OneofMessage details;
    public boolean hasLabel;
    public String label;
    /**
     * -1 means no size has been computed yet; any non-negative value is a stored total.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The stored size is not refreshed when fields change later, so it reflects the last
        // getSerializedSize call.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int iComputeStringSize = 0;
        if (this.hasText) {
            iComputeStringSize = 0 + CodedOutputStreamMicro.computeStringSize(1, this.text);
        }
        if (this.hasDetails) {
            iComputeStringSize += CodedOutputStreamMicro.computeMessageSize(2, this.details);
        }
        if (this.hasLabel) {
            iComputeStringSize += CodedOutputStreamMicro.computeStringSize(3, this.label);
        }
        this.cachedSize = iComputeStringSize;
        return iComputeStringSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tags combine field number and wire type as number * 8 + type, so 10, 18 and 26 are
            // fields 1, 2 and 3 with the length-delimited type 2. A tag of 0 means the input
            // ended.
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            if (tag == 10) {
                String value = input.readString();
                this.hasText = true;
                this.text = value;
            } else if (tag == 18) {
                // A new nested message is read for each occurrence, so a repeated field 2 replaces
                // the earlier one instead of merging with it.
                OneofMessage oneofMessage = new OneofMessage(4, false);
                input.readMessage(oneofMessage);
                this.hasDetails = true;
                this.details = oneofMessage;
            } else if (tag != 26) {
                // Unknown fields are skipped; a false result stops parsing early.
                if (!parseUnknownField(input, tag)) {
                    break;
                }
            } else {
                String value = input.readString();
                this.hasLabel = true;
                this.label = value;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasText) {
            output.writeString(1, this.text);
        }
        if (this.hasDetails) {
            output.writeMessage(2, this.details);
        }
        if (this.hasLabel) {
            output.writeString(3, this.label);
        }
    }
}
