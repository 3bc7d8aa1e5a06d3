/*
 * Holds a flat protobuf-micro message of eleven optional fields, five int32, three string, two
 * bool and one int64, and converts it to and from the wire format. Each value has a has-flag; only
 * flagged fields are sized and written, and parsing sets the flag with the value. A field left at
 * its default but flagged is therefore still sent. getSerializedSize walks the fields in the same
 * order as writeTo and stores the total in cachedSize, which getCachedSize reuses. mergeFrom
 * leaves fields absent from the input unchanged.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ClientInfoMicro extends MessageMicro {
    public boolean active;
    public int build;
    public String description;
    public boolean enabled;
    public boolean hasActive;
    public boolean hasBuild;
    public boolean hasDescription;
    public boolean hasEnabled;
    public boolean hasLocale;
    public boolean hasName;
    public boolean hasOs;
    public boolean hasPlatform;
    public boolean hasTimestamp;
    public boolean hasUrl;
    public boolean hasVersion;
    public int platform;
    public String url;
    public int version;
    public String name;
    public int os;
    public long timestamp;
    public int locale;
    /**
     * -1 means the size has not been computed yet; the fields are public and changing one does not
     * reset this, so the cached size stays as it was until getSerializedSize runs again.
     */
    public int cachedSize = -1;

    /**
     * Sets every value to its default but leaves every has-flag false, so a fresh message sizes
     * and writes as zero bytes.
     */
    public ClientInfoMicro() {
        this.version = 0;
        this.platform = 0;
        this.build = 0;
        this.os = 0;
        this.locale = 0;
        this.name = "";
        this.description = "";
        this.url = "";
        this.enabled = false;
        this.active = false;
        this.timestamp = 0L;
    }

    @Override
    public final int getCachedSize() {
        // Only a negative cache triggers a recompute; a computed size of 0 is kept and reused.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each compute call covers the tag plus the encoded value; field 1 holding version 5 costs
        // one tag byte and one varint byte, two in total.
        int sizeInt32 = this.hasVersion ? CodedOutputStreamMicro.computeInt32Size(1, this.version) + 0 : 0;
        if (this.hasPlatform) {
            sizeInt32 += CodedOutputStreamMicro.computeInt32Size(2, this.platform);
        }
        if (this.hasBuild) {
            sizeInt32 += CodedOutputStreamMicro.computeInt32Size(3, this.build);
        }
        if (this.hasOs) {
            sizeInt32 += CodedOutputStreamMicro.computeInt32Size(4, this.os);
        }
        if (this.hasLocale) {
            sizeInt32 += CodedOutputStreamMicro.computeInt32Size(5, this.locale);
        }
        if (this.hasName) {
            sizeInt32 += CodedOutputStreamMicro.computeStringSize(6, this.name);
        }
        // Field numbers jump from 6 to 9 and from 10 to 15; each number must match the one used in
        // writeTo and the tag in mergeFrom, or a written message will not read back into the same
        // field.
        if (this.hasDescription) {
            sizeInt32 += CodedOutputStreamMicro.computeStringSize(9, this.description);
        }
        if (this.hasUrl) {
            sizeInt32 += CodedOutputStreamMicro.computeStringSize(10, this.url);
        }
        if (this.hasEnabled) {
            sizeInt32 += CodedOutputStreamMicro.computeBoolSize(15, this.enabled);
        }
        if (this.hasActive) {
            sizeInt32 += CodedOutputStreamMicro.computeBoolSize(16, this.active);
        }
        if (this.hasTimestamp) {
            sizeInt32 += CodedOutputStreamMicro.computeInt64Size(17, this.timestamp);
        }
        this.cachedSize = sizeInt32;
        return sizeInt32;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        // Fields may arrive in any order and more than once; a repeated field overwrites the
        // earlier value and its flag stays set.
        while (true) {
            // A tag packs the field number and wire type as number times 8 plus type, so 8 is
            // field 1 as a varint, 50 is field 6 as length-delimited and 136 is field 17 as a
            // varint.
            int tag = codedInputStreamMicro.readTag();
            switch (tag) {
                // Tag 0 marks the end of the input.
                case 0:
                    return this;
                case 8:
                    this.version = codedInputStreamMicro.readInt32();
                    this.hasVersion = true;
                    break;
                case 16:
                    this.platform = codedInputStreamMicro.readInt32();
                    this.hasPlatform = true;
                    break;
                case 24:
                    this.build = codedInputStreamMicro.readInt32();
                    this.hasBuild = true;
                    break;
                case 32:
                    this.os = codedInputStreamMicro.readInt32();
                    this.hasOs = true;
                    break;
                case 40:
                    this.locale = codedInputStreamMicro.readInt32();
                    this.hasLocale = true;
                    break;
                case 50:
                    this.name = codedInputStreamMicro.readString();
                    this.hasName = true;
                    break;
                case 74:
                    this.description = codedInputStreamMicro.readString();
                    this.hasDescription = true;
                    break;
                case 82:
                    this.url = codedInputStreamMicro.readString();
                    this.hasUrl = true;
                    break;
                case 120:
                    this.enabled = codedInputStreamMicro.readBool();
                    this.hasEnabled = true;
                    break;
                case 128:
                    this.active = codedInputStreamMicro.readBool();
                    this.hasActive = true;
                    break;
                case 136:
                    this.timestamp = codedInputStreamMicro.readInt64();
                    this.hasTimestamp = true;
                    break;
                default:
                    // Fields this message does not know are skipped; a false return stops the loop
                    // and returns the message as read so far.
                    if (!parseUnknownField(codedInputStreamMicro, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Writes fields in ascending field number, the same order used for sizing, and an unset
        // flag omits the field entirely.
        if (this.hasVersion) {
            codedOutputStreamMicro.writeInt32(1, this.version);
        }
        if (this.hasPlatform) {
            codedOutputStreamMicro.writeInt32(2, this.platform);
        }
        if (this.hasBuild) {
            codedOutputStreamMicro.writeInt32(3, this.build);
        }
        if (this.hasOs) {
            codedOutputStreamMicro.writeInt32(4, this.os);
        }
        if (this.hasLocale) {
            codedOutputStreamMicro.writeInt32(5, this.locale);
        }
        if (this.hasName) {
            codedOutputStreamMicro.writeString(6, this.name);
        }
        if (this.hasDescription) {
            codedOutputStreamMicro.writeString(9, this.description);
        }
        if (this.hasUrl) {
            codedOutputStreamMicro.writeString(10, this.url);
        }
        if (this.hasEnabled) {
            codedOutputStreamMicro.writeBool(15, this.enabled);
        }
        if (this.hasActive) {
            codedOutputStreamMicro.writeBool(16, this.active);
        }
        if (this.hasTimestamp) {
            codedOutputStreamMicro.writeInt64(17, this.timestamp);
        }
    }
}
