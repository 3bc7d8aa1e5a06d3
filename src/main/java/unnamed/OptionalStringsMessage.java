/*
 * Holds three optional string fields of a protobuf micro message and converts them to and from the
 * wire format. Each field has a has-flag: mergeFrom sets it when the field is read, and writeTo
 * and getSerializedSize check it, so a field is emitted only when flagged, even if its value is
 * empty. getSerializedSize stores its total in memoizedSize, which getCachedSize reuses. The
 * constructor's mode value selects a switch branch, but every branch runs the same code.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OptionalStringsMessage extends MessageMicro {
  /**
   * -1 marks the size as not yet computed, and any negative value makes getCachedSize compute it.
   * Changing a field afterwards does not reset it, so call getSerializedSize again after edits.
   */
  public int memoizedSize = -1;
  /**
   * Only picks the switch branch in each method; nothing else reads it.
   */
  public final int nativeMessage;

  public String first = "";
  public String second = "";
  public String third = "";

  public boolean hasFirst;
  public boolean hasSecond;
  public boolean hasThird;

  public OptionalStringsMessage(int nativeMessage) {
    this.nativeMessage = nativeMessage;
  }

  @Override
  public int getCachedSize() {
    switch (nativeMessage) {
      case 0:
      case 1:
        // Fills memoizedSize as a side effect when it has not been computed yet.
        if (memoizedSize < 0) {
          getSerializedSize();
        }
        return memoizedSize;
      default:
        if (memoizedSize < 0) {
          getSerializedSize();
        }
        return memoizedSize;
    }
  }

  @Override
  public int getSerializedSize() {
    switch (nativeMessage) {
      case 0:
      case 1:
        // Adds each flagged field's tag plus its length-prefixed UTF-8 size. An unflagged field
        // adds nothing, so with no flags set the size is 0.
        int size = 0;
        if (hasFirst) {
          size += CodedOutputStreamMicro.computeStringSize(1, first);
        }
        if (hasSecond) {
          size += CodedOutputStreamMicro.computeStringSize(2, second);
        }
        if (hasThird) {
          size += CodedOutputStreamMicro.computeStringSize(3, third);
        }
        memoizedSize = size;
        return size;

      default:
    }
    int size = 0;
    if (hasFirst) {
      size += CodedOutputStreamMicro.computeStringSize(1, first);
    }
    if (hasSecond) {
      size += CodedOutputStreamMicro.computeStringSize(2, second);
    }
    if (hasThird) {
      size += CodedOutputStreamMicro.computeStringSize(3, third);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
    switch (nativeMessage) {
      case 0:
        while (true) {
          // readTag returns 0 at the end of input, which ends the loop.
          int tag = codedInputStreamMicro.readTag();
          if (tag == 0) {
            break;
          }
          // Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire type, e.g. (2
          // << 3) | 2 = 18. A repeated tag overwrites the earlier value.
          if (tag == 10) {
            first = codedInputStreamMicro.readString();
            hasFirst = true;
            continue;
          }
          if (tag == 18) {
            second = codedInputStreamMicro.readString();
            hasSecond = true;
            continue;
          }
          if (tag == 26) {
            third = codedInputStreamMicro.readString();
            hasThird = true;
            continue;
          }
          // Any other tag is skipped by parseUnknownField. When it returns false, reading stops
          // and the fields read so far are kept.
          if (!parseUnknownField(codedInputStreamMicro, tag)) {
            break;
          }
        }
        break;

      case 1:
        while (true) {
          int tag = codedInputStreamMicro.readTag();
          if (tag == 0) {
            break;
          }
          if (tag == 10) {
            first = codedInputStreamMicro.readString();
            hasFirst = true;
            continue;
          }
          if (tag == 18) {
            second = codedInputStreamMicro.readString();
            hasSecond = true;
            continue;
          }
          if (tag == 26) {
            third = codedInputStreamMicro.readString();
            hasThird = true;
            continue;
          }
          if (!parseUnknownField(codedInputStreamMicro, tag)) {
            break;
          }
        }
        break;

      default:
        while (true) {
          int tag = codedInputStreamMicro.readTag();
          if (tag == 0) {
            break;
          }
          if (tag == 10) {
            first = codedInputStreamMicro.readString();
            hasFirst = true;
            continue;
          }
          if (tag == 18) {
            second = codedInputStreamMicro.readString();
            hasSecond = true;
            continue;
          }
          if (tag == 26) {
            third = codedInputStreamMicro.readString();
            hasThird = true;
            continue;
          }
          if (!parseUnknownField(codedInputStreamMicro, tag)) {
            break;
          }
        }
        break;
    }
    return this;
  }

  @Override
  public void writeTo(CodedOutputStreamMicro output) throws IOException {
    switch (nativeMessage) {
      case 0:
      case 1:
        // Fields are written in number order 1, 2, 3, and only when their has-flag is set.
        if (hasFirst) {
          output.writeString(1, first);
        }
        if (hasSecond) {
          output.writeString(2, second);
        }
        if (hasThird) {
          output.writeString(3, third);
        }
        break;

      default:
        if (hasFirst) {
          output.writeString(1, first);
        }
        if (hasSecond) {
          output.writeString(2, second);
        }
        if (hasThird) {
          output.writeString(3, third);
        }
        break;
    }
  }
}
