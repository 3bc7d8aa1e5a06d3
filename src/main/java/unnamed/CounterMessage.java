/*
 * Protobuf micro message with three optional integer fields, each sized, written and read only
 * together with its has-flag. getSerializedSize and writeTo visit the fields in the same order, 1
 * to 3, so the cached size matches the bytes written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CounterMessage extends MessageMicro {
  public int cachedSizeValue = -1;
  public int first = 0;
  public long second = 0L;
  public int third = 0;
  public boolean hasCount;
  public boolean hasTimestamp;
  public boolean hasTag;

  @Override
  public final int getCachedSize() {
    // cachedSizeValue starts at -1, so the first call computes it; changing a field does not reset
    // it, so later calls return the size from the last getSerializedSize call.
    if (cachedSizeValue < 0) {
      getSerializedSize();
    }
    return cachedSizeValue;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasCount) {
      size += CodedOutputStreamMicro.computeInt32Size(1, first);
    }
    if (hasTimestamp) {
      size += CodedOutputStreamMicro.computeInt64Size(2, second);
    }
    if (hasTag) {
      size += CodedOutputStreamMicro.computeInt32Size(3, third);
    }
    cachedSizeValue = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      }
      // A tag is the field number times 8 plus the wire type, so 8, 16 and 24 are fields 1, 2 and
      // 3 as varints; a repeated field overwrites the earlier value.
      if (tag == 8) {
        first = input.readInt32();
        hasCount = true;
      } else if (tag == 16) {
        second = input.readInt64();
        hasTimestamp = true;
      } else if (tag == 24) {
        third = input.readInt32();
        hasTag = true;
      } else if (!parseUnknownField(input, tag)) {
        return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasCount) {
      output.writeInt32(1, first);
    }
    if (hasTimestamp) {
      output.writeInt64(2, second);
    }
    if (hasTag) {
      output.writeInt32(3, third);
    }
  }
}
