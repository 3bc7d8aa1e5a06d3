/*
 * Stores a protobuf-micro message of nineteen optional scalar fields, numbered 1 to 19, and
 * converts it to and from the wire format. Each field is a public value paired with a public
 * has-flag, and the flags alone decide what gets sized and written. mergeFrom sets a flag together
 * with its value as each tag is read. getSerializedSize sums the encoded length of every flagged
 * field and stores it in cachedSize. writeTo emits the same flagged fields in the same ascending
 * field order, so the computed size matches the bytes written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Int32FieldsMessage extends MessageMicro {
    /**
     * -1 marks the size as not yet computed. Only getSerializedSize writes this field, so setting
     * a field after a size call leaves getCachedSize returning the old total until
     * getSerializedSize runs again.
     */
    public int cachedSize = -1;
    /**
     * A field is sized and written only while its flag is true, whatever its value. A flagged 0 is
     * still encoded, and a value set without its flag is dropped. Callers that assign a value
     * directly must also set its flag.
     */
    public boolean hasValue1 = false;
    public int value1 = 0;
    public boolean hasValue2 = false;
    public int value2 = 0;
    public boolean hasGamesPlayed = false;
    public int gamesPlayed = 0;
    public boolean hasGamesWon = false;
    public int gamesWon = 0;
    public boolean hasGamesLost = false;
    public int gamesLost = 0;
    public boolean hasGamesDrawn = false;
    public int gamesDrawn = 0;
    public boolean hasValue7 = false;
    public int value7 = 0;
    public boolean hasValue8 = false;
    public int value8 = 0;
    public boolean hasValue9 = false;
    /**
     * Field 9 is the only 64-bit field. It is read with readInt64 and sized and written as int64,
     * under tag 72 (9 × 8 + wire type 0).
     */
    public long value9 = 0;
    public boolean hasValue10 = false;
    /**
     * Field 10 is the only length-delimited field, with tag 82 (10 × 8 + wire type 2). Its
     * encoding is the tag, a varint byte length, then the string bytes.
     */
    public String value10 = "";
    public boolean hasValue11 = false;
    public int value11 = 0;
    public boolean hasValue12 = false;
    public int value12 = 0;
    public boolean hasValue13 = false;
    public int value13 = 0;
    public boolean hasValue14 = false;
    public int value14 = 0;
    public boolean hasValue15 = false;
    public int value15 = 0;
    public boolean hasValue16 = false;
    public int value16 = 0;
    public boolean hasValue17 = false;
    public int value17 = 0;
    public boolean hasTournamentsPlayed = false;
    public int tournamentsPlayed = 0;
    public boolean hasTournamentsWon = false;
    public int tournamentsWon = 0;


    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // This local named value1 is the running byte total, not the field of the same name; the
        // field is always read through this.value1.
        int value1 = 0;
        if (this.hasValue1) {
            // Example: value1 = 5 costs one tag byte (field 1, tag 8) plus one varint byte, 2 in
            // total; a value of 300 needs a two-byte varint, so 3.
            value1 = 0 + CodedOutputStreamMicro.computeInt32Size(1, this.value1);
        }
        if (this.hasValue2) {
            value1 += CodedOutputStreamMicro.computeInt32Size(2, this.value2);
        }
        if (this.hasGamesPlayed) {
            value1 += CodedOutputStreamMicro.computeInt32Size(3, this.gamesPlayed);
        }
        if (this.hasGamesWon) {
            value1 += CodedOutputStreamMicro.computeInt32Size(4, this.gamesWon);
        }
        if (this.hasGamesLost) {
            value1 += CodedOutputStreamMicro.computeInt32Size(5, this.gamesLost);
        }
        if (this.hasGamesDrawn) {
            value1 += CodedOutputStreamMicro.computeInt32Size(6, this.gamesDrawn);
        }
        if (this.hasValue7) {
            value1 += CodedOutputStreamMicro.computeInt32Size(7, this.value7);
        }
        if (this.hasValue8) {
            value1 += CodedOutputStreamMicro.computeInt32Size(8, this.value8);
        }
        if (this.hasValue9) {
            value1 += CodedOutputStreamMicro.computeInt64Size(9, this.value9);
        }
        if (this.hasValue10) {
            // Example: "abc" costs one tag byte, one length byte and three data bytes, 5 in total.
            value1 += CodedOutputStreamMicro.computeStringSize(10, this.value10);
        }
        if (this.hasValue11) {
            value1 += CodedOutputStreamMicro.computeInt32Size(11, this.value11);
        }
        if (this.hasValue12) {
            value1 += CodedOutputStreamMicro.computeInt32Size(12, this.value12);
        }
        if (this.hasValue13) {
            value1 += CodedOutputStreamMicro.computeInt32Size(13, this.value13);
        }
        if (this.hasValue14) {
            value1 += CodedOutputStreamMicro.computeInt32Size(14, this.value14);
        }
        if (this.hasValue15) {
            value1 += CodedOutputStreamMicro.computeInt32Size(15, this.value15);
        }
        if (this.hasValue16) {
            // Field numbers 16 and up give tags of 128 or more, so the tag itself takes two varint
            // bytes here instead of one.
            value1 += CodedOutputStreamMicro.computeInt32Size(16, this.value16);
        }
        if (this.hasValue17) {
            value1 += CodedOutputStreamMicro.computeInt32Size(17, this.value17);
        }
        if (this.hasTournamentsPlayed) {
            value1 += CodedOutputStreamMicro.computeInt32Size(18, this.tournamentsPlayed);
        }
        if (this.hasTournamentsWon) {
            value1 += CodedOutputStreamMicro.computeInt32Size(19, this.tournamentsWon);
        }
        // Stores the total for getCachedSize. Callers that frame this message by length rely on
        // this value matching what writeTo then emits.
        this.cachedSize = value1;
        return value1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            // Each tag is field number × 8 + wire type. Fields 1–8 and 11–19 use wire type 0
            // (varint), so field 3 arrives as 24 and field 19 as 152.
            int readTag = codedInputStreamMicro.readTag();
            switch (readTag) {
                // A tag of 0 signals that the input has ended.
                case 0:
                    return this;
                case 8: {
                    int readInt32 = codedInputStreamMicro.readInt32();
                    this.hasValue1 = true;
                    // A field that appears more than once is overwritten each time, so its last
                    // occurrence wins.
                    this.value1 = readInt32;
                    break;
                }
                case 16: {
                    int readInt322 = codedInputStreamMicro.readInt32();
                    this.hasValue2 = true;
                    this.value2 = readInt322;
                    break;
                }
                case 24: {
                    int readInt323 = codedInputStreamMicro.readInt32();
                    this.hasGamesPlayed = true;
                    this.gamesPlayed = readInt323;
                    break;
                }
                case 32: {
                    int readInt324 = codedInputStreamMicro.readInt32();
                    this.hasGamesWon = true;
                    this.gamesWon = readInt324;
                    break;
                }
                case 40: {
                    int readInt325 = codedInputStreamMicro.readInt32();
                    this.hasGamesLost = true;
                    this.gamesLost = readInt325;
                    break;
                }
                case 48: {
                    int readInt326 = codedInputStreamMicro.readInt32();
                    this.hasGamesDrawn = true;
                    this.gamesDrawn = readInt326;
                    break;
                }
                case 56: {
                    int readInt327 = codedInputStreamMicro.readInt32();
                    this.hasValue7 = true;
                    this.value7 = readInt327;
                    break;
                }
                case 64: {
                    int readInt328 = codedInputStreamMicro.readInt32();
                    this.hasValue8 = true;
                    this.value8 = readInt328;
                    break;
                }
                case 72: {
                    long readInt64 = codedInputStreamMicro.readInt64();
                    this.hasValue9 = true;
                    this.value9 = readInt64;
                    break;
                }
                // 82 is field 10 with wire type 2, the length-prefixed string.
                case 82: {
                    String readString = codedInputStreamMicro.readString();
                    this.hasValue10 = true;
                    this.value10 = readString;
                    break;
                }
                case 88: {
                    int readInt329 = codedInputStreamMicro.readInt32();
                    this.hasValue11 = true;
                    this.value11 = readInt329;
                    break;
                }
                case 96: {
                    int readInt3210 = codedInputStreamMicro.readInt32();
                    this.hasValue12 = true;
                    this.value12 = readInt3210;
                    break;
                }
                case 104: {
                    int readInt3211 = codedInputStreamMicro.readInt32();
                    this.hasValue13 = true;
                    this.value13 = readInt3211;
                    break;
                }
                case 112: {
                    int readInt3212 = codedInputStreamMicro.readInt32();
                    this.hasValue14 = true;
                    this.value14 = readInt3212;
                    break;
                }
                case 120: {
                    int readInt3213 = codedInputStreamMicro.readInt32();
                    this.hasValue15 = true;
                    this.value15 = readInt3213;
                    break;
                }
                // 128 is field 16 with wire type 0, the first tag that needs two bytes on the
                // wire.
                case 128: {
                    int readInt3214 = codedInputStreamMicro.readInt32();
                    this.hasValue16 = true;
                    this.value16 = readInt3214;
                    break;
                }
                case 136: {
                    int readInt3215 = codedInputStreamMicro.readInt32();
                    this.hasValue17 = true;
                    this.value17 = readInt3215;
                    break;
                }
                case 144: {
                    int readInt3216 = codedInputStreamMicro.readInt32();
                    this.hasTournamentsPlayed = true;
                    this.tournamentsPlayed = readInt3216;
                    break;
                }
                case 152: {
                    int readInt3217 = codedInputStreamMicro.readInt32();
                    this.hasTournamentsWon = true;
                    this.tournamentsWon = readInt3217;
                    break;
                }
                default:
                    // Unrecognised tags, including a known field number arriving with an
                    // unexpected wire type, go to parseUnknownField. Parsing continues while it
                    // returns true and stops, returning this message, when it returns false.
                    if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasValue1) {
            codedOutputStreamMicro.writeInt32(1, this.value1);
        }
        if (this.hasValue2) {
            codedOutputStreamMicro.writeInt32(2, this.value2);
        }
        if (this.hasGamesPlayed) {
            codedOutputStreamMicro.writeInt32(3, this.gamesPlayed);
        }
        if (this.hasGamesWon) {
            codedOutputStreamMicro.writeInt32(4, this.gamesWon);
        }
        if (this.hasGamesLost) {
            codedOutputStreamMicro.writeInt32(5, this.gamesLost);
        }
        if (this.hasGamesDrawn) {
            codedOutputStreamMicro.writeInt32(6, this.gamesDrawn);
        }
        if (this.hasValue7) {
            codedOutputStreamMicro.writeInt32(7, this.value7);
        }
        if (this.hasValue8) {
            codedOutputStreamMicro.writeInt32(8, this.value8);
        }
        if (this.hasValue9) {
            codedOutputStreamMicro.writeInt64(9, this.value9);
        }
        if (this.hasValue10) {
            codedOutputStreamMicro.writeString(10, this.value10);
        }
        if (this.hasValue11) {
            codedOutputStreamMicro.writeInt32(11, this.value11);
        }
        if (this.hasValue12) {
            codedOutputStreamMicro.writeInt32(12, this.value12);
        }
        if (this.hasValue13) {
            codedOutputStreamMicro.writeInt32(13, this.value13);
        }
        if (this.hasValue14) {
            codedOutputStreamMicro.writeInt32(14, this.value14);
        }
        if (this.hasValue15) {
            codedOutputStreamMicro.writeInt32(15, this.value15);
        }
        if (this.hasValue16) {
            codedOutputStreamMicro.writeInt32(16, this.value16);
        }
        if (this.hasValue17) {
            codedOutputStreamMicro.writeInt32(17, this.value17);
        }
        if (this.hasTournamentsPlayed) {
            codedOutputStreamMicro.writeInt32(18, this.tournamentsPlayed);
        }
        if (this.hasTournamentsWon) {
            codedOutputStreamMicro.writeInt32(19, this.tournamentsWon);
        }
    }
}
