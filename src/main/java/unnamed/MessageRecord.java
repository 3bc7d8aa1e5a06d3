/*
 * Micro protocol-buffer message with nineteen optional fields, each paired with a has-flag that
 * alone decides whether the field is sized or written and records that it was parsed. mergeFrom
 * reads tagged values and sets each value with its flag. getSerializedSize sums the encoded sizes
 * of the flagged fields and caches the total in cachedSize. writeTo emits the flagged fields in
 * ascending field-number order, the same order the size sum uses. Some flag names do not match
 * their field: hasTimestamp guards tag_priority and hasKind guards gender.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MessageRecord extends MessageMicro
{
    /**
     * Has-flags start false and are set only by mergeFrom or by callers. A field whose flag is
     * false is neither sized nor written, whatever its value.
     */
    public boolean hasVisible;
    public boolean hasNote;
    public boolean hasStartTime;
    public boolean hasPriority;
    public boolean hasName_category;
    public boolean hasDo;
    public boolean hasName;
    public boolean hasKind;
    /**
     * Stays null until a recognised enum value is parsed. hasKind must not be true while this is
     * null, because sizing and writing both read gender.number.
     */
    public ProfileGender gender;
    public boolean hasTimestamp;
    public boolean hasDescription;
    public boolean hasUrl;
    public boolean hasDuration;
    public boolean hasSize;
    public boolean hasExtra;
    public boolean hasOffset;
    public boolean hasTitle;
    public boolean hasSubtitle;
    public boolean hasTag;
    public boolean hasLabel;
    public String name_;
    public long tag_priority;
    public String description_;
    public String url_;
    public long duration_;
    public long size_;
    public int extra_;
    public long offset_;
    public String title;
    public String subtitle_;
    public String tag;
    public String label;
    public boolean visible_;
    public String note_;
    public boolean startTime_;
    public long priority;
    public int name_category;
    public String do_;
    /**
     * -1 means not yet computed. Any value from 0 up is the byte count from the last
     * getSerializedSize call.
     */
    public int cachedSize;

    /**
     * These defaults are the usual protobuf defaults of empty strings, zeros and false, but a
     * field is written out only once its matching flag is set.
     */
    public MessageRecord() {
        this.name_ = "";
        this.tag_priority = 0L;
        this.description_ = "";
        this.url_ = "";
        this.duration_ = 0L;
        this.size_ = 0L;
        this.extra_ = 0;
        this.offset_ = 0L;
        this.title = "";
        this.subtitle_ = "";
        this.tag = "";
        this.label = "";
        this.visible_ = false;
        this.note_ = "";
        this.startTime_ = false;
        this.priority = 0L;
        this.name_category = 0;
        this.do_ = "";
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        // The size is computed on first use. Later changes to fields or flags show up here only
        // after getSerializedSize runs again, since nothing else updates cachedSize.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int n = 0;
        // Each term covers tag plus payload. For name_ = "ab" at field 1 that is 1 tag byte, 1
        // length byte and 2 data bytes, 4 in all.
        if (this.hasName) {
            n += CodedOutputStreamMicro.computeStringSize(1, this.name_);
        }
        if (this.hasKind) {
            // Sizes the enum's wire number, not its ordinal.
            n += CodedOutputStreamMicro.computeEnumSize(4, this.gender.number);
        }
        if (this.hasTimestamp) {
            // Uses int64 varint sizing, so a negative value costs ten payload bytes.
            n += CodedOutputStreamMicro.computeInt64Size(5, this.tag_priority);
        }
        if (this.hasDescription) {
            n += CodedOutputStreamMicro.computeStringSize(6, this.description_);
        }
        if (this.hasUrl) {
            n += CodedOutputStreamMicro.computeStringSize(9, this.url_);
        }
        if (this.hasDuration) {
            n += CodedOutputStreamMicro.computeInt64Size(10, this.duration_);
        }
        if (this.hasSize) {
            n += CodedOutputStreamMicro.computeInt64Size(11, this.size_);
        }
        if (this.hasExtra) {
            // Under int32 sizing, a negative value is sign-extended to ten payload bytes as well.
            n += CodedOutputStreamMicro.computeInt32Size(13, this.extra_);
        }
        if (this.hasOffset) {
            n += CodedOutputStreamMicro.computeInt64Size(14, this.offset_);
        }
        if (this.hasTitle) {
            n += CodedOutputStreamMicro.computeStringSize(15, this.title);
        }
        if (this.hasSubtitle) {
            // From field 16 up the tag needs two bytes, and the compute methods already count
            // that. For example, the bool at field 17 costs 2 + 1 = 3 bytes.
            n += CodedOutputStreamMicro.computeStringSize(16, this.subtitle_);
        }
        if (this.hasVisible) {
            n += CodedOutputStreamMicro.computeBoolSize(17, this.visible_);
        }
        if (this.hasTag) {
            n += CodedOutputStreamMicro.computeStringSize(18, this.tag);
        }
        if (this.hasLabel) {
            n += CodedOutputStreamMicro.computeStringSize(19, this.label);
        }
        if (this.hasNote) {
            n += CodedOutputStreamMicro.computeStringSize(20, this.note_);
        }
        if (this.hasStartTime) {
            n += CodedOutputStreamMicro.computeBoolSize(21, this.startTime_);
        }
        if (this.hasPriority) {
            n += CodedOutputStreamMicro.computeInt64Size(22, this.priority);
        }
        if (this.hasName_category) {
            n += CodedOutputStreamMicro.computeInt32Size(23, this.name_category);
        }
        if (this.hasDo) {
            n += CodedOutputStreamMicro.computeStringSize(24, this.do_);
        }
        return this.cachedSize = n;
    }

    /**
     * Reads tags until the input ends or an unhandled field cannot be skipped. A field seen again
     * overwrites the earlier value, so the last occurrence wins, and the method returns this.
     */
    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        do {
            // Each tag is fieldNumber * 8 + wireType. For example, 10 is field 1 with wire type 2
            // (length-delimited), 32 is field 4 with type 0 (varint), and 194 is field 24 with
            // type 2.
            final int tag = codedInputStreamMicro.readTag();
            switch (tag) {
                default:
                    // Field numbers or wire types not listed below go to parseUnknownField. When
                    // it returns false, parsing stops and the message read so far is returned.
                    if (!this.parseUnknownField(codedInputStreamMicro, tag)) {
                        return this;
                    }
                    continue;
                // readTag returns 0 at end of input, which ends the merge normally.
                case 0:
                    return this;
                case 10:
                    final String name = codedInputStreamMicro.readString();
                    // A parsed value is flagged even when it equals the default, so writeTo will
                    // emit it again.
                    this.hasName = true;
                    this.name_ = name;
                    continue;
                case 32:
                    // An enum number that fromValue does not recognise gives null and is dropped,
                    // leaving hasKind and gender as they were.
                    final ProfileGender kind = ProfileGender.fromValue(codedInputStreamMicro.readEnum());
                    if (kind != null) {
                        this.hasKind = true;
                        this.gender = kind;
                        continue;
                    }
                    continue;
                case 40:
                    final long tagPriority = codedInputStreamMicro.readInt64();
                    this.hasTimestamp = true;
                    this.tag_priority = tagPriority;
                    continue;
                case 50:
                    final String description = codedInputStreamMicro.readString();
                    this.hasDescription = true;
                    this.description_ = description;
                    continue;
                case 74:
                    final String url = codedInputStreamMicro.readString();
                    this.hasUrl = true;
                    this.url_ = url;
                    continue;
                case 80:
                    final long duration = codedInputStreamMicro.readInt64();
                    this.hasDuration = true;
                    this.duration_ = duration;
                    continue;
                case 88:
                    final long size = codedInputStreamMicro.readInt64();
                    this.hasSize = true;
                    this.size_ = size;
                    continue;
                case 104:
                    final int extra = codedInputStreamMicro.readInt32();
                    this.hasExtra = true;
                    this.extra_ = extra;
                    continue;
                case 112:
                    final long offset = codedInputStreamMicro.readInt64();
                    this.hasOffset = true;
                    this.offset_ = offset;
                    continue;
                case 122:
                    final String title = codedInputStreamMicro.readString();
                    this.hasTitle = true;
                    this.title = title;
                    continue;
                case 130:
                    final String subtitle = codedInputStreamMicro.readString();
                    this.hasSubtitle = true;
                    this.subtitle_ = subtitle;
                    continue;
                case 136:
                    final boolean visible = codedInputStreamMicro.readBool();
                    this.hasVisible = true;
                    this.visible_ = visible;
                    continue;
                case 146:
                    final String tagValue = codedInputStreamMicro.readString();
                    this.hasTag = true;
                    this.tag = tagValue;
                    continue;
                case 154:
                    final String label = codedInputStreamMicro.readString();
                    this.hasLabel = true;
                    this.label = label;
                    continue;
                case 162:
                    final String note = codedInputStreamMicro.readString();
                    this.hasNote = true;
                    this.note_ = note;
                    continue;
                case 168:
                    final boolean startTime = codedInputStreamMicro.readBool();
                    this.hasStartTime = true;
                    this.startTime_ = startTime;
                    continue;
                case 176:
                    final long priority = codedInputStreamMicro.readInt64();
                    this.hasPriority = true;
                    this.priority = priority;
                    continue;
                case 184:
                    final int nameCategory = codedInputStreamMicro.readInt32();
                    this.hasName_category = true;
                    this.name_category = nameCategory;
                    continue;
                case 194:
                    final String doValue = codedInputStreamMicro.readString();
                    this.hasDo = true;
                    this.do_ = doValue;
                    continue;
            }
        } while (true);
    }

    /**
     * Writes in the same order and under the same flags as getSerializedSize, so the bytes written
     * match the size it reports for the same state.
     */
    @Override
    public final void writeTo(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasName) {
            codedOutputStreamMicro.writeString(1, this.name_);
        }
        if (this.hasKind) {
            codedOutputStreamMicro.writeEnum(4, this.gender.number);
        }
        if (this.hasTimestamp) {
            codedOutputStreamMicro.writeInt64(5, this.tag_priority);
        }
        if (this.hasDescription) {
            codedOutputStreamMicro.writeString(6, this.description_);
        }
        if (this.hasUrl) {
            codedOutputStreamMicro.writeString(9, this.url_);
        }
        if (this.hasDuration) {
            codedOutputStreamMicro.writeInt64(10, this.duration_);
        }
        if (this.hasSize) {
            codedOutputStreamMicro.writeInt64(11, this.size_);
        }
        if (this.hasExtra) {
            codedOutputStreamMicro.writeInt32(13, this.extra_);
        }
        if (this.hasOffset) {
            codedOutputStreamMicro.writeInt64(14, this.offset_);
        }
        if (this.hasTitle) {
            codedOutputStreamMicro.writeString(15, this.title);
        }
        if (this.hasSubtitle) {
            codedOutputStreamMicro.writeString(16, this.subtitle_);
        }
        if (this.hasVisible) {
            codedOutputStreamMicro.writeBool(17, this.visible_);
        }
        if (this.hasTag) {
            codedOutputStreamMicro.writeString(18, this.tag);
        }
        if (this.hasLabel) {
            codedOutputStreamMicro.writeString(19, this.label);
        }
        if (this.hasNote) {
            codedOutputStreamMicro.writeString(20, this.note_);
        }
        if (this.hasStartTime) {
            codedOutputStreamMicro.writeBool(21, this.startTime_);
        }
        if (this.hasPriority) {
            codedOutputStreamMicro.writeInt64(22, this.priority);
        }
        if (this.hasName_category) {
            codedOutputStreamMicro.writeInt32(23, this.name_category);
        }
        if (this.hasDo) {
            codedOutputStreamMicro.writeString(24, this.do_);
        }
    }
}
