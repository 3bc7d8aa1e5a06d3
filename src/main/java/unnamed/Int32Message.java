/*
 * Holds one optional 32-bit integer as protobuf field 1 and sizes, parses and writes it through
 * the micro protobuf runtime. The value and its presence flag are public fields that callers set
 * directly, and writeTo and getSerializedSize include the field only when hasValue is true.
 * getSerializedSize stores its result in cachedSize, which getCachedSize then reuses, so sizing
 * must run again after a change before the cached number can be relied on. The type given to the
 * constructor selects a switch branch in every method, but each branch does the same work.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Int32Message extends MessageMicro {
  /**
   * Fixed at construction and used only as a switch selector; any int, including values above 20
   * or negative ones, reaches a branch with identical behavior, so it never changes the encoding.
   */
  public final int type;
  /**
   * Presence flag for value: mergeFrom sets it when it reads field 1, and sizing and writing check
   * it first, so a value of 0 with the flag set is still written, while any value with the flag
   * clear is skipped.
   */
  public boolean hasValue;
  /**
   * Ignored by sizing and writing unless hasValue is true; the default of 0 is never emitted on
   * its own.
   */
  public int value = 0;
  /**
   * -1 means the size has not been computed yet; getSerializedSize overwrites it with 0 or more,
   * and nothing shown here sets it back to -1.
   */
  public int cachedSize = -1;

  public Int32Message(int type) {
    this.type = type;
  }

  /**
   * Every label from 0 to 20 falls through to default, so all types share one body: it fills
   * cachedSize through getSerializedSize when the stored value is still negative, then returns the
   * stored number. A size computed before value or hasValue changed comes back unchanged, so code
   * that edits those fields should call getSerializedSize instead.
   */
  @Override
  public int getCachedSize() {
    switch (type) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      default: {
        // A new message computes its size here on first use, and later calls skip the work.
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }
    }
  }


  /**
   * Counts the bytes that writeTo would emit and records them in cachedSize. With hasValue false
   * the result is 0; otherwise it is computeInt32Size for field 1, which is one tag byte plus the
   * varint of value. For value 5 that gives 1 + 1 = 2 bytes, and for 300 it gives 1 + 2 = 3.
   */
  @Override
  public int getSerializedSize() {
    switch (type) {
      case 0: {
        int size = 0;
        if (hasValue) {
          // int32 encoding sign-extends negative numbers to 64 bits, so a value of -1 needs a
          // 10-byte varint and the field costs 11 bytes in total.
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        // Storing the size before returning it is what lets getCachedSize avoid recomputing; every
        // branch below repeats this store.
        cachedSize = size;
        return size;
      }
      case 1: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 2: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 3: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 4: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 5: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 6: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 7: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 8: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 9: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 10: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 11: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 12: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 13: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 14: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 15: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 16: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 17: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 18: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      case 19: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      // This is the last numbered branch. Every block from 0 to 20 sizes the field in the same
      // way, so a change to sizing has to be copied into each of them and into default to keep all
      // types consistent with writeTo.
      case 20: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
      // Types below 0 or above 20 end up here and are sized exactly like the numbered branches.
      default: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        cachedSize = size;
        return size;
      }
    }
  }

  /**
   * Reads tags until the end of the input, copying each field 1 varint into value and setting
   * hasValue, and hands every other tag to parseUnknownField. Fields keep their current contents
   * unless field 1 appears, so merging an empty input leaves the message as it was, and if field 1
   * appears more than once the last value wins. The method returns this, and any IOException from
   * the stream passes straight to the caller.
   */
  @Override
  public MessageMicro mergeFrom(final CodedInputStreamMicro input) throws IOException {
    switch (type) {
      case 0: {
        while (true) {
          // readTag returns 0 at the end of the input, which is the normal way out of this loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              // Any tag other than 0 or 8, for example field 2, or field 1 sent with a non-varint
              // wire type, is handled here; a false result ends the merge early and returns the
              // message as parsed so far.
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            // The tag is 8 because field number 1 is shifted left by three and combined with wire
            // type 0 (varint), and this is the only encoding accepted for value.
            case 8: {
              // readInt32 decodes the varint and keeps its low 32 bits, so the 10-byte encoding of
              // -1 is read back as -1.
              value = input.readInt32();
              // mergeFrom leaves cachedSize alone, so a size cached before the merge remains until
              // getSerializedSize runs again.
              hasValue = true;
            }
            break;
          }
        }
      }
      case 1: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 2: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 3: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 4: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 5: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 6: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 7: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 8: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 9: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 10: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 11: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 12: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 13: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 14: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 15: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 16: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 17: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 18: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      case 19: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      // This is the last numbered branch. The parse loop is the same for every type from 0 to 20,
      // so any change to parsing has to be made in each block and in default as well.
      case 20: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
      // Types outside 0 to 20 use the same loop, which exits only through one of its return
      // statements.
      default: {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            case 8: {
              value = input.readInt32();
              hasValue = true;
            }
            break;
          }
        }
      }
    }
  }

  /**
   * Writes tag byte 8 followed by the varint of value when hasValue is true, and writes nothing
   * otherwise, so the output matches what getSerializedSize counted; for value 5 the bytes are 8
   * then 5.
   */
  @Override
  public void writeTo(final CodedOutputStreamMicro output) throws IOException {
    switch (type) {
      case 0: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 1: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 2: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 3: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 4: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 5: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 6: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 7: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 8: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 9: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 10: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 11: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 12: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 13: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 14: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 15: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 16: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 17: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 18: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      case 19: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      // Each writing branch from 0 to 20 is identical, so a change to the output format has to be
      // repeated in all of them and in default.
      case 20: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
      // Types outside 0 to 20 write the same single field.
      default: {
        if (hasValue) {
          output.writeInt32(1, value);
        }
        return;
      }
    }
  }
}
