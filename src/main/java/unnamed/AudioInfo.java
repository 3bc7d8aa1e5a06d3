/*
 * Serializes and parses a protobuf-micro message with three optional fields: a nested
 * ProfileResultMessage as field 1, an int64 as field 2 and a string as field 3. Each field has a
 * has-flag. mergeFrom sets the flag when it reads that field, and getSerializedSize and writeTo
 * check it, so a field is sent only while its flag is true. getCachedSize returns the size from
 * the last getSerializedSize call and computes one only when none is stored yet.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class AudioInfo extends MessageMicro {

    public boolean hasInfo;
    public boolean hasTimestamp;
    public boolean hasText;
    public ProfileResultMessage info = null;
    public long timestamp = 0L;
    public String text = "";
    /**
     * Negative means no size has been computed yet; every getSerializedSize call overwrites it.
     */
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
        if (hasInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(1, info);
        }
        if (hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(2, timestamp);
        }
        if (hasText) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.text);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type. So 10 is field
            // 1 length-delimited, 16 is field 2 varint and 26 is field 3 length-delimited, while 0
            // marks the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    ProfileResultMessage value = StringFormatKt.readProtoMessage(input);
                    hasInfo = true;
                    this.info = value;
                    continue;
                }
                case 16: {
                    long value = input.readInt64();
                    hasTimestamp = true;
                    this.timestamp = value;
                    continue;
                }
                case 26: {
                    String value = input.readString();
                    hasText = true;
                    this.text = value;
                    continue;
                }
                default: {
                    // When parseUnknownField returns false, reading stops and the fields read so
                    // far are kept.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasInfo) {
            output.writeMessage(1, this.info);
        }
        if (hasTimestamp) {
            output.writeInt64(2, this.timestamp);
        }
        if (hasText) {
            output.writeString(3, this.text);
        }
    }
}
