/*
 * Holds a protobuf-micro message of three strings (fields 1–3), seven booleans (fields 4–10) and
 * one int32 (field 11), each paired with a has-flag that decides whether it is sized and written.
 * getSerializedSize, writeTo and mergeFrom must agree field by field. A field added to one needs
 * the same number and type in the other two, or the size cached for a nested write will not match
 * the bytes written. Parsing sets a value and its flag together, and nothing here clears a flag,
 * so merging only adds or overwrites fields.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FlaggedMessageMicro extends MessageMicro {
    /**
     * A negative value means no size has been computed yet. getSerializedSize overwrites it on
     * each call, so it reflects the values as of the last sizing, not later field changes.
     */
    public int cachedSize = -1;
    
    /**
     * The has-flags, not the values, control output: a field left at its default with its flag set
     * is still written, and a non-default value with its flag false is dropped.
     */
    public boolean hasStringValue1 = false;
    public String stringValue1 = "";
    
    public boolean hasStringValue2 = false;
    public String stringValue2 = "";
    
    public boolean hasStringValue3 = false;
    public String stringValue3 = "";
    
    public boolean hasBoolValue1 = false;
    public boolean boolValue1 = false;
    
    public boolean hasBoolValue2 = false;
    public boolean boolValue2 = false;
    
    public boolean hasBoolValue3 = false;
    public boolean boolValue3 = false;
    
    public boolean hasBoolValue4 = false;
    public boolean boolValue4 = false;
    
    public boolean hasBoolValue5 = false;
    public boolean boolValue5 = false;
    
    public boolean hasBoolValue6 = false;
    public boolean boolValue6 = false;
    
    public boolean hasBoolValue7 = false;
    public boolean boolValue7 = false;
    
    public boolean hasIntValue = false;
    public int intValue = 0;

    @Override
    public int getCachedSize() {
        // Computes the size only if nothing has sized the message yet; after that the stored
        // figure is returned even if fields have changed since.
        if (cachedSize < 0) getSerializedSize();
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasStringValue1) size += CodedOutputStreamMicro.computeStringSize(1, stringValue1);
        if (hasStringValue2) size += CodedOutputStreamMicro.computeStringSize(2, stringValue2);
        if (hasStringValue3) size += CodedOutputStreamMicro.computeStringSize(3, stringValue3);
        if (hasBoolValue1) size += CodedOutputStreamMicro.computeBoolSize(4, boolValue1);
        if (hasBoolValue2) size += CodedOutputStreamMicro.computeBoolSize(5, boolValue2);
        if (hasBoolValue3) size += CodedOutputStreamMicro.computeBoolSize(6, boolValue3);
        if (hasBoolValue4) size += CodedOutputStreamMicro.computeBoolSize(7, boolValue4);
        if (hasBoolValue5) size += CodedOutputStreamMicro.computeBoolSize(8, boolValue5);
        if (hasBoolValue6) size += CodedOutputStreamMicro.computeBoolSize(9, boolValue6);
        if (hasBoolValue7) size += CodedOutputStreamMicro.computeBoolSize(10, boolValue7);
        if (hasIntValue) size += CodedOutputStreamMicro.computeInt32Size(11, intValue);

        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Reads until readTag returns 0 at the end of input, or until parseUnknownField reports it
        // cannot continue.
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each tag is the field number shifted left by three plus the wire type. For
                // example, 10 is field 1 with type 2 (length-delimited), 32 is field 4 with type 0
                // (varint) and 88 is field 11 with type 0.
                case 10:
                    stringValue1 = input.readString();
                    hasStringValue1 = true;
                    break;
                case 18:
                    stringValue2 = input.readString();
                    hasStringValue2 = true;
                    break;
                case 26:
                    stringValue3 = input.readString();
                    hasStringValue3 = true;
                    break;
                case 32:
                    boolValue1 = input.readBool();
                    hasBoolValue1 = true;
                    break;
                case 40:
                    boolValue2 = input.readBool();
                    hasBoolValue2 = true;
                    break;
                case 48:
                    boolValue3 = input.readBool();
                    hasBoolValue3 = true;
                    break;
                case 56:
                    boolValue4 = input.readBool();
                    hasBoolValue4 = true;
                    break;
                case 64:
                    boolValue5 = input.readBool();
                    hasBoolValue5 = true;
                    break;
                case 72:
                    boolValue6 = input.readBool();
                    hasBoolValue6 = true;
                    break;
                case 80:
                    boolValue7 = input.readBool();
                    hasBoolValue7 = true;
                    break;
                case 88:
                    intValue = input.readInt32();
                    hasIntValue = true;
                    break;
                // Any other tag goes to parseUnknownField, including a known field number sent
                // with a different wire type.
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Writes in ascending field order, using the same numbers as getSerializedSize.
        if (hasStringValue1) output.writeString(1, stringValue1);
        if (hasStringValue2) output.writeString(2, stringValue2);
        if (hasStringValue3) output.writeString(3, stringValue3);
        if (hasBoolValue1) output.writeBool(4, boolValue1);
        if (hasBoolValue2) output.writeBool(5, boolValue2);
        if (hasBoolValue3) output.writeBool(6, boolValue3);
        if (hasBoolValue4) output.writeBool(7, boolValue4);
        if (hasBoolValue5) output.writeBool(8, boolValue5);
        if (hasBoolValue6) output.writeBool(9, boolValue6);
        if (hasBoolValue7) output.writeBool(10, boolValue7);
        if (hasIntValue) output.writeInt32(11, intValue);
    }
}
