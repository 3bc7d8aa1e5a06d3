/*
 * Encodes and decodes a parameter message with protobuf-micro, holding five optional fields: name
 * (1), a nested ParameterValue detail (2), an enum type (3), text (4) and hint (5). Each field has
 * a has-flag, and writeTo and getSerializedSize emit only flagged fields, in field-number order.
 * getSerializedSize stores its total in cachedSize, which getCachedSize returns without
 * recomputing once it is set. The setters don't reset it, so call getSerializedSize after changes.
 * mergeFrom reads tags into the fields until the input ends or an unknown field can't be skipped.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class GameParameter extends MessageMicro
{
    public boolean hasName;
    public java.lang.String name = "";
    public boolean hasDetail;
    public unnamed.ParameterValue detail = null;
    public boolean hasType;
    public com.renlano.messages.game.parameter.ParameterMessagesContainer.ParamType type;
    public boolean hasText;
    public java.lang.String text = "";
    public boolean hasHint;
    public java.lang.String hint = "";
    /**
     * Minus one marks the size as not yet computed; any value of zero or more is returned as is by
     * getCachedSize, even if fields have changed since.
     */
    public int cachedSize = -1;

    public GameParameter()
    {
    }

    public GameParameter setName(java.lang.String name) {
        this.hasName = true;
        this.name = name;
        return this;
    }

    /** A null type clears it, since writeTo dereferences a set type. */
    public GameParameter setType(com.renlano.messages.game.parameter.ParameterMessagesContainer.ParamType type) {
        this.hasType = type != null;
        this.type = type;
        return this;
    }

    /** The parameter's value (field 2); null clears it. */
    public GameParameter setValue(unnamed.ParameterValue value) {
        this.hasDetail = value != null;
        this.detail = value;
        return this;
    }

    @Override
    public int getCachedSize() {
        // Computed lazily, because getSerializedSize fills cachedSize as a side effect.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        if (this.hasName) {
            output.writeString(1, this.name);
        }
        if (this.hasDetail) {
            output.writeMessage(2, this.detail);
        }
        if (this.hasType) {
            output.writeEnum(3, this.type.getNumber());
        }
        if (this.hasText) {
            output.writeString(4, this.text);
        }
        if (this.hasHint) {
            output.writeString(5, this.hint);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(1, this.name);
        }
        if (this.hasDetail) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.detail);
        }
        if (this.hasType) {
            size += CodedOutputStreamMicro.computeEnumSize(3, this.type.getNumber());
        }
        if (this.hasText) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.text);
        }
        if (this.hasHint) {
            size += CodedOutputStreamMicro.computeStringSize(5, this.hint);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input)
        throws IOException
    {
        do {
            // A tag of zero signals the end of the input, so the message built so far is returned.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
            default:
                // When parseUnknownField returns false, parsing stops and the message is returned
                // with the fields read so far.
                if (parseUnknownField(input, tag)) {
                    break;
                }
                return this;

            // Each tag is the field number times eight plus the wire type: 10 is field 1
            // length-delimited (1*8+2), 18 is field 2, 24 is field 3 as a varint (3*8+0), 34 is
            // field 4 and 42 is field 5.
            case 10:
                java.lang.String name = input.readString();
                this.hasName = true;
                this.name = name;
                break;

            case 18:
                // A fresh ParameterValue is read each time, so a repeated field 2 replaces the
                // earlier detail instead of merging into it.
                unnamed.ParameterValue detail = new unnamed.ParameterValue();
                input.readMessage(detail);
                this.hasDetail = true;
                this.detail = detail;
                break;

            case 24:
                int enumValue = input.readEnum();
                com.renlano.messages.game.parameter.ParameterMessagesContainer.ParamType type = com.renlano.messages.game.parameter.ParameterMessagesContainer.ParamType.valueOf(enumValue);
                // If valueOf yields null for the number read, the value is dropped and any earlier
                // type and hasType stay as they were.
                if (type != null) {
                    this.hasType = true;
                    this.type = type;
                }
                break;

            case 34:
                java.lang.String text = input.readString();
                this.hasText = true;
                this.text = text;
                break;

            case 42:
                java.lang.String hint = input.readString();
                this.hasHint = true;
                this.hint = hint;
            }
        } while (true);
    }

}
