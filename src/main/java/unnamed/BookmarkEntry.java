/*
 * Protocol buffer message with four optional fields, each paired with a has-flag that decides
 * whether the field is sized and written, and that records whether parsing saw it.
 * getSerializedSize sums encoded lengths of set fields only and stores the total in cachedSize,
 * which getCachedSize reuses. mergeFrom reads tagged fields until end of input and overwrites a
 * field each time it reappears, so the last occurrence wins.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class BookmarkEntry extends MessageMicro {

  /**
   * -1 means not yet computed; assigning fields later does not reset it, so call getSerializedSize
   * after edits to get a fresh size.
   */
  public int cachedSize = -1;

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
    if (hasName) {
      size += CodedOutputStreamMicro.computeStringSize(1, name);
    }
    if (hasSubject) {
      size += CodedOutputStreamMicro.computeStringSize(2, subject);
    }
    if (hasEnabled) {
      size += CodedOutputStreamMicro.computeBoolSize(3, enabled);
    }
    if (hasLabel) {
      size += CodedOutputStreamMicro.computeStringSize(4, label);
    }
    cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // A tag is the field number shifted left by three, OR'd with the wire type: 10 is field 1
        // with wire type 2 (length-delimited), and 24 below is field 3 with wire type 0 (varint).
        case 10: {
          // name
          String value = input.readString();
          hasName = true;
          name = value;
          break;
        }
        case 18: {
          // subject
          String value = input.readString();
          hasSubject = true;
          subject = value;
          break;
        }
        case 24: {
          // enabled
          boolean value = input.readBool();
          hasEnabled = true;
          enabled = value;
          break;
        }
        case 34: {
          // label
          String value = input.readString();
          hasLabel = true;
          label = value;
          break;
        }
        default: {
          // A false return from parseUnknownField ends parsing early and keeps whatever fields
          // were read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Fields are written in field-number order, matching the sizes summed in getSerializedSize.
    if (hasName) {
      output.writeString(1, name);
    }
    if (hasSubject) {
      output.writeString(2, subject);
    }
    if (hasEnabled) {
      output.writeBool(3, enabled);
    }
    if (hasLabel) {
      output.writeString(4, label);
    }
  }

  // Fields
  public boolean hasName;
  public String name;

  public boolean hasSubject;
  public String subject;

  public boolean hasEnabled;
  public boolean enabled;

  public boolean hasLabel;
  public String label;
}
