/*
 * Encodes and decodes one platform account entry in the micro protobuf wire format.
 * getSerializedSize, writeTo and mergeFrom agree on field numbers 1 to 5: the type enum, title,
 * body, link and flag. The size pass also stores its total in cachedSize, which getCachedSize
 * returns without counting again. mergeFrom overwrites fields as they arrive, so a field that
 * appears twice keeps its last value.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Micro protobuf message with five optional fields. Each field's has-flag, not its value, decides
 * whether the field is counted and written.
 */
public final class PlatformAccountLink extends MessageMicro {
    public String title = "";
    public boolean hasTitle;
    public String body = "";
    public boolean hasBody;
    public String link = "";
    public boolean hasLink;
    public PlatformType kind;
    public boolean hasType;
    /**
     * false is the protobuf default, but a false flag is still written whenever hasFlag is set.
     */
    public boolean flag = false;
    public boolean hasFlag;
    /**
     * -1 marks the size as not yet computed.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The cache is filled only once. Setting a field later does not reset it, so
        // getSerializedSize must be called again after any change.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Only flagged fields are counted, in field order 1 to 5, matching writeTo.
        int size = 0;
        if (hasType) {
            // The enum's wire number is counted, not its ordinal. For example, number 3 in field 1
            // takes two bytes: one for the tag and one for the varint.
            size = 0 + CodedOutputStreamMicro.computeEnumSize(1, this.kind.number);
        }
        // Each running total from size2 to size5 adds one field only when its has-flag is set.
        int size2 = size;
        if (hasTitle) {
            size2 += CodedOutputStreamMicro.computeStringSize(2, this.title);
        }
        int size3 = size2;
        if (hasBody) {
            size3 += CodedOutputStreamMicro.computeStringSize(3, this.body);
        }
        int size4 = size3;
        if (hasLink) {
            size4 += CodedOutputStreamMicro.computeStringSize(4, this.link);
        }
        int size5 = size4;
        if (hasFlag) {
            size5 += CodedOutputStreamMicro.computeBoolSize(5, this.flag);
        }
        this.cachedSize = size5;
        return size5;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // A tag is (field << 3) | wire type. For example, 8 is field 1 as a varint, 18 = 2
                // << 3 | 2 is field 2 length-delimited, and 40 is field 5 as a varint.
                if (tag == 8) {
                    PlatformType value = PlatformType.forNumber(input.readEnum());
                    // Unknown enum numbers are dropped, and hasType and kind keep their previous
                    // values.
                    if (value != null) {
                        this.hasType = true;
                        this.kind = value;
                    }
                } else if (tag == 18) {
                    String value2 = input.readString();
                    this.hasTitle = true;
                    this.title = value2;
                } else if (tag == 26) {
                    String value3 = input.readString();
                    this.hasBody = true;
                    this.body = value3;
                } else if (tag == 34) {
                    String value4 = input.readString();
                    this.hasLink = true;
                    this.link = value4;
                } else if (tag == 40) {
                    boolean value5 = input.readBool();
                    this.hasFlag = true;
                    this.flag = value5;
                } else if (!parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Tag 0 marks the end of input.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // kind must be non-null whenever hasType is set.
        if (hasType) {
            output.writeEnum(1, this.kind.number);
        }
        if (hasTitle) {
            // Strings are written even when empty, as long as their has-flag is set.
            output.writeString(2, this.title);
        }
        if (hasBody) {
            output.writeString(3, this.body);
        }
        if (hasLink) {
            output.writeString(4, this.link);
        }
        if (hasFlag) {
            output.writeBool(5, this.flag);
        }
    }
}
