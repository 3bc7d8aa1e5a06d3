/*
 * Carries one optional nested ProfileResultMessage as protobuf field 1, reading it in mergeFrom,
 * writing it in writeTo and sizing it in getSerializedSize; hasPayload decides whether it takes
 * part.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RatingInfo extends MessageMicro {
  public boolean hasPayload;
  /**
   * A value of -1 means no size is computed yet, so getCachedSize calls getSerializedSize first.
   */
  public int cachedSize = -1;
  public ProfileResultMessage payload;

  public final int getCachedSize() {
    if (cachedSize < 0)
      getSerializedSize();
    return cachedSize;
  }

  public final int getSerializedSize() {
    int i = 0;
    if (hasPayload)
      i = 0 + CodedOutputStreamMicro.computeMessageSize(1, payload);
    // Every call refreshes cachedSize, which getCachedSize reuses.
    cachedSize = i;
    return i;
  }

  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // A tag of 0 means the input has ended.
      if (tag == 0)
        return this;
      // Tag 10 is field 1 with wire type 2: (1 << 3) | 2.
      if (tag == 10) {
        ProfileResultMessage clientInfo = StringFormat.readProtoMessage(input);
        // A second field 1 replaces the earlier payload rather than merging into it.
        hasPayload = true;
        payload = clientInfo;
      } else if (!parseUnknownField(input, tag)) {
        return this;
      }
    }
  }

  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Without a payload nothing is written, which matches a size of 0.
    if (hasPayload)
      output.writeMessage(1, payload);
  }


}
