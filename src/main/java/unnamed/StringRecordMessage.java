/*
 * Encodes and decodes one protobuf message in two wire layouts, chosen by variant at construction.
 * Variant 0 puts the nested message at field 5, the int64 at 6 and lastString at 7. Any other
 * variant puts lastString at 5, the nested message at 6 and the int64 at 7. Fields 1 to 4 hold the
 * same four strings in both layouts. Each has-flag is named for the field number, not the Java
 * field, so the value hasFifthField guards depends on variant. getSerializedSize, mergeFrom and
 * writeTo must keep the same mapping for a given variant, or data written by one cannot be read
 * back by another.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class StringRecordMessage extends MessageMicro {
    /**
     * Presence flags: only a field whose flag is set is counted or written, so a value assigned
     * without setting its flag never reaches the output.
     */
    public boolean hasFirstString;
    public boolean hasSecondString;
    public boolean hasThirdString;
    public boolean hasFourthString;
    public boolean hasFifthField;
    public boolean hasSixthField;
    public boolean hasSeventhField;
    /**
     * Fixed at construction; 0 selects the first layout, and every other value selects the second.
     */
    public final int variant;
    public String firstString = "";
    public String secondString = "";
    public String thirdString = "";
    public String fourthString = "";
    /**
     * Stays null until it is decoded or assigned, and must be set before the flag that covers it,
     * since size and write both read it whenever that flag is set.
     */
    public MessageMicro nestedMessage = null;
    public long int64Value = 0;
    public String lastString = "";
    /**
     * -1 means the size has not been computed yet; only getSerializedSize sets it.
     */
    public int cachedSize = -1;

    public StringRecordMessage(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final int getCachedSize() {
        // Both branches fill the cache lazily in the same way: a negative value triggers
        // getSerializedSize, which stores the result. The cache is not refreshed when fields
        // change later, so call getSerializedSize after any edits.
        switch (variant) {
            case 0:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            default:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
        }
    }

    @Override
    public final int getSerializedSize() {
        switch (variant) {
            case 0: {
                // Each present field adds its tag plus its payload; for example, firstString "ab"
                // at field 1 costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
                int size = 0;
                if (hasFirstString) {
                    size = CodedOutputStreamMicro.computeStringSize(1, firstString);
                }
                if (hasSecondString) {
                    size += CodedOutputStreamMicro.computeStringSize(2, secondString);
                }
                if (hasThirdString) {
                    size += CodedOutputStreamMicro.computeStringSize(3, thirdString);
                }
                if (hasFourthString) {
                    size += CodedOutputStreamMicro.computeStringSize(4, fourthString);
                }
                if (hasFifthField) {
                    // Any message may stand here: a social login sends its device info.
                    size += CodedOutputStreamMicro.computeMessageSize(5, nestedMessage);
                }
                if (hasSixthField) {
                    size += CodedOutputStreamMicro.computeInt64Size(6, int64Value);
                }
                if (hasSeventhField) {
                    size += CodedOutputStreamMicro.computeStringSize(7, lastString);
                }
                // Storing the total is what lets later getCachedSize calls skip the recomputation.
                cachedSize = size;
                return size;
            }
            default: {
                int size = 0;
                if (hasFirstString) {
                    size = CodedOutputStreamMicro.computeStringSize(1, firstString);
                }
                if (hasSecondString) {
                    size += CodedOutputStreamMicro.computeStringSize(2, secondString);
                }
                if (hasThirdString) {
                    size += CodedOutputStreamMicro.computeStringSize(3, thirdString);
                }
                if (hasFourthString) {
                    size += CodedOutputStreamMicro.computeStringSize(4, fourthString);
                }
                if (hasFifthField) {
                    // In this layout field 5 is lastString, and the nested message moves to field
                    // 6; compare variant 0 above.
                    size += CodedOutputStreamMicro.computeStringSize(5, lastString);
                }
                if (hasSixthField) {
                    size += CodedOutputStreamMicro.computeMessageSize(6, nestedMessage);
                }
                if (hasSeventhField) {
                    size += CodedOutputStreamMicro.computeInt64Size(7, int64Value);
                }
                cachedSize = size;
                return size;
            }
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        switch (variant) {
            case 0: {
                // Tags are read until readTag returns 0 at the end of input. A tag is the field
                // number times 8 plus the wire type: 10 = 1*8+2 is a length-delimited field 1, and
                // 48 = 6*8+0 is a varint field 6.
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 10) {
                        String value = input.readString();
                        hasFirstString = true;
                        firstString = value;
                    } else if (tag == 18) {
                        String value = input.readString();
                        hasSecondString = true;
                        secondString = value;
                    } else if (tag == 26) {
                        String value = input.readString();
                        hasThirdString = true;
                        thirdString = value;
                    } else if (tag == 34) {
                        String value = input.readString();
                        hasFourthString = true;
                        fourthString = value;
                    } else if (tag == 42) {
                        // Each occurrence of field 5 replaces nestedMessage with a fresh
                        // NestedMessage(0), so a repeated field keeps only its last copy instead
                        // of merging; repeated scalar fields likewise keep the last value.
                        NestedMessage msg = new NestedMessage(0);
                        input.readMessage(msg);
                        hasFifthField = true;
                        nestedMessage = msg;
                    } else if (tag == 48) {
                        long value = input.readInt64();
                        hasSixthField = true;
                        int64Value = value;
                    } else if (tag == 58) {
                        String value = input.readString();
                        hasSeventhField = true;
                        lastString = value;
                    } else if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
            default: {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 10) {
                        String value = input.readString();
                        hasFirstString = true;
                        firstString = value;
                    } else if (tag == 18) {
                        String value = input.readString();
                        hasSecondString = true;
                        secondString = value;
                    } else if (tag == 26) {
                        String value = input.readString();
                        hasThirdString = true;
                        thirdString = value;
                    } else if (tag == 34) {
                        String value = input.readString();
                        hasFourthString = true;
                        fourthString = value;
                    } else if (tag == 42) {
                        String value = input.readString();
                        hasFifthField = true;
                        lastString = value;
                    } else if (tag == 50) {
                        // The nested type's own variant follows this message's layout: 1 here, 0
                        // in the first layout.
                        NestedMessage msg = new NestedMessage(1);
                        input.readMessage(msg);
                        hasSixthField = true;
                        nestedMessage = msg;
                    } else if (tag == 56) {
                        long value = input.readInt64();
                        hasSeventhField = true;
                        int64Value = value;
                    } else if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        switch (variant) {
            case 0: {
                // Fields are written in ascending field-number order, the same order in which the
                // size was computed.
                if (hasFirstString) {
                    output.writeString(1, firstString);
                }
                if (hasSecondString) {
                    output.writeString(2, secondString);
                }
                if (hasThirdString) {
                    output.writeString(3, thirdString);
                }
                if (hasFourthString) {
                    output.writeString(4, fourthString);
                }
                if (hasFifthField) {
                    output.writeMessage(5, nestedMessage);
                }
                if (hasSixthField) {
                    output.writeInt64(6, int64Value);
                }
                if (hasSeventhField) {
                    output.writeString(7, lastString);
                }
                return;
            }
            default: {
                if (hasFirstString) {
                    output.writeString(1, firstString);
                }
                if (hasSecondString) {
                    output.writeString(2, secondString);
                }
                if (hasThirdString) {
                    output.writeString(3, thirdString);
                }
                if (hasFourthString) {
                    output.writeString(4, fourthString);
                }
                // Because write order follows field numbers, lastString comes before the nested
                // message in this layout.
                if (hasFifthField) {
                    output.writeString(5, lastString);
                }
                if (hasSixthField) {
                    output.writeMessage(6, nestedMessage);
                }
                if (hasSeventhField) {
                    output.writeInt64(7, int64Value);
                }
                return;
            }
        }
    }
}
