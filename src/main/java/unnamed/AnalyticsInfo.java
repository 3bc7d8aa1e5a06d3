/*
 * Holds eight optional strings and converts them to and from the protobuf wire format through the
 * micro runtime. mergeFrom reads tags until the stream ends, storing each matching value and
 * setting its has-flag. writeTo emits the flagged fields in ascending field order.
 * getSerializedSize computes the same byte total and stores it in cachedSize, which getCachedSize
 * hands back. Callers set a value together with its flag before writing, and must recompute the
 * size after any change, because nothing here resets the cache.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Micro protobuf message with eight optional string fields, numbered 1 to 8. A field is written
 * and counted only when its has-flag is set, so an empty string with the flag set is still
 * sent. Both mode branches in every method do the same thing, so mode changes nothing here.
 */
public final class AnalyticsInfo extends MessageMicro {
    /**
     * Fixed at construction; each method switches on it, with 0 as one branch and every other
     * value going to the default branch.
     */
    public final int mode;
    /**
     * Set by mergeFrom or by callers; while it is false, manufacturer is neither counted nor
     * written, even when the string is non-empty.
     */
    public boolean hasManufacturer;
    public String manufacturer;
    public boolean hasModel;
    public String model;
    public boolean hasOsVersion;
    public String osVersion;
    public boolean hasAppVersion;
    public String appVersion;
    public boolean hasLocale;
    public String locale;
    /**
     * field6 to field8 use the same flag-and-value pattern as the named fields, on field numbers
     * 6, 7 and 8.
     */
    public boolean hasField6;
    public String field6;
    public boolean hasField7;
    public String field7;
    public boolean hasField8;
    public String field8;
    /**
     * -1 means the size has not been computed yet. getSerializedSize overwrites it with the byte
     * count, and no setter or parser resets it, so it can lag behind later field changes.
     */
    public int cachedSize;

