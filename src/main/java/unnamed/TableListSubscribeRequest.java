/*
 * Moves a six-field request to and from the protobuf-micro wire format. getSerializedSize counts
 * the bytes that writeTo will emit and caches the total, and getCachedSize returns that cache.
 * mergeFrom reads tags until the input ends, setting values with their has-flags and appending to
 * the two repeated lists. writeTo and the size count handle fields in the same order, so the two
 * must change together.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf-micro message with six fields. The has-flags record which scalar fields were set, so
 * only those fields are counted and written.
 */
public final class TableListSubscribeRequest extends MessageMicro {
  // field 1
  public boolean hasFirstValue;
  /**
   * Written only when hasFirstValue is true; setting this value alone leaves it out of the output.
   */
  public int firstValue_ = 0;

  // field 2
  public boolean hasSecondValue;
  public int secondValue_ = 0;

  // field 3
  public List entries;

  // field 4
  public boolean hasFlag;
  public boolean flag_;

  // field 5
  public boolean hasOtherFlag;
  public boolean otherFlag_;

  // field 6
  public List names;

  /**
   * -1 means not computed yet; getSerializedSize fills it in.
   */
  public int cachedSize;

  @Override
  public int getCachedSize() {
    if (cachedSize < 0) {
      // Force initialization of cachedSize.
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public int getSerializedSize() {
    // Scalars are counted only when their has-flag is set, matching writeTo.
    int size = 0;
    if (hasFirstValue) {
      size += CodedOutputStreamMicro.computeInt32Size(1, firstValue_);
    }
    if (hasSecondValue) {
      size += CodedOutputStreamMicro.computeInt32Size(2, secondValue_);
    }
    // The cast is unchecked: every element of entries must be a GameParameter, or this loop throws
    // ClassCastException.
    for (GameParameter element : (List<GameParameter>) entries) {
      // Includes the tag, the length prefix and the element's own size.
      size += CodedOutputStreamMicro.computeMessageSize(3, element);
    }
    if (hasFlag) {
      size += CodedOutputStreamMicro.computeBoolSize(4, flag_);
    }
    if (hasOtherFlag) {
      size += CodedOutputStreamMicro.computeBoolSize(5, otherFlag_);
    }
    {
      // computeStringSizeNoTag counts the length prefix plus the UTF-8 bytes. For example, "ab"
      // gives 1 + 2 = 3, and the tag added below brings it to 4.
      int dataSize = 0;
      for (String element : (List<String>) names) {
        dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
      }
      size += dataSize;
      // Each string carries a one-byte tag (field 6, wire type 2 gives 50), so one byte is added
      // per name.
      size += 1 * names.size();
    }
    // Stored so getCachedSize can skip the recount. It goes stale if a field changes later, until
    // getSerializedSize runs again.
    cachedSize = size;
    return size;
  }

  @Override
  public MessageMicro mergeFrom(
          CodedInputStreamMicro input) throws IOException {
    int tag;
    while (true) {
      tag = input.readTag();
      // A tag is field number times 8 plus wire type: 8 and 16 are varints for fields 1 and 2, and
      // 26 and 50 are length-delimited fields 3 and 6. Tag 0 means end of input.
      switch (tag) {
        case 0:
          return this;
        case 8:
          // A later tag 8 overwrites an earlier one, so the last value read wins.
          firstValue_ = input.readInt32();
          hasFirstValue = true;
          break;
        case 16:
          secondValue_ = input.readInt32();
          hasSecondValue = true;
          break;
        case 26: {
          // Parsing of the nested message is handed to BuilderUtil, which reads from the same
          // stream.
          GameParameter value = BuilderUtil.parseGameParameter(input);
          // The shared empty list is replaced before the first add, because Collections.EMPTY_LIST
          // rejects add.
          if (entries.isEmpty()) {
            entries = new ArrayList<>();
          }
          entries.add(value);
          break;
        }
        case 32:
          flag_ = input.readBool();
          hasFlag = true;
          break;
        case 40:
          otherFlag_ = input.readBool();
          hasOtherFlag = true;
          break;
        case 50: {
          String value = input.readString();
          // A null string from the reader is rejected with an exception rather than stored.
          if (value == null) { throw new NullPointerException(); }
          if (names.isEmpty()) {
            names = new ArrayList<>();
          }
          names.add(value);
          break;
        }
        default: {
          // Unknown fields are skipped. If parseUnknownField returns false, parsing stops and
          // returns what was read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
    // Fields are written in field-number order, the same order getSerializedSize counts them.
    if (hasFirstValue) {
      output.writeInt32(1, firstValue_);
    }
    if (hasSecondValue) {
      output.writeInt32(2, secondValue_);
    }
    for (GameParameter element : (List<GameParameter>) entries) {
      output.writeMessage(3, element);
    }
    if (hasFlag) {
      output.writeBool(4, flag_);
    }
    if (hasOtherFlag) {
      output.writeBool(5, otherFlag_);
    }
    // Each name gets its own tag 6 followed by its length and bytes.
    for (String element : (List<String>) names) {
      output.writeString(6, element);
    }
  }

  {
    // Repeated fields start as the shared immutable empty list; mergeFrom swaps in an ArrayList on
    // the first add.
    entries = Collections.EMPTY_LIST;
    flag_ = false;
    otherFlag_ = false;
    names = Collections.EMPTY_LIST;
    cachedSize = -1;
  }
}
