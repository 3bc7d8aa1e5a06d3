/*
 * Protocol buffer message with one optional nested field 1 holding a ProfileResultMessage. Sizing
 * and writing include that field only when hasNested is set, and parsing reads tags until end of
 * input.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SizeInfo extends MessageMicro {

  /**
   * -1 means not computed yet; getCachedSize fills it on first use, and it goes stale if nested
   * changes afterwards.
   */
  public int cachedSize = -1;

  // optional .ProfileResultMessage nested = 1;
  public boolean hasNested;
  public ProfileResultMessage nested;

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
    cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(
      final CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with the length-delimited wire type; a later occurrence replaces the
        // earlier nested value.
        case 10: {
          ProfileResultMessage value = StringFormat.readProtoMessage(input);
          hasNested = true;
          nested = value;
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
  }

}
