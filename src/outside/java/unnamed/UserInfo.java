/*
 * mergeFrom reads tag 10 into first through StringFormat.readProtoMessage and tag 18 into second,
 * setting the matching has flag. getSerializedSize sums both fields and caches the total for
 * getCachedSize, and writeTo emits field 1 before field 2.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Protobuf micro message with ProfileResultMessage as field 1 and MessageRecord as field 2; each is sized
 * and written only when its has flag is set.
 */
public final class UserInfo extends MessageMicro {

    public boolean hasFirst;
    public ProfileResultMessage first;
    public boolean hasSecond;
    public MessageRecord second;
    /**
     * -1 marks the size as not yet computed. It is not reset when the fields change, so
     * getCachedSize returns the last computed total.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        return this.cachedSize < 0 ? this.getSerializedSize() : this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // If only hasFirst is set and first encodes to 5 bytes, the size is 1 tag byte + 1 length
        // byte + 5 = 7.
        int size = this.hasFirst ? CodedOutputStreamMicro.computeMessageSize(1, this.first) : 0;
        if (this.hasSecond) {

            size += CodedOutputStreamMicro.computeMessageSize(2, this.second);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        int tag;
        ProfileResultMessage first;
        MessageRecord second;

        while(true) {

            tag = input.readTag();
            // Tag 0 marks end of input. Tags 10 and 18 are fields 1 and 2 with the
            // length-delimited wire type (field << 3 | 2).
            if (tag == 0) {

                return this;
            } else if (tag == 10) {

                first = StringFormat.readProtoMessage(input);
                this.hasFirst = true;
                this.first = first;
            } else if (tag == 18) {

                second = new MessageRecord();
                input.readMessage(second);
                this.hasSecond = true;
                this.second = second;
            } else {
                // Unrecognised tags are skipped. A false result from parseUnknownField ends the
                // read and returns whatever was parsed so far.
                if (!this.parseUnknownField(input, tag)) {
                    break;
                }
            }
        }

        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasFirst) {

            output.writeMessage(1, this.first);
        }

        if (this.hasSecond) {

            output.writeMessage(2, this.second);
        }

    }
}
