/*
 * Encodes and decodes a protobuf micro message with scalar fields 1 to 9 and 11 to 22, a nested
 * message in field 4 and repeated messages in fields 8 and 17. Each optional scalar has a
 * has-flag. mergeFrom sets the flag when it reads the field. getSerializedSize and writeTo count
 * and write only flagged fields, so a flagged field that holds its default is still sent.
 * getSerializedSize stores its total in cachedSize, which getCachedSize reuses. The three methods
 * must list the same fields with the same numbers and wire types, so a field added to one needs
 * matching changes in the other two.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DetailsMessage extends MessageMicro {
    /**
     * -1 means the size has not been computed. Only getSerializedSize refreshes it, so after
     * changing a field call getSerializedSize again, or getCachedSize returns the old length.
     */
    public int cachedSize = -1;
    public long timestamp = 0L;
    public String title = "";
    public String description = "";
    public ItemsMessage details = null;
    public int count = 0;
    public int limit = 0;
    public boolean enabled = false;
    /**
     * Starts as the shared immutable empty list, and mergeFrom swaps in an ArrayList before the
     * first add. Code that appends directly must do the same, or add throws
     * UnsupportedOperationException.
     */
    public List<SeatInfo> items = Collections.emptyList();
    public boolean active = false;
    public int priority = 0;
    public int level = 0;
    public int rank = 0;
    public String label = "";
    /**
     * The fields from here on take Java's defaults (false or 0) instead of explicit initial
     * values.
     */
    public boolean flag;
    public long duration;
    public List<GameParameter> entries = Collections.emptyList();
    public long size;
    public int width;
    public int height;
    public boolean visible;
    public long offset;
    /**
     * A has-flag records that a value was read or set. Setting a value without its flag leaves it
     * out of both the size and the output.
     */
    public boolean hasTimestamp;
    public boolean hasTitle;
    public boolean hasDescription;
    public boolean hasDetails;
    public boolean hasCount;
    public boolean hasLimit;
    public boolean hasEnabled;
    public boolean hasActive;
    public boolean hasPriority;
    public boolean hasLevel;
    public boolean hasRank;
    public boolean hasLabel;
    public boolean hasFlag;
    public boolean hasDuration;
    public boolean hasSize;
    public boolean hasWidth;
    public boolean hasHeight;
    public boolean hasVisible;
    public boolean hasOffset;

    @Override
    public final int getCachedSize() {
        // A computed size of 0 for an empty message is kept, because only a negative value counts
        // as unset.
        if (this.cachedSize < 0)
            getSerializedSize();
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasTimestamp)
            size += CodedOutputStreamMicro.computeInt64Size(1, timestamp);
        if (hasTitle)
            size += CodedOutputStreamMicro.computeStringSize(2, title);
        if (hasDescription)
            size += CodedOutputStreamMicro.computeStringSize(3, description);
        if (hasDetails)
            size += CodedOutputStreamMicro.computeMessageSize(4, details);
        if (hasCount)
            size += CodedOutputStreamMicro.computeInt32Size(5, count);
        if (hasLimit)
            size += CodedOutputStreamMicro.computeInt32Size(6, limit);
        if (hasEnabled)
            size += CodedOutputStreamMicro.computeBoolSize(7, enabled);
        // Repeated fields have no has-flag: every element counts, and an empty list adds nothing.
        for (SeatInfo seat_info : items) {
            size += CodedOutputStreamMicro.computeMessageSize(8, seat_info);
        }
        if (hasActive)
            size += CodedOutputStreamMicro.computeBoolSize(9, active);
        // Field 10 is neither counted nor read here, so an incoming field 10 goes to
        // parseUnknownField.
        if (hasPriority)
            size += CodedOutputStreamMicro.computeInt32Size(11, priority);
        if (hasLevel)
            size += CodedOutputStreamMicro.computeInt32Size(12, level);
        if (hasRank)
            size += CodedOutputStreamMicro.computeInt32Size(13, rank);
        if (hasLabel)
            size += CodedOutputStreamMicro.computeStringSize(14, label);
        if (hasFlag)
            size += CodedOutputStreamMicro.computeBoolSize(15, flag);
        if (hasDuration)
            size += CodedOutputStreamMicro.computeInt64Size(16, duration);
        for (GameParameter game_parameter : entries) {
            size += CodedOutputStreamMicro.computeMessageSize(17, game_parameter);
        }
        if (hasSize)
            size += CodedOutputStreamMicro.computeInt64Size(18, this.size);
        if (hasWidth)
            size += CodedOutputStreamMicro.computeInt32Size(19, width);
        if (hasHeight)
            size += CodedOutputStreamMicro.computeInt32Size(20, height);
        if (hasVisible)
            size += CodedOutputStreamMicro.computeBoolSize(21, visible);
        if (hasOffset)
            size += CodedOutputStreamMicro.computeInt64Size(22, offset);
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro inputStream) throws IOException {
        // Reads tag by tag until the input ends or an unknown field cannot be skipped. Scalar
        // fields overwrite earlier values and repeated fields append.
        while (true) {
            final int tag;
            switch (tag = inputStream.readTag()) {
                // Tag 0 means the input has ended.
                case 0: {
                    return this;
                }
                // A tag is the field number times 8 plus the wire type. So 8 is field 1 as a
                // varint, and 18 is field 2 length-delimited (2·8+2).
                case 8: {
                    timestamp = inputStream.readInt64();
                    hasTimestamp = true;
                    break;
                }
                case 18: {
                    title = inputStream.readString();
                    hasTitle = true;
                    break;
                }
                case 26: {
                    description = inputStream.readString();
                    hasDescription = true;
                    break;
                }
                case 34: {
                    // A new ItemsMessage is built each time, so a second field 4 replaces the
                    // first instead of merging into it.
                    ItemsMessage details = new ItemsMessage();
                    inputStream.readMessage(details);
                    this.details = details;
                    hasDetails = true;
                    break;
                }
                case 40: {
                    count = inputStream.readInt32();
                    hasCount = true;
                    break;
                }
                case 48: {
                    limit = inputStream.readInt32();
                    hasLimit = true;
                    break;
                }
                case 56: {
                    enabled = inputStream.readBool();
                    hasEnabled = true;
                    break;
                }
                case 66: {
                    // Every SeatInfo field is set to its default, with cachedSize at -1, before
                    // the element is parsed into it.
                    SeatInfo seat_info = new SeatInfo();
                    seat_info.placeNumber = 0;
                    seat_info.player = null;
                    seat_info.sitOut = false;
                    seat_info.ready = false;
                    seat_info.parameters = Collections.emptyList();
                    seat_info.visible = false;
                    seat_info.selected = false;
                    seat_info.cachedSize = -1;
                    inputStream.readMessage(seat_info);
                    // Replaces the immutable empty list only before the first add; later elements
                    // go into the same ArrayList.
                    if (items.isEmpty()) {
                        items = new ArrayList<>();
                    }
                    items.add(seat_info);
                    break;
                }
                case 72: {
                    active = inputStream.readBool();
                    hasActive = true;
                    break;
                }
                case 88: {
                    priority = inputStream.readInt32();
                    hasPriority = true;
                    break;
                }
                case 96: {
                    level = inputStream.readInt32();
                    hasLevel = true;
                    break;
                }
                case 104: {
                    rank = inputStream.readInt32();
                    hasRank = true;
                    break;
                }
                case 114: {
                    label = inputStream.readString();
                    hasLabel = true;
                    break;
                }
                case 120: {
                    flag = inputStream.readBool();
                    hasFlag = true;
                    break;
                }
                // From field 16 on, tags exceed 127 and take two varint bytes: 128 is 16·8+0.
                case 128: {
                    duration = inputStream.readInt64();
                    hasDuration = true;
                    break;
                }
                // 138 is field 17 with wire type 2. The element is built by
                // BuilderUtil.readGameParameter.
                case 138: {
                    GameParameter game_parameter = BuilderUtil.readGameParameter(inputStream);
                    if (entries.isEmpty()) {
                        entries = new ArrayList<>();
                    }
                    entries.add(game_parameter);
                    break;
                }
                case 144: {
                    size = inputStream.readInt64();
                    hasSize = true;
                    break;
                }
                case 152: {
                    width = inputStream.readInt32();
                    hasWidth = true;
                    break;
                }
                case 160: {
                    height = inputStream.readInt32();
                    hasHeight = true;
                    break;
                }
                case 168: {
                    visible = inputStream.readBool();
                    hasVisible = true;
                    break;
                }
                case 176: {
                    offset = inputStream.readInt64();
                    hasOffset = true;
                    break;
                }
                default: {
                    // When parseUnknownField returns false, parsing stops and the message is
                    // returned with whatever was read so far.
                    if (parseUnknownField(inputStream, tag))
                        continue;
                    return this;
                }
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro outputStream) throws IOException {
        // Writes fields in ascending field number, with the same numbers and conditions that
        // getSerializedSize counts.
        if (hasTimestamp)
            outputStream.writeInt64(1, timestamp);
        if (hasTitle)
            outputStream.writeString(2, title);
        if (hasDescription)
            outputStream.writeString(3, description);
        if (hasDetails)
            outputStream.writeMessage(4, details);
        if (hasCount)
            outputStream.writeInt32(5, count);
        if (hasLimit)
            outputStream.writeInt32(6, limit);
        if (hasEnabled)
            outputStream.writeBool(7, enabled);
        for (SeatInfo seat_info : items) {
            outputStream.writeMessage(8, seat_info);
        }
        if (hasActive)
            outputStream.writeBool(9, active);
        if (hasPriority)
            outputStream.writeInt32(11, priority);
        if (hasLevel)
            outputStream.writeInt32(12, level);
        if (hasRank)
            outputStream.writeInt32(13, rank);
        if (hasLabel)
            outputStream.writeString(14, label);
        if (hasFlag)
            outputStream.writeBool(15, flag);
        if (hasDuration)
            outputStream.writeInt64(16, duration);
        for (GameParameter game_parameter : entries) {
            outputStream.writeMessage(17, game_parameter);
        }
        if (hasSize)
            outputStream.writeInt64(18, size);
        if (hasWidth)
            outputStream.writeInt32(19, width);
        if (hasHeight)
            outputStream.writeInt32(20, height);
        if (hasVisible)
            outputStream.writeBool(21, visible);
        if (hasOffset)
            outputStream.writeInt64(22, offset);
    }
}
