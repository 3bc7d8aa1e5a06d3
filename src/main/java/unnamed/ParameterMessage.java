/*
 * Holds one parameter description as a protocol-buffer micro message and converts it to and from
 * the wire format. Each optional field is paired with a has-flag: only fields whose flag is set
 * are sized and written, and mergeFrom sets the flag when it reads the field. getSerializedSize
 * stores its total in cachedSize, and getCachedSize reuses that value, so the cache goes stale if
 * fields change after sizing. Repeated fields 9 and 10 start as the shared empty list and are
 * swapped for a fresh ArrayList on the first element read.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParameterMessage extends MessageMicro {
  /**
   * A value assigned without setting its flag stays off the wire and is not counted in the size.
   */
  public boolean hasName;
  public String name = "";

  public boolean hasDescription;
  public String description = "";

  public boolean hasParamType;
  public ParameterMessagesContainer.ParamType paramType;

  public boolean hasKind;
  public ParamMode kind;

  public boolean hasRange;
  public ParameterValue range = null;

  public boolean hasRequired;
  public boolean required = false;

  public boolean hasMinValue;
  public ParameterValue minValue = null;

  public boolean hasMaxValue;
  public ParameterValue maxValue = null;

  // repeated, field 9
  public List<ParameterValue> values = Collections.EMPTY_LIST;

  // repeated, field 10
  public List<String> labels = Collections.EMPTY_LIST;

  public boolean hasConstraint;
  public ConstraintType constraint;

  public boolean hasHidden;
  public boolean hidden = false;

  public boolean hasReadOnly;
  public boolean readOnly = false;

  /**
   * -1 means the size has not been computed yet; getSerializedSize replaces it with a value of 0
   * or more.
   */
  public int cachedSize = -1;

  @Override
  public final int getCachedSize() {
    if (cachedSize < 0) {
      // Force initialization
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
    if (hasDescription) {
      size += CodedOutputStreamMicro.computeStringSize(2, description);
    }
    if (hasParamType) {
      // Enums are sized and written by their wire number, not their Java ordinal, so renumbering a
      // constant changes the encoding.
      size += CodedOutputStreamMicro.computeEnumSize(3, paramType.getNumber());
    }
    if (hasKind) {
      size += CodedOutputStreamMicro.computeEnumSize(4, kind.number);
    }
    if (hasRange) {
      size += CodedOutputStreamMicro.computeMessageSize(5, range);
    }
    if (hasRequired) {
      size += CodedOutputStreamMicro.computeBoolSize(6, required);
    }
    if (hasMinValue) {
      size += CodedOutputStreamMicro.computeMessageSize(7, minValue);
    }
    if (hasMaxValue) {
      size += CodedOutputStreamMicro.computeMessageSize(8, maxValue);
    }
    // Each repeated element gets its own tag and length prefix, so an empty list adds nothing.
    for (ParameterValue element : values) {
      size += CodedOutputStreamMicro.computeMessageSize(9, element);
    }
    {
      // Labels are summed without tags, and then one byte per label is added, because tag 82
      // (field 10, length-delimited) fits in one byte. For labels "a" and "bc" this gives
      // (1+1)+(1+2)+2 = 7.
      int dataSize = 0;
      for (String element : labels) {
        dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
      }
      size += dataSize;
      size += labels.size();
    }
    if (hasConstraint) {
      size += CodedOutputStreamMicro.computeEnumSize(11, constraint.number);
    }
    if (hasHidden) {
      size += CodedOutputStreamMicro.computeBoolSize(12, hidden);
    }
    if (hasReadOnly) {
      size += CodedOutputStreamMicro.computeBoolSize(13, readOnly);
    }
    cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      // A tag is the field number times 8 plus the wire type: 10 is field 1 length-delimited, 24
      // is field 3 varint, 82 is field 10 length-delimited, and 0 ends the input.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          name = input.readString();
          hasName = true;
          break;
        }
        case 18: {
          description = input.readString();
          hasDescription = true;
          break;
        }
        case 24: {
          int rawValue = input.readEnum();
          ParameterMessagesContainer.ParamType value = ParameterMessagesContainer.ParamType.valueOf(rawValue);
          // A null lookup leaves hasParamType and any earlier paramType unchanged instead of
          // failing.
          if (value != null) {
            hasParamType = true;
            paramType = value;
          }
          break;
        }
        case 32: {
          int rawValue = input.readEnum();
          ParamMode value = null;
          // Only 1 and 2 map to a mode; any other number is dropped, and kind keeps its earlier
          // value.
          switch (rawValue) {
            case 1:
              value = ParamMode.DISCRETE;
              break;
            case 2:
              value = ParamMode.CONTINUOUS;
              break;
          }
          if (value != null) {
            hasKind = true;
            kind = value;
          }
          break;
        }
        case 42: {
          // Each occurrence builds a fresh instance, so a repeated field 5 replaces the earlier
          // range rather than merging into it; fields 7 and 8 behave the same way.
          ParameterValue value = new ParameterValue();
          input.readMessage(value);
          hasRange = true;
          range = value;
          break;
        }
        case 48: {
          required = input.readBool();
          hasRequired = true;
          break;
        }
        case 58: {
          ParameterValue value = new ParameterValue();
          input.readMessage(value);
          hasMinValue = true;
          minValue = value;
          break;
        }
        case 66: {
          ParameterValue value = new ParameterValue();
          input.readMessage(value);
          hasMaxValue = true;
          maxValue = value;
          break;
        }
        case 74: {
          ParameterValue value = new ParameterValue();
          input.readMessage(value);
          // The first element replaces the shared empty list with an ArrayList. Later ones append
          // in arrival order, and duplicates are kept.
          if (values.isEmpty()) {
            values = new ArrayList<ParameterValue>();
          }
          values.add(value);
          break;
        }
        case 82: {
          String value = input.readString();
          if (value == null) {
            throw new NullPointerException();
          }
          if (labels.isEmpty()) {
            labels = new ArrayList<String>();
          }
          labels.add(value);
          break;
        }
        case 88: {
          int rawValue = input.readEnum();
          ConstraintType value = null;
          // Numbers 1 to 3 map to constraint types; anything else leaves constraint as it was.
          switch (rawValue) {
            case 1:
              value = ConstraintType.CONVENTION;
              break;
            case 2:
              value = ConstraintType.CONSTRAINT;
              break;
            case 3:
              value = ConstraintType.GT_CONSTRAINT;
              break;
          }
          if (value != null) {
            hasConstraint = true;
            constraint = value;
          }
          break;
        }
        case 96: {
          hidden = input.readBool();
          hasHidden = true;
          break;
        }
        case 104: {
          readOnly = input.readBool();
          hasReadOnly = true;
          break;
        }
        default: {
          // Unrecognized tags go to parseUnknownField, and a false result stops parsing and
          // returns the message as read so far.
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
    // Writes fields in ascending field number under the same flag checks that getSerializedSize
    // uses.
    if (hasName) {
      output.writeString(1, name);
    }
    if (hasDescription) {
      output.writeString(2, description);
    }
    if (hasParamType) {
      output.writeEnum(3, paramType.getNumber());
    }
    if (hasKind) {
      output.writeEnum(4, kind.number);
    }
    if (hasRange) {
      output.writeMessage(5, range);
    }
    if (hasRequired) {
      output.writeBool(6, required);
    }
    if (hasMinValue) {
      output.writeMessage(7, minValue);
    }
    if (hasMaxValue) {
      output.writeMessage(8, maxValue);
    }
    for (ParameterValue element : values) {
      output.writeMessage(9, element);
    }
    // Each label is written with its own field-10 tag, which is the one byte per label that the
    // size calculation adds.
    for (String element : labels) {
      output.writeString(10, element);
    }
    if (hasConstraint) {
      output.writeEnum(11, constraint.number);
    }
    if (hasHidden) {
      output.writeBool(12, hidden);
    }
    if (hasReadOnly) {
      output.writeBool(13, readOnly);
    }
  }
}
