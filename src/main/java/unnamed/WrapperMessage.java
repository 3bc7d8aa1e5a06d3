/*
 * Wraps one optional nested message as field 1 of a protocol-buffer micro message. hasMessage
 * gates sizing and writing, and mergeFrom sets it when field 1 arrives. getSerializedSize caches
 * its total in cachedSize, and getCachedSize computes that total only while the cache still holds
 * -1.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class WrapperMessage extends MessageMicro {

  public boolean hasMessage;
  public NestedMessage message;

  public int cachedSize = -1;

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0) {
      // Compute serialized size if it is marked as not cached
      this.getSerializedSize();
    }
    return this.cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    // Without a message the size is 0, and writeTo emits no bytes.
    if (this.hasMessage) {
      size += CodedOutputStreamMicro.computeMessageSize(1, this.message);
    }
    this.cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
    while (true) {
      int tag = in.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 length-delimited; each occurrence builds a new NestedMessage, so the
        // last one read wins instead of being merged.
        case 10 /* tag(1, LENGTH_DELIMITED) */: {
          NestedMessage value = new NestedMessage();
          in.readMessage(value);
          this.hasMessage = true;
          this.message = value;
          break;
        }
        default: {
          // Other tags are skipped, and a false result from parseUnknownField ends parsing early.
          if (!parseUnknownField(in, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    if (this.hasMessage) {
      out.writeMessage(1, this.message);
    }
  }
}
