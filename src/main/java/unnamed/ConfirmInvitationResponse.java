/*
 * protobuf-micro message: mergeFrom reads fields 1 and 2 and sets their has-flags,
 * getSerializedSize sums the flagged fields and caches the total, and writeTo emits the same
 * fields in the same order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Micro protobuf message with an optional message field 1 and an int32 field 2, each with a
 * has-flag.
 */
public final class ConfirmInvitationResponse extends MessageMicro {
    public boolean hasMessage;
    /**
     * Null until set or read; hasMessage must stay false while it is null, because sizing and
     * writing both use it.
     */
    public ActionPayload message;
    public boolean hasValue;
    public int value;
    /**
     * -1 means not yet computed, and getCachedSize then triggers a computation.
     */
    public int cachedSize;

    public ConfirmInvitationResponse()
    {
        this.message = null;
        this.value = 0;
        this.cachedSize = -1;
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
        // Only fields with their has-flag set count toward the size, which matches what writeTo
        // emits.
        if (this.hasMessage)
            size = CodedOutputStreamMicro.computeMessageSize(1, this.message) + 0;

        // Example: with only hasValue set and value 5, the total is 1 tag byte plus 1 varint byte,
        // 2 in all; a negative value would take 10 varint bytes.
        if (this.hasValue)
            size = size + CodedOutputStreamMicro.computeInt32Size(2, this.value);

        this.cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input)
            throws IOException
    {
        while (true)
        {
            int tag = input.readTag();
            // A tag of 0 marks end of input.
            if (tag == 0)
                break;

            // Tag 10 is field 1 with length-delimited wire type. Tag 16 is field 2 as a varint.
            if (tag == 10)
            {
                // Field 1 is parsed through FileTypeNames.readActionPayload, not readMessage on a
                // new instance; a repeat of field 1 replaces the earlier payload.
                ActionPayload payload = FileTypeNames.readActionPayload(input);
                this.hasMessage = true;
                this.message = payload;
            } else if (tag == 16) {
                int readValue = input.readInt32();
                this.hasValue = true;
                this.value = readValue;
            }
            else if (!parseUnknownField(input, tag)) {
                // A false return from parseUnknownField ends parsing, and the fields read so far
                // stay set.
                break;
            }
        }

        return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
            throws IOException
    {
        if (this.hasMessage) {
            output.writeMessage(1, this.message);
        }

        if (this.hasValue)
            output.writeInt32(2, this.value);
    }
}
