/*
 * Carries a request of four optional fields and converts it to and from the protobuf wire format.
 * Each value counts only when its has-flag is true: getSerializedSize and writeTo both skip
 * unflagged fields, and mergeFrom sets the flag beside every value it reads. getSerializedSize
 * stores its result in cachedSize, which getCachedSize reuses, so after changing a field call
 * getSerializedSize again before relying on the cached size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Micro protobuf message with two int64 fields, a bool and a string, each guarded by a has-flag.
 */
public final class TournamentRequest extends MessageMicro {

  public boolean hasTimestamp;
  public long timestamp;

  public boolean hasCount;
  public long count;

  public boolean hasFlag;
  public boolean flag;

  public boolean hasLabel;
  public String label;

  public int cachedSize;

  public TournamentRequest() {
    this.timestamp = 0L;
    this.count = 0L;
    this.flag = false;
    this.label = "";
    // -1 marks the cached size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final int getCachedSize() {
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    // Example: timestamp 5 costs one tag byte and one varint byte, 2 in all; a negative value
    // takes a 10-byte varint, 11 in all.
    if (hasTimestamp) { size += CodedOutputStreamMicro.computeInt64Size(1, timestamp); }
    if (hasCount) { size += CodedOutputStreamMicro.computeInt64Size(2, count); }
    if (hasFlag) { size += CodedOutputStreamMicro.computeBoolSize(3, flag); }
    // A string costs its tag, a length varint and its UTF-8 bytes: "ab" gives 1 + 1 + 2 = 4.
    if (hasLabel) { size += CodedOutputStreamMicro.computeStringSize(4, label); }
    return (cachedSize = size);
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
    for (;;) {
      int tag = in.readTag();
      // Tag 0 means the input ended; fields not seen keep the values they had, so parsing merges
      // into the current contents.
      if (tag == 0) { return this; }
      // Tags are field number times 8 plus wire type: 8, 16 and 24 are varints for fields 1 to 3,
      // and 34 is field 4 length-delimited.
      if (tag == 8) {
        long value = in.readInt64();
        hasTimestamp = true;
        timestamp = value;
        continue;
      }
      if (tag == 16) {
        long value = in.readInt64();
        hasCount = true;
        count = value;
        continue;
      }
      if (tag == 24) {
        boolean value = in.readBool();
        hasFlag = true;
        flag = value;
        continue;
      }
      if (tag == 34) {
        String value = in.readString();
        hasLabel = true;
        label = value;
        continue;
      }
      // Unknown tags are skipped; the loop stops when skipping fails.
      if (!parseUnknownField(in, tag)) {
        break;
      }
    }
    return this;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    // Only fields marked present are written, which keeps the output in line with
    // getSerializedSize.
    if (hasTimestamp) { out.writeInt64(1, timestamp); }
    if (hasCount) { out.writeInt64(2, count); }
    if (hasFlag) { out.writeBool(3, flag); }
    if (hasLabel) { out.writeString(4, label); }
  }
}