    public AnalyticsInfo(int mode) {
        super();
        this.mode = mode;
        // Every string starts empty rather than null, so code reading an unflagged field gets ""
        // instead of a NullPointerException.
        this.manufacturer = "";
        this.model = "";
        this.osVersion = "";
        this.appVersion = "";
        this.locale = "";
        this.field6 = "";
        this.field7 = "";
        this.field8 = "";
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        switch(this.mode) {
            case 0: {
                // Computes lazily: only a call made while cachedSize is still -1 runs
                // getSerializedSize, which stores the result; later calls return the stored value
                // without recomputing.
                if (this.cachedSize < 0) {
                    this.getSerializedSize();
                }

                return this.cachedSize;
            }
            default: {
                if(this.cachedSize < 0) {
                    this.getSerializedSize();
                }

                return this.cachedSize;
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        // Recomputes from scratch on every call and never reads the cached value.
        switch (this.mode) {
            case 0: {
                // The running total starts at zero, so a message with no flags set sizes to 0
                // bytes and writeTo emits nothing for it.
                int serializedSize = 0;

                if(this.hasManufacturer) {
                    // computeStringSize counts the tag varint, the length varint and the UTF-8
                    // bytes; field 1 holding "abc" gives 1 + 1 + 3 = 5 bytes. The "0 +" form
                    // equals adding to the zero start.
                    serializedSize = 0 + CodedOutputStreamMicro.computeStringSize(1, this.manufacturer);
                }

                if(this.hasModel) {
                    serializedSize += CodedOutputStreamMicro.computeStringSize(2, this.model);
                }

                if(this.hasOsVersion) {
                    serializedSize += CodedOutputStreamMicro.computeStringSize(3, this.osVersion);
                }

                if(this.hasAppVersion) {
                    serializedSize += CodedOutputStreamMicro.computeStringSize(4, this.appVersion);
                }

                if(this.hasLocale) {
                    serializedSize += CodedOutputStreamMicro.computeStringSize(5, this.locale);
                }

                if(this.hasField6) {
                    serializedSize += CodedOutputStreamMicro.computeStringSize(6, this.field6);
                }

                if(this.hasField7) {
                    serializedSize += CodedOutputStreamMicro.computeStringSize(7, this.field7);
                }

                if(this.hasField8) {
                    serializedSize += CodedOutputStreamMicro.computeStringSize(8, this.field8);
                }

                // getCachedSize relies on the total being stored here; the flags and field numbers
                // checked above must match writeTo, or the reported size will disagree with the
                // bytes written.
                this.cachedSize = serializedSize;
                return serializedSize;
            }
            default: {
                // Same computation as the mode 0 branch; a change to one branch has to be copied
                // to the other to keep the modes alike.
                int serializedSize = 0;

                if(this.hasManufacturer) {
                    serializedSize = 0 + CodedOutputStreamMicro.computeStringSize(1, this.manufacturer);
                }

                if(this.hasModel) {
                    serializedSize += CodedOutputStreamMicro.computeStringSize(2, this.model);
                }

                if(this.hasOsVersion) {
                    serializedSize += CodedOutputStreamMicro.computeStringSize(3, this.osVersion);
                }

                if(this.hasAppVersion) {
                    serializedSize += CodedOutputStreamMicro.computeStringSize(4, this.appVersion);
                }

                if(this.hasLocale) {
                    serializedSize += CodedOutputStreamMicro.computeStringSize(5, this.locale);
                }

                if(this.hasField6) {
                    serializedSize += CodedOutputStreamMicro.computeStringSize(6, this.field6);
                }

                if(this.hasField7) {
                    serializedSize += CodedOutputStreamMicro.computeStringSize(7, this.field7);
                }

                if(this.hasField8) {
                    serializedSize += CodedOutputStreamMicro.computeStringSize(8, this.field8);
                }

                this.cachedSize = serializedSize;
                return serializedSize;
            }
        }

    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // An IOException from the stream, for example on truncated data, leaves in place any
        // fields already assigned before the failure.
        switch (this.mode) {
            case 0: {
                while(true) {
                    // readTag returns 0 at the end of the input, which ends the merge with the
                    // fields read so far.
                    int tag = input.readTag();
                    if(tag == 0) {
                        return this;
                    }

                    // Each tag is the field number shifted left by three and ORed with wire type 2
                    // for length-delimited data: field 1 gives 8 | 2 = 10, and field 8 gives 64 |
                    // 2 = 66.
                    if(tag == 10) {
                        String value = input.readString();
                        this.hasManufacturer = true;
                        this.manufacturer = value;
                        // A field that appears twice keeps the later value. Fields already set on
                        // this object but absent from the input keep their old values, since
                        // merging never clears them.
                        continue;
                    }

                    if(tag == 18) {
                        String value = input.readString();
                        this.hasModel = true;
                        this.model = value;
                        continue;
                    }

                    if(tag == 26) {
                        String value = input.readString();
                        this.hasOsVersion = true;
                        this.osVersion = value;
                        continue;
                    }

                    if(tag == 34) {
                        String value = input.readString();
                        this.hasAppVersion = true;
                        this.appVersion = value;
                        continue;
                    }

                    if(tag == 42) {
                        String value = input.readString();
                        this.hasLocale = true;
                        this.locale = value;
                        continue;
                    }

                    if(tag == 50) {
                        String value = input.readString();
                        this.hasField6 = true;
                        this.field6 = value;
                        continue;
                    }

                    if(tag == 58) {
                        String value = input.readString();
                        this.hasField7 = true;
                        this.field7 = value;
                        continue;
                    }

                    if(tag == 66) {
                        String value = input.readString();
                        this.hasField8 = true;
                        this.field8 = value;
                        continue;
                    }

                    // Any other tag goes to parseUnknownField; when that returns false the loop
                    // stops, and the partly merged message is returned.
                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }
                }

                return this;

            }
            default: {
                // Same tag handling as the mode 0 branch, so a change to either branch needs the
                // same change in the other.
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }

                    if (tag == 10) {
                        String readString = input.readString();
                        this.hasManufacturer = true;
                        this.manufacturer = readString;
                        continue;
                    }

                    if (tag == 18) {
                        String readString = input.readString();
                        this.hasModel = true;
                        this.model = readString;
                        continue;
                    }

                    if (tag == 26) {
                        String readString = input.readString();
                        this.hasOsVersion = true;
                        this.osVersion = readString;
                        continue;
                    }

                    if (tag == 34) {
                        String readString = input.readString();
                        this.hasAppVersion = true;
                        this.appVersion = readString;
                        continue;
                    }

                    if (tag == 42) {
                        String readString = input.readString();
                        this.hasLocale = true;
                        this.locale = readString;
                        continue;
                    }

                    if (tag == 50) {
                        String readString = input.readString();
                        this.hasField6 = true;
                        this.field6 = readString;
                        continue;
                    }

                    if (tag == 58) {
                        String readString = input.readString();
                        this.hasField7 = true;
                        this.field7 = readString;
                        continue;
                    }

                    if (tag == 66) {
                        String readString = input.readString();
                        this.hasField8 = true;
                        this.field8 = readString;
                        continue;
                    }

                    if (!this.parseUnknownField(input, tag)) {
                        break;
                    }
                }

                return this;
            }
        }

    }

    @Override
    public final void writeTo(CodedOutputStreamMicro cosm) throws IOException {
        // writeTo neither reads nor refreshes cachedSize, so a caller that needs the size must
        // call getSerializedSize itself.
        switch (this.mode) {
            case 0: {
                // Fields go out in ascending number order, each guarded by its has-flag, so a
                // flagged empty string still writes its tag and a zero length.
                if (this.hasManufacturer) {
                    cosm.writeString(1, this.manufacturer);
                }

                if (this.hasModel) {
                    cosm.writeString(2, this.model);
                }

                if (this.hasOsVersion) {
                    cosm.writeString(3, this.osVersion);
                }

                if (this.hasAppVersion) {
                    cosm.writeString(4, this.appVersion);
                }

                if (this.hasLocale) {
                    cosm.writeString(5, this.locale);
                }

                if (this.hasField6) {
                    cosm.writeString(6, this.field6);
                }

                if (this.hasField7) {
                    cosm.writeString(7, this.field7);
                }

                if (this.hasField8) {
                    cosm.writeString(8, this.field8);
                }

                return;
            }
            default: {
                // Mirrors the mode 0 branch field for field.
                if (this.hasManufacturer) {
                    cosm.writeString(1, this.manufacturer);
                }

                if (this.hasModel) {
                    cosm.writeString(2, this.model);
                }

                if (this.hasOsVersion) {
                    cosm.writeString(3, this.osVersion);
                }

                if (this.hasAppVersion) {
                    cosm.writeString(4, this.appVersion);
                }

                if (this.hasLocale) {
                    cosm.writeString(5, this.locale);
                }

                if (this.hasField6) {
                    cosm.writeString(6, this.field6);
                }

                if (this.hasField7) {
                    cosm.writeString(7, this.field7);
                }

                if (this.hasField8) {
                    cosm.writeString(8, this.field8);
                }

                return;
            }
        }


    }
}
