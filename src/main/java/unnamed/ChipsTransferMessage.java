/*
 * Holds one chips-transfer record as a protobuf micro message with seven optional fields, each a
 * value paired with a has-flag. getSerializedSize and writeTo only handle fields whose flag is
 * set, and both walk the fields in the same order of field numbers 1, 2, 3, 4, 5, 7, 8. mergeFrom
 * reads tags until the end of input and sets the value and flag together for each known field.
 * getCachedSize reuses the last computed size and recomputes it only while the cache is still
 * negative.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ChipsTransferMessage extends MessageMicro {
    /**
     * Starts at -1, meaning no size has been computed yet. Only getSerializedSize refreshes it, so
     * writing the public fields directly leaves the cached value from the last computation.
     */
    public int cachedSize = -1;
    public boolean hasAmount;
    public long amount;
    public boolean hasTimestamp;
    public long timestamp;
    public boolean hasTitle;
    public String title;
    public boolean hasDescription;
    public String description;
    public boolean hasType;
    public AuthenticationResult type;
    public boolean hasReference;
    public String reference;
    public boolean hasData;
    public ByteStringMicro data;

    public int getCachedSize() {
        if (this.cachedSize < 0)
            getSerializedSize();
        return this.cachedSize;
    }

    public int getSerializedSize() {
        int size = 0;
        if (hasType)
            size += CodedOutputStreamMicro.computeEnumSize(1, this.type.code);
        if (hasTitle)
            size += CodedOutputStreamMicro.computeStringSize(2, this.title);
        if (hasData)
            size += CodedOutputStreamMicro.computeBytesSize(3, this.data);
        if (hasAmount)
            size += CodedOutputStreamMicro.computeInt64Size(4, this.amount);
        if (hasDescription)
            size += CodedOutputStreamMicro.computeStringSize(5, this.description);
        if (hasReference)
            size += CodedOutputStreamMicro.computeStringSize(7, this.reference);
        if (hasTimestamp)
            size += CodedOutputStreamMicro.computeInt64Size(8, this.timestamp);
        this.cachedSize = size;
        return size;
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Each tag is (field number << 3) | wire type. So 8 is field 1 as a varint, 18 is
            // field 2 length-delimited, 26 is field 3, 32 is field 4 as a varint, 42 is field 5,
            // 58 is field 7 and 64 is field 8 as a varint.
            int tag = input.readTag();
            // A tag of 0 marks the end of input and ends the merge normally.
            if (tag == 0)
                return this;
            if (tag == 8) {
                AuthenticationResult value = AuthenticationResult.fromNumber(input.readEnum());
                // A number that fromNumber maps to null is dropped, leaving hasType and any
                // earlier type as they were.
                if (value != null) {
                    hasType = true;
                    this.type = value;
                }
                continue;
            }
            if (tag == 18) {
                String value = input.readString();
                hasTitle = true;
                this.title = value;
                continue;
            }
            if (tag == 26) {
                ByteStringMicro value = input.readBytes();
                hasData = true;
                this.data = value;
                continue;
            }
            if (tag == 32) {
                long value = input.readInt64();
                hasAmount = true;
                this.amount = value;
                continue;
            }
            if (tag == 42) {
                String value = input.readString();
                hasDescription = true;
                this.description = value;
                continue;
            }
            if (tag == 58) {
                String value = input.readString();
                hasReference = true;
                this.reference = value;
                continue;
            }
            if (tag == 64) {
                long value = input.readInt64();
                hasTimestamp = true;
                this.timestamp = value;
                continue;
            }
            // Any other tag goes to parseUnknownField. When it returns false the loop stops and
            // the fields merged so far are kept.
            if (!parseUnknownField(input, tag))
                break;
        }
        return this;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasType)
            output.writeEnum(1, this.type.code);
        if (hasTitle)
            output.writeString(2, this.title);
        if (hasData)
            output.writeBytes(3, this.data);
        if (hasAmount)
            output.writeInt64(4, this.amount);
        if (hasDescription)
            output.writeString(5, this.description);
        if (hasReference)
            output.writeString(7, this.reference);
        if (hasTimestamp)
            output.writeInt64(8, this.timestamp);
    }
}
