package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedValuesMessage extends MessageMicro {
  public boolean hasUserId;
  public long userId = 0L;
  public boolean hasName;
  public String name = "";
  public boolean hasTimestamp;
  public long timestamp = 0L;
  public List<Long> values = Collections.emptyList();
  public int memoizedSize = -1;

  @Override
  public final int getCachedSize() { if (memoizedSize < 0) getSerializedSize();return memoizedSize; }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasUserId) size += CodedOutputStreamMicro.computeInt64Size(1, userId);
    if (hasName) size += CodedOutputStreamMicro.computeStringSize(2, name);
    if (hasTimestamp) size += CodedOutputStreamMicro.computeInt64Size(3, timestamp);
    for (long element : values) {
      size += CodedOutputStreamMicro.computeInt64SizeNoTag(element);
    }
    size += 1 * values.size();
    memoizedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          long value = input.readInt64();
          this.hasUserId = true;
          this.userId = value;
          break;
        }
        case 18: {
          String value = input.readString();
          this.hasName = true;
          this.name = value;
          break;
        }
        case 24: {
          long value = input.readInt64();
          this.hasTimestamp = true;
          this.timestamp = value;
          break;
        }
        case 32: {
          long value = input.readInt64();
          if (this.values.isEmpty()) {
            this.values = new ArrayList<Long>();
          }
          this.values.add(value);
          break;
        }
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }


  @Override
  public final void writeTo(CodedOutputStreamMicro output)
      throws IOException {
    if (hasUserId) output.writeInt64(1, userId);
    if (hasName) output.writeString(2, name);
    if (hasTimestamp) output.writeInt64(3, timestamp);
    for (long element : values) {
      output.writeInt64(4, element);
    }
  }

}
