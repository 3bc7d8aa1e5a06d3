/*
 * Protobuf-micro message with one optional nested ActionPayload as field 1. hasPayload decides
 * whether the field is sized and written, so getSerializedSize and writeTo always agree. mergeFrom
 * sets the flag when it reads field 1. getSerializedSize fills cachedSize, and getCachedSize
 * reuses it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PairGameInvitationOperationResponse extends MessageMicro {
  public boolean hasPayload;
  public ActionPayload payload = null;
  /**
   * -1 means the size has not been computed yet.
   */
  public int cachedSize = -1;

  @Override public int getCachedSize() {
    // Computed lazily. getSerializedSize stores its result in cachedSize.
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override public int getSerializedSize() {
    int size = 0;
    if (hasPayload) {
      // Counts the tag, the length prefix and the payload's own serialized size.
      size += CodedOutputStreamMicro.computeMessageSize(1, payload);
    }
    cachedSize = size;
    return size;
  }

  @Override public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 marks the end of input.
        case 0:
          return this;

        default:
          // Unknown fields are skipped. Parsing stops when the field cannot be skipped.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
        case 10:
          // A repeated field 1 replaces the earlier payload instead of merging into it, so the
          // last occurrence wins.
          ActionPayload value = MessageParser.readMessageFrom(input);
          hasPayload = true;
          payload = value;
          break;
      }
    }
  }

  @Override public void writeTo(CodedOutputStreamMicro output) throws IOException {
    // The payload is written only when it was set or parsed, which keeps the output consistent
    // with getSerializedSize.
    if (hasPayload) {
      output.writeMessage(1, payload);
    }
  }


}
