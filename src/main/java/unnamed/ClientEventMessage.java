/*
 * Protocol buffer message carrying eleven optional fields: four strings, an int32 count, five
 * booleans and a nested details message. Each value has a has-flag, and only flagged values are
 * counted by getSerializedSize and emitted by writeTo. getSerializedSize stores its total in
 * cachedSize for getCachedSize, so the cached value goes stale if public fields change afterwards.
 * mergeFrom loops over tags until end of input, storing each recognised field and setting its
 * flag; a repeated tag overwrites the earlier value.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ClientEventMessage extends MessageMicro {

  /**
   * Starts at -1 so the first getCachedSize call computes the size; it is only updated by
   * getSerializedSize.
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
    if (hasType) {
      size += CodedOutputStreamMicro.computeStringSize(1, type);
    }
    if (hasSessionId) {
      size += CodedOutputStreamMicro.computeStringSize(2, sessionId);
    }
    if (hasTitle) {
      size += CodedOutputStreamMicro.computeStringSize(3, title);
    }
    if (hasMessage) {
      size += CodedOutputStreamMicro.computeStringSize(4, message);
    }
    if (hasCount) {
      // Int32 is varint-encoded, so a negative count costs ten bytes of value plus its tag, while
      // small non-negative counts take one or two.
      size += CodedOutputStreamMicro.computeInt32Size(5, count);
    }
    if (hasFlag1) {
      size += CodedOutputStreamMicro.computeBoolSize(6, flag1);
    }
    if (hasFlag2) {
      size += CodedOutputStreamMicro.computeBoolSize(7, flag2);
    }
    if (hasFlag3) {
      size += CodedOutputStreamMicro.computeBoolSize(8, flag3);
    }
    if (hasFlag4) {
      size += CodedOutputStreamMicro.computeBoolSize(9, flag4);
    }
    if (hasFlag5) {
      size += CodedOutputStreamMicro.computeBoolSize(10, flag5);
    }
    if (hasDetails) {
      // Message size covers the tag, the length prefix and the nested message's own serialized
      // size.
      size += CodedOutputStreamMicro.computeMessageSize(11, details);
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
        case 10: {
          // type
          String value = input.readString();
          hasType = true;
          type = value;
          break;
        }
        case 18: {
          // sessionId
          String value = input.readString();
          hasSessionId = true;
          sessionId = value;
          break;
        }
        case 26: {
          // title
          String value = input.readString();
          hasTitle = true;
          title = value;
          break;
        }
        case 34: {
          // message
          String value = input.readString();
          hasMessage = true;
          message = value;
          break;
        }
        // Tag 40 is field 5 with wire type 0: 5 shifted left by three gives 40.
        case 40: {
          // count
          int value = input.readInt32();
          hasCount = true;
          count = value;
          break;
        }
        // Tags 48 to 80 step by eight because each boolean flag is a consecutive field number (6
        // to 10) with wire type 0.
        case 48: {
          // flag1
          boolean value = input.readBool();
          hasFlag1 = true;
          flag1 = value;
          break;
        }
        case 56: {
          // flag2
          boolean value = input.readBool();
          hasFlag2 = true;
          flag2 = value;
          break;
        }
        case 64: {
          // flag3
          boolean value = input.readBool();
          hasFlag3 = true;
          flag3 = value;
          break;
        }
        case 72: {
          // flag4
          boolean value = input.readBool();
          hasFlag4 = true;
          flag4 = value;
          break;
        }
        case 80: {
          // flag5
          boolean value = input.readBool();
          hasFlag5 = true;
          flag5 = value;
          break;
        }
        // Tag 90 is field 11 with wire type 2, the length-delimited form used for nested messages.
        case 90: {
          // details
          OneofMessage value = new OneofMessage(4, false);
          input.readMessage(value);
          hasDetails = true;
          details = value;
          break;
        }
        default: {
          // A false return from parseUnknownField stops the loop and returns the message with
          // whatever fields were already read.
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
    if (hasType) {
      output.writeString(1, type);
    }
    if (hasSessionId) {
      output.writeString(2, sessionId);
    }
    if (hasTitle) {
      output.writeString(3, title);
    }
    if (hasMessage) {
      output.writeString(4, message);
    }
    if (hasCount) {
      output.writeInt32(5, count);
    }
    if (hasFlag1) {
      output.writeBool(6, flag1);
    }
    if (hasFlag2) {
      output.writeBool(7, flag2);
    }
    if (hasFlag3) {
      output.writeBool(8, flag3);
    }
    if (hasFlag4) {
      output.writeBool(9, flag4);
    }
    if (hasFlag5) {
      output.writeBool(10, flag5);
    }
    if (hasDetails) {
      // Written last so the output keeps field-number order, matching the order of
      // getSerializedSize.
      output.writeMessage(11, details);
    }
  }

  // Fields
  public boolean hasType;
  public String type;

  public boolean hasSessionId;
  public String sessionId;

  public boolean hasTitle;
  public String title;

  public boolean hasMessage;
  public String message;

  public boolean hasCount;
  public int count;

  public boolean hasFlag1;
  public boolean flag1;

  public boolean hasFlag2;
  public boolean flag2;

  public boolean hasFlag3;
  public boolean flag3;

  public boolean hasFlag4;
  public boolean flag4;

  public boolean hasFlag5;
  public boolean flag5;

  /**
   * details stays null unless mergeFrom read field 11 or a caller assigned it, so check hasDetails
   * before use.
   */
  public boolean hasDetails;
  public OneofMessage details;
}
