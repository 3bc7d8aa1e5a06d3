/*
 * A protobuf-micro response holding a nested profile result at field 1, a string at field 2 and an
 * int64 at field 3. mergeFrom reads the fields in any order and sets each one's has-flag, while
 * getSerializedSize and writeTo consider only the flagged fields. The nested message is parsed
 * through StringFormatKt.readProtoMessage instead of inline, and every field read replaces the
 * earlier value.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Three optional fields; each has-flag decides whether its field is sized and written.
 */
public final class ChangeNickResponse extends MessageMicro
{
    public String text;
    public ProfileResultMessage message;
    public long number;
    /**
     * All has-flags start false, so a new instance serializes to zero bytes until a caller sets a
     * flag.
     */
    public boolean hasMessage;
    public boolean hasText;
    public boolean hasNumber;
    /**
     * -1 marks the size as not yet computed, and getCachedSize then computes it on demand.
     */
    public int cachedSize;

    public ChangeNickResponse() {
        super();
        // message starts null. Setting hasMessage without also setting a message makes sizing and
        // writing throw a NullPointerException.
        this.message = null;
        this.text = "";
        this.number = 0L;
        this.cachedSize = -1;
    }

    /**
     * Returns the last computed size. A change to a field after sizing is not reflected until
     * getSerializedSize runs again.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Counts only fields whose has-flag is set. If no flag is set, the result is 0.
     */
    @Override
    public final int getSerializedSize() {
        int n = 0;
        if (this.hasMessage) {
            // Example: a nested message of size 4 adds 1 tag byte, 1 length byte and 4 content
            // bytes, 6 in all.
            n = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.message);
        }
        if (this.hasText) {
            // Counts the UTF-8 byte length plus the tag and a length varint; an empty text with
            // hasText set still takes 2 bytes.
            n += CodedOutputStreamMicro.computeStringSize(2, this.text);
        }
        if (this.hasNumber) {
            // Example: number 300 needs two varint bytes plus the tag, 3 in all.
            n += CodedOutputStreamMicro.computeInt64Size(3, this.number);
        }
        this.cachedSize = n;
        return n;
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        // Tag values are (field number << 3) | wire type. For example, 10 = 1<<3|2
        // (length-delimited message), 18 = 2<<3|2 (string) and 24 = 3<<3|0 (varint int64).
        while (true) {
            final int tag = codedInputStreamMicro.readTag();
            switch (tag) {
                // A tag of 0 marks the end of input.
                case 0: {
                    return this;
                }
                case 10: {
                    // Each occurrence of field 1 replaces the stored message with the one this
                    // helper returns.
                    final ProfileResultMessage k = StringFormatKt.readProtoMessage(codedInputStreamMicro);
                    this.hasMessage = true;
                    this.message = k;
                    // continue jumps straight to the next tag and skips the unknown-field check
                    // that follows the switch.
                    continue;
                }
                case 18: {
                    final String string = codedInputStreamMicro.readString();
                    this.hasText = true;
                    this.text = string;
                    continue;
                }
                case 24: {
                    // A repeated field 3 overwrites the earlier number, so the last value read
                    // wins.
                    final long int64 = codedInputStreamMicro.readInt64();
                    this.hasNumber = true;
                    this.number = int64;
                    continue;
                }
            }
            // An unrecognised tag is skipped when parseUnknownField accepts it; otherwise parsing
            // stops and the fields read so far are kept.
            if (!this.parseUnknownField(codedInputStreamMicro, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // The write order 1, 2, 3 matches the order used in getSerializedSize, so both agree on
        // the byte count.
        if (this.hasMessage) {
            // message must be non-null whenever hasMessage is set.
            codedOutputStreamMicro.writeMessage(1, this.message);
        }
        if (this.hasText) {
            codedOutputStreamMicro.writeString(2, this.text);
        }
        if (this.hasNumber) {
            codedOutputStreamMicro.writeInt64(3, this.number);
        }
    }
}
