/*
 * Protocol buffer message with five optional fields, each paired with a has flag that decides
 * whether the field is sized and written, and records that it was read. mergeFrom reads tags until
 * end of input. getSerializedSize sums the present fields in field order and caches the total, and
 * writeTo emits them in that same order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class VersionMessage extends MessageMicro {

  /**
   * -1 marks the size as not yet computed; it is not reset when fields change, so call
   * getSerializedSize again after edits.
   */
  public int cachedSize = -1;

  // optional .MessageBlob nested = 1;
  public boolean hasNested;
  public MessageBlob nested;

  // optional string name = 2;
  public boolean hasName;
  public String name;

  // optional int64 timestamp = 3;
  public boolean hasTimestamp;
  public long timestamp;

  // optional int32 count = 4 and optional string label = 5;
  public boolean hasCount;
  public int count;

  public boolean hasLabel;
  public String label;

  @Override
  public final int getCachedSize() {
    if (cachedSize < 0) {
      // getSerializedSize sets cachedSize
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasNested) {
      size += CodedOutputStreamMicro
        .computeMessageSize(1, nested);
    }
    if (hasName) {
      size += CodedOutputStreamMicro
        .computeStringSize(2, name);
    }
    if (hasTimestamp) {
      size += CodedOutputStreamMicro
        .computeInt64Size(3, timestamp);
    }
    if (hasCount) {
      size += CodedOutputStreamMicro
        .computeInt32Size(4, count);
    }
    if (hasLabel) {
        size += CodedOutputStreamMicro.computeStringSize(5, label);
    }
    cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(
      final CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      // Each tag is the field number times eight plus the wire type: 10 is field 1
      // length-delimited, 24 is field 3 varint, and 42 is field 5 length-delimited.
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognized tags are skipped, and a false result ends the parse, returning what was
          // read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // A repeated field 1 builds a fresh MessageBlob, so the last occurrence replaces earlier
          // ones instead of merging with them; the scalar fields follow the same last-wins rule.
          MessageBlob value = new MessageBlob(1, false);
          input.readMessage(value);
          hasNested = true;
          nested = value;
          break;
        }
        case 18: {
          String value = input.readString();
          hasName = true;
          name = value;
          break;
        }
        case 24: {
          long value = input.readInt64();
          hasTimestamp = true;
          timestamp = value;
          break;
        }
        case 32: {
          int value = input.readInt32();
          hasCount = true;
          count = value;
          break;
        }
        case 42: {
            String value = input.readString();
            hasLabel = true;
            label = value;
            break;
        }
      }
    }
  }

  @Override
  public final void writeTo(final CodedOutputStreamMicro output)
      throws IOException {
    if (hasNested) {
      output.writeMessage(1, nested);
    }
    if (hasName) {
      output.writeString(2, name);
    }
    if (hasTimestamp) {
      output.writeInt64(3, timestamp);
    }
    if (hasCount) {
      output.writeInt32(4, count);
    }
    if (hasLabel) {
        output.writeString(5, label);
    }
  }

}
