/*
 * A protobuf-micro message with string fields 1 to 3 and a field 4 whose form depends on kind: a
 * string for kind 0 and a nested AnalyticsInfo for any other kind. Every method switches on kind.
 * Sizing and writing only handle fields whose has flag is set, and mergeFrom sets those flags as
 * it reads. getSerializedSize caches its total, and getCachedSize reuses it while it is not
 * negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SessionInfo extends MessageMicro {
  public String first;
  public String second;
  public String third;

  // Holds a String when kind is 0, otherwise a nested AnalyticsInfo message.
  public Object fourth;
  /**
   * -1 means the size is not yet computed; each getSerializedSize call overwrites it.
   */
  public int cachedSerializedSize;
  public final int kind;
  /**
   * In this code only mergeFrom sets these presence flags; a field assigned directly without its
   * flag is neither sized nor written.
   */
  public boolean hasFirst;
  public boolean hasSecond;
  public boolean hasThird;
  public boolean hasFourth;

  /**
   * Kind 1 starts field 4 as null, ready for a nested message, while every other kind starts it as
   * an empty string.
   */
  public SessionInfo(int kind) {
    this.kind = kind;
    switch (kind) {
      case 1:
        this.first = "";
        this.second = "";
        this.third = "";
        this.fourth = null;
        this.cachedSerializedSize = -1;
        break;
      default:
        this.first = "";
        this.second = "";
        this.third = "";
        this.fourth = "";
        this.cachedSerializedSize = -1;
        break;
    }
  }

  @Override
  public final int getCachedSize() {
    // A size computed earlier is returned as is, so it reflects the fields as they were at that
    // computation.
    switch (kind) {
      case 0:
        if (this.cachedSerializedSize < 0) {
          getSerializedSize();
        }
        return this.cachedSerializedSize;
      default:
        if (this.cachedSerializedSize < 0) {
          getSerializedSize();
        }
        return this.cachedSerializedSize;
    }
  }

  @Override
  public final int getSerializedSize() {
    // Sums the encoded size of each present field, tag included, and stores the total in the
    // cache.
    switch (kind) {
      case 0:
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
        if (hasFourth) {
          // For kind 0, field 4 is sized as a string.
          size += CodedOutputStreamMicro.computeStringSize(4, (String) fourth);
        }
        this.cachedSerializedSize = size;
        return size;
      default:
        int totalSize = 0;
        if (hasFirst) {
          totalSize += CodedOutputStreamMicro.computeStringSize(1, first);
        }
        if (hasSecond) {
          totalSize += CodedOutputStreamMicro.computeStringSize(2, second);
        }
        if (hasThird) {
          totalSize += CodedOutputStreamMicro.computeStringSize(3, third);
        }
        if (hasFourth) {
          // For other kinds, field 4 is sized as a length-delimited nested message.
          totalSize += CodedOutputStreamMicro.computeMessageSize(4, (AnalyticsInfo) fourth);
        }
        this.cachedSerializedSize = totalSize;
        return totalSize;
    }
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    // Reads tags until tag 0, which marks the end of input; a later value for a field replaces the
    // earlier one.
    switch (kind) {
      case 0:
        while (true) {
          int tag = input.readTag();
          if (tag == 0) {
            break;
          }
          // Each tag is the field number shifted left by 3 OR wire type 2 (length-delimited): 10 =
          // 1 << 3 | 2, then 18 for field 2, 26 for field 3 and 34 for field 4.
          if (tag == 10) {
            this.first = input.readString();
            this.hasFirst = true;
          } else if (tag == 18) {
            second = input.readString();
            this.hasSecond = true;
          } else if (tag == 26) {
            third = input.readString();
            this.hasThird = true;
          } else if (tag == 34) {
            String value = input.readString();
            this.fourth = value;
            this.hasFourth = true;
          } else if (!parseUnknownField(input, tag)) {
            break;
          }
        }
        return this;
      default:
        while (true) {
          int nextTag = input.readTag();
          if (nextTag == 0) {
            break;
          }
          if (nextTag == 10) {
            this.first = input.readString();
            this.hasFirst = true;
          } else if (nextTag == 18) {
            second = input.readString();
            this.hasSecond = true;
          } else if (nextTag == 26) {
            third = input.readString();
            this.hasThird = true;
          } else if (nextTag == 34) {
            // A fresh AnalyticsInfo(0) replaces any earlier field 4 rather than merging into it.
            AnalyticsInfo message = new AnalyticsInfo(0);
            input.readMessage(message);
            this.fourth = message;
            this.hasFourth = true;
          } else if (!parseUnknownField(input, nextTag)) {
            break;
          }
        }
        return this;
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Writes the present fields in field-number order, with the same per-kind handling of field 4
    // as getSerializedSize.
    switch (kind) {
      case 0:
        if (this.hasFirst) {
          output.writeString(1, first);
        }
        if (this.hasSecond) {
          output.writeString(2, second);
        }
        if (this.hasThird) {
          output.writeString(3, third);
        }
        if (this.hasFourth) {
          output.writeString(4, (String) fourth);
        }
        break;
      default:
        if (this.hasFirst) {
          output.writeString(1, first);
        }
        if (this.hasSecond) {
          output.writeString(2, second);
        }
        if (this.hasThird) {
          output.writeString(3, third);
        }
        if (this.hasFourth) {
          output.writeMessage(4, (AnalyticsInfo) fourth);
        }
        break;
    }
  }
}
