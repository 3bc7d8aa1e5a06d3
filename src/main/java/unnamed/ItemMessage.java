/*
 * Models a message whose only field, number 1, is a repeated list of ParameterMessage entries, and
 * converts it to and from the protobuf micro wire format. getSerializedSize sums each entry's
 * tagged, length-prefixed size and stores it in cachedSize, which getCachedSize then returns
 * without recomputing.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemMessage extends MessageMicro {
  /**
   * Must be non-null before any method runs, since each of them walks it directly.
   */
  public List items;
  /**
   * -1 marks a size not yet computed.
   */
  public int cachedSize = -1;

  public final int getCachedSize() {
    if (cachedSize < 0)
      getSerializedSize();
    return cachedSize;
  }

  public final int getSerializedSize() {
    int i = 0;
    Iterator iterator = items.iterator();
    while (iterator.hasNext()) {
      ParameterMessage item = (ParameterMessage) iterator.next();
      i += CodedOutputStreamMicro.computeMessageSize(1, item);
    }
    cachedSize = i;
    return i;
  }

  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0)
        return this;
      // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2.
      if (tag == 10) {
        ParameterMessage item = new ParameterMessage();
        input.readMessage(item);
        if (items.isEmpty())
          items = new ArrayList();
        items.add(item);
      } else if (!parseUnknownField(input, tag)) {
        return this;
      }
    }
  }

  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    Iterator iterator = items.iterator();
    while (iterator.hasNext()) {
      ParameterMessage item = (ParameterMessage) iterator.next();
      output.writeMessage(1, item);
    }
  }


}
