/*
 * Protobuf micro message with eighteen fields: eight strings, integer and long values, two
 * booleans, two single sub-messages and one repeated sub-message list. Each single field is sized
 * and written only when its has-flag is set, while the items list is always walked and needs no
 * flag. getSerializedSize and writeTo visit fields in the same order, 1 to 18, so the cached size
 * matches the bytes written. mergeFrom reads tag by tag until end of input, setting values and
 * flags and appending to items.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage3 extends MessageMicro {
  public int cachedSizeValue = -1;
  public int count = 0;
  public boolean enabled = false;
  public String description = "";
  public String label = "";
  public String detail = "";
  public long startTime = 0L;
  public long endTime = 0L;
  public int level = 0;
  public NestedMessage3 nested = null;
  /**
   * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
   * add, since adding to Collections.emptyList throws UnsupportedOperationException.
   */
  public List items = Collections.emptyList();
  public String summary = "";
  public boolean active = false;
  public long timestamp = 0L;
  public String code = "";
  public String title = "";
  public ExtensionMessage extra = null;
  public String tag = "";
  public String note = "";
  public boolean hasCount;
  public boolean hasEnabled;
  public boolean hasDescription;
  public boolean hasLabel;
  public boolean hasDetail;
  public boolean hasStartTime;
  public boolean hasEndTime;
  public boolean hasLevel;
  public boolean hasNested;
  public boolean hasSummary;
  public boolean hasActive;
  public boolean hasTimestamp;
  public boolean hasCode;
  public boolean hasTitle;
  public boolean hasExtra;
  public boolean hasTag;
  public boolean hasNote;

  @Override
  public final int getCachedSize() {
    // -1 means not yet computed; getSerializedSize refreshes the cache each time it runs, and
    // setting a field does not clear it.
    if (cachedSizeValue < 0) {
      getSerializedSize();
    }
    return cachedSizeValue;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasLabel) {
      size += CodedOutputStreamMicro.computeStringSize(1, label);
    }
    if (hasDescription) {
      size += CodedOutputStreamMicro.computeStringSize(2, description);
    }
    if (hasDetail) {
      size += CodedOutputStreamMicro.computeStringSize(3, detail);
    }
    if (hasSummary) {
      size += CodedOutputStreamMicro.computeStringSize(4, summary);
    }
    if (hasCount) {
      size += CodedOutputStreamMicro.computeInt32Size(5, count);
    }
    if (hasTimestamp) {
      size += CodedOutputStreamMicro.computeInt64Size(6, timestamp);
    }
    if (hasNested) {
      size += CodedOutputStreamMicro.computeMessageSize(7, nested);
    }
    if (hasStartTime) {
      size += CodedOutputStreamMicro.computeInt64Size(8, startTime);
    }
    if (hasEndTime) {
      size += CodedOutputStreamMicro.computeInt64Size(9, endTime);
    }
    if (hasTag) {
      size += CodedOutputStreamMicro.computeStringSize(10, tag);
    }
    if (hasEnabled) {
      size += CodedOutputStreamMicro.computeBoolSize(11, enabled);
    }
    if (hasActive) {
      size += CodedOutputStreamMicro.computeBoolSize(12, active);
    }
    if (hasLevel) {
      size += CodedOutputStreamMicro.computeInt32Size(13, level);
    }
    if (hasCode) {
      size += CodedOutputStreamMicro.computeStringSize(14, code);
    }
    if (hasTitle) {
      size += CodedOutputStreamMicro.computeStringSize(15, title);
    }
    if (hasNote) {
      size += CodedOutputStreamMicro.computeStringSize(16, note);
    }
    // Each element is cast to MessageMicro, so items may only hold message objects; an empty list
    // adds nothing.
    for (Object item : items) {
      size += CodedOutputStreamMicro.computeMessageSize(17, (MessageMicro) item);
    }
    if (hasExtra) {
      size += CodedOutputStreamMicro.computeMessageSize(18, extra);
    }
    cachedSizeValue = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // A tag is the field number times 8 plus the wire type: 10 is field 1 length-delimited
      // (1*8+2), 40 is field 5 varint (5*8+0), and 138 is field 17 length-delimited (17*8+2).
      switch (tag) {
        case 0:
          return this;
        case 10:
          label = input.readString();
          hasLabel = true;
          break;
        case 18:
          description = input.readString();
          hasDescription = true;
          break;
        case 26:
          detail = input.readString();
          hasDetail = true;
          break;
        case 34:
          summary = input.readString();
          hasSummary = true;
          break;
        case 40:
          count = input.readInt32();
          hasCount = true;
          break;
        case 48:
          timestamp = input.readInt64();
          hasTimestamp = true;
          break;
        case 58:
          // A new NestedMessage3 is built for each occurrence, so a repeated field 7 replaces the
          // earlier sub-message instead of merging into it.
          NestedMessage3 nestedMessage = new NestedMessage3();
          input.readMessage(nestedMessage);
          nested = nestedMessage;
          hasNested = true;
          break;
        case 64:
          startTime = input.readInt64();
          hasStartTime = true;
          break;
        case 72:
          endTime = input.readInt64();
          hasEndTime = true;
          break;
        case 82:
          // The local tag variable shadows the field of the same name, so the string field must be
          // reached through this.
          this.tag = input.readString();
          hasTag = true;
          break;
        case 88:
          enabled = input.readBool();
          hasEnabled = true;
          break;
        case 96:
          active = input.readBool();
          hasActive = true;
          break;
        case 104:
          level = input.readInt32();
          hasLevel = true;
          break;
        case 114:
          code = input.readString();
          hasCode = true;
          break;
        case 122:
          title = input.readString();
          hasTitle = true;
          break;
        case 130:
          note = input.readString();
          hasNote = true;
          break;
        case 138:
          // Each field-17 record gets its own RepeatedMessage that is appended, so repeated
          // entries accumulate in arrival order.
          RepeatedMessage repeatedMessage = new RepeatedMessage();
          repeatedMessage.first = 0;
          repeatedMessage.second = 0;
          repeatedMessage.third = 0L;
          repeatedMessage.cachedSize = -1;
          input.readMessage(repeatedMessage);
          if (items.isEmpty()) {
            items = new ArrayList<>();
          }
          items.add(repeatedMessage);
          break;
        case 146:
          // As with field 7, each field-18 occurrence replaces extra with a freshly read
          // ExtensionMessage.
          ExtensionMessage extensionMessage = new ExtensionMessage(1);
          input.readMessage(extensionMessage);
          extra = extensionMessage;
          hasExtra = true;
          break;
        default:
          // Unrecognized tags go to parseUnknownField; when it returns false the loop ends and the
          // message read so far is returned.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Field order and flag tests mirror getSerializedSize exactly, so the size reported there
    // equals the number of bytes written here.
    if (hasLabel) {
      output.writeString(1, label);
    }
    if (hasDescription) {
      output.writeString(2, description);
    }
    if (hasDetail) {
      output.writeString(3, detail);
    }
    if (hasSummary) {
      output.writeString(4, summary);
    }
    if (hasCount) {
      output.writeInt32(5, count);
    }
    if (hasTimestamp) {
      output.writeInt64(6, timestamp);
    }
    if (hasNested) {
      output.writeMessage(7, nested);
    }
    if (hasStartTime) {
      output.writeInt64(8, startTime);
    }
    if (hasEndTime) {
      output.writeInt64(9, endTime);
    }
    // Here tag names the string field, since writeTo declares no local of that name.
    if (hasTag) {
      output.writeString(10, tag);
    }
    if (hasEnabled) {
      output.writeBool(11, enabled);
    }
    if (hasActive) {
      output.writeBool(12, active);
    }
    if (hasLevel) {
      output.writeInt32(13, level);
    }
    if (hasCode) {
      output.writeString(14, code);
    }
    if (hasTitle) {
      output.writeString(15, title);
    }
    if (hasNote) {
      output.writeString(16, note);
    }
    // Items are written after field 16 and before field 18, matching their place in the size
    // computation, with the same cast to MessageMicro.
    for (Object item : items) {
      output.writeMessage(17, (MessageMicro) item);
    }
    if (hasExtra) {
      output.writeMessage(18, extra);
    }
  }
}
