/*
 * Wire form of a message with seven optional fields: a nested SpectatorInfo (1), an int32 count
 * (2), a byte payload (3) and four int64 values (4 to 7). Every field pairs a value with a
 * has-flag, and mergeFrom sets both. getSerializedSize and writeTo each go through the flags in
 * field-number order, so a field counts only when its flag is set.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class GamePlayerState extends MessageMicro {
  public boolean hasSubmessage;
  public SpectatorInfo submessage;
  public boolean hasCount;
  public int count;
  public boolean hasPayload;
  public ByteStringMicro payload;
  public boolean hasTimestamp;
  public long timestamp;
  public boolean hasDuration;
  public long duration;
  public boolean hasExpiry;
  public long expiry;
  public boolean hasSequence;
  public long sequence;
  /**
   * Holds the last getSerializedSize result; getCachedSize recomputes it only when it is negative.
   */
  public int memoizedSize;

  @Override
  public final int getCachedSize() { if (memoizedSize < 0) getSerializedSize();return memoizedSize; }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasSubmessage) size += CodedOutputStreamMicro.computeMessageSize(1, submessage);
    // Example: count 300 costs 3 bytes (1 tag, 2 varint bytes), while a negative count is
    // sign-extended and costs 11.
    if (hasCount) size += CodedOutputStreamMicro.computeInt32Size(2, count);
    if (hasPayload) size += CodedOutputStreamMicro.computeBytesSize(3, payload);
    // Each int64 field costs 1 tag byte plus 1 to 10 varint bytes; for example, 0 costs 2.
    if (hasTimestamp) size += CodedOutputStreamMicro.computeInt64Size(4, timestamp);
    if (hasDuration) size += CodedOutputStreamMicro.computeInt64Size(5, duration);
    if (hasExpiry) size += CodedOutputStreamMicro.computeInt64Size(6, expiry);
    if (hasSequence) size += CodedOutputStreamMicro.computeInt64Size(7, sequence);
    memoizedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(
      CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Each case tag is field << 3 | wire type: 16 is field 2 as a varint, 26 is field 3
      // length-delimited and 56 is field 7 as a varint.
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // A second field 1 replaces the earlier SpectatorInfo rather than merging into it.
          SpectatorInfo value = new SpectatorInfo();
          input.readMessage(value);
          this.hasSubmessage = true;
          this.submessage = value;
          break;
        }
        case 16: {
          int value = input.readInt32();
          this.hasCount = true;
          this.count = value;
          break;
        }
        case 26: {
          ByteStringMicro value = input.readBytes();
          this.hasPayload = true;
          this.payload = value;
          break;
        }
        case 32: {
          long value = input.readInt64();
          this.hasTimestamp = true;
          this.timestamp = value;
          break;
        }
        case 40: {
          long value = input.readInt64();
          this.hasDuration = true;
          this.duration = value;
          break;
        }
        case 48: {
          long value = input.readInt64();
          this.hasExpiry = true;
          this.expiry = value;
          break;
        }
        case 56: {
          long value = input.readInt64();
          this.hasSequence = true;
          this.sequence = value;
          break;
        }
        default: {
          // Unrecognised fields are skipped and dropped from later output.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }


  @Override
  public final void writeTo(CodedOutputStreamMicro output)
      throws IOException {
    // Same order and flags as getSerializedSize, so the size and the written bytes agree;
    // submessage and payload must be non-null when flagged.
    if (hasSubmessage) output.writeMessage(1, submessage);
    if (hasCount) output.writeInt32(2, count);
    if (hasPayload) output.writeBytes(3, payload);
    if (hasTimestamp) output.writeInt64(4, timestamp);
    if (hasDuration) output.writeInt64(5, duration);
    if (hasExpiry) output.writeInt64(6, expiry);
    if (hasSequence) output.writeInt64(7, sequence);
  }

}
