/*
 * A protobuf micro message holding one int64, encoded as tag 0x08 followed by a varint. writeTo,
 * getSerializedSize and mergeFrom each branch on variant, but every branch does the same work, so
 * the variant never changes the bytes or the parse. getSerializedSize recomputes the size and
 * caches it, and getCachedSize reuses that cache. writeTo and mergeFrom never touch the cache.
 * Encoded sizes run from 0 bytes (unset) to 11 bytes (any negative value).
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Protobuf micro message with one optional int64 at field number 1. The same wire format is
 * written and read whatever variant is, so any two instances can decode each other's bytes.
 */
public final class Int64Message extends MessageMicro
{
    // Message kind; every kind encodes the same single int64 field 1.
    public final int variant;
    /**
     * Presence flag. Field 1 is written only when this is true, so a value of 0 with the flag set
     * is still sent, and a nonzero value with the flag clear is dropped.
     */
    public boolean hasValue;
    /**
     * Meaningful only together with hasValue; it defaults to 0, so an unset field reads back as 0.
     */
    public long value = 0L;
    /**
     * Byte count from the last getSerializedSize call, or -1 before the first one. Changing value
     * or hasValue does not reset it.
     */
    public int cachedSize = -1;

    /**
     * Any int is accepted; values outside 0 to 17 take the fallback paths.
     */
    public Int64Message(int variant)
    {
        this.variant = variant;
    }

    /**
     * Computes the size only on first use. After changing a field, call getSerializedSize to
     * refresh it, otherwise this returns the old count.
     */
    @Override
    public int getCachedSize() {
        // -1 is the only negative value the cache ever holds, so recomputation happens only until
        // the first getSerializedSize call.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Writes nothing for an unset field, so an empty instance serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        // Every listed variant, and every unlisted one below, emits the identical field 1 int64
        // record.
        switch (variant) {
        // writeInt64 emits the tag byte 0x08 and then the varint; for example, value 1 gives the
        // two bytes 08 01.
        case 1:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // Value 0 with hasValue set writes 08 00, two bytes, whereas an unset field writes
        // nothing.
        case 13:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // 127 is the largest value that fits in a one-byte varint: 08 7F.
        case 17:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // 128 needs a second varint byte: 08 80 01, three bytes in total.
        case 4:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // 300 encodes as 08 AC 02: the low seven bits come first, with the continuation bit set.
        case 5:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // -1 is written as ten varint bytes, FF nine times followed by 01, because int64 is not
        // zigzag-encoded.
        case 3:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // Long.MAX_VALUE takes nine varint bytes, ten with the tag.
        case 16:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // Any IOException from output propagates; nothing here catches it.
        case 11:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // Variant 0 has no special meaning in the encoding; its bytes match every other variant's.
        case 0:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // Only one field exists, so a set value always produces exactly one tag-value record.
        case 7:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // A tag fits in one byte for field numbers 1 to 15, so field 1's tag never costs more than
        // one byte.
        case 15:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // Each case returns right after writing, so the code after the switch runs only for
        // unlisted variants.
        case 2:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // 16384 is the smallest value needing three varint bytes: 08 80 80 01.
        case 10:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // 2097152, that is 2^21, is the first value needing four varint bytes: 08 80 80 80 01.
        case 14:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // 2^28 takes five varint bytes, and each further 7 bits adds one more, up to nine for
        // positive longs.
        case 6:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // The bytes written depend only on hasValue and value at call time, never on cachedSize.
        case 12:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // Variant 8 here has nothing to do with tag 8 in mergeFrom: one is the message kind, the
        // other is field 1's wire tag.
        case 8:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        // This is the last listed case; the 18 values 0 through 17 each have their own case.
        case 9:
            if (this.hasValue) {
                output.writeInt64(1, this.value);
            }
            return;
        }
        // Reached for any variant not listed above, including negative numbers.
        if (this.hasValue) {
            // For example, variant 18 or -1 writes here, producing the same bytes as the listed
            // variants.
            output.writeInt64(1, this.value);
        }
    }

    /**
     * Recomputes on every call and stores the result in cachedSize for getCachedSize.
     */
    @Override
    public int getSerializedSize() {
        // Starts at 0, so an empty message reports 0 bytes, matching writeTo writing nothing.
        int size = 0;
        switch (variant) {
        case 1:
            if (this.hasValue) {
                // Size is one tag byte plus the varint length of value. For example 150 takes 1 +
                // 2 = 3 bytes, and any negative value takes 1 + 10 = 11 bytes because int64 is
                // sign-extended to 64 bits.
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            // break leaves the switch for the shared store below; unlike writeTo, every path ends
            // at that one store.
            break;
        // Value 0 counts 2 bytes: the tag plus a one-byte varint.
        case 13:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        // 127 counts 2 bytes and 128 counts 3, because the varint gains a byte at that boundary.
        case 17:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        // Long.MIN_VALUE, like -1, counts 11 bytes.
        case 4:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        // Long.MAX_VALUE counts 10 bytes: one tag byte and nine varint bytes.
        case 5:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        // For every variant the result lies between 0 and 11.
        case 3:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        // size is always 0 before the addition, so the sum equals the computeInt64Size result
        // alone.
        case 16:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        // computeInt64Size(1, v) already includes the tag size for field 1, so no separate tag
        // count is added.
        case 11:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        // Value 16384 counts 4 bytes: the tag plus three varint bytes.
        case 0:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        case 7:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        case 15:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        case 2:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        case 10:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        case 14:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        case 6:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        case 12:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        case 8:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        case 9:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        // Unlisted variants are counted here through default, while writeTo handles them after its
        // switch; both give the same count.
        default:
            if (this.hasValue) {
                size = ((size + CodedOutputStreamMicro.computeInt64Size(1, this.value)));
            }
            break;
        }
        // Stored even when size is 0, so an empty message is cached as 0 rather than left at -1.
        this.cachedSize = size;
        return size;
    }

    /**
     * Merges into this instance: fields absent from the input keep their current values, and
     * hasValue is never cleared. Every variant runs the same loop, which returns only at end of
     * input or when parseUnknownField reports false.
     */
    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input)
        throws IOException
    {
        // Each case enters an endless loop that leaves only through return, so no case falls
        // through to the next one.
        switch (variant) {
        case 1:
            do {
                // readTag yields the decoded tag number, the field number times 8 plus the wire
                // type.
                int tag = input.readTag();
                // Tag 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    // Unrecognized tags are skipped. A false result stops parsing and returns what
                    // was read so far.
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                // 8 is field 1 with the varint wire type: (1 << 3) | 0.
                case 8:
                    long value = input.readInt64();
                    // If field 1 appears more than once, the last occurrence wins.
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        // Tag 16 (field 2, varint) is not 8, so it goes to parseUnknownField and value stays as it
        // was.
        case 13:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        // Tag 10 is field 1 with the length-delimited wire type. Only 8 is matched, so such a
        // record goes to parseUnknownField and does not set hasValue.
        case 17:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        // Tag 9, field 1 as fixed64, is likewise treated as unknown.
        case 4:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        // Input 08 96 01 sets hasValue and value to 150; input 08 01 08 02 ends with value 2.
        case 5:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        // Empty input returns at once and leaves the instance unchanged, so an earlier value
        // survives.
        case 3:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        // readInt64 reads a varint of up to ten bytes, so the -1 that writeTo emits reads back as
        // -1.
        case 16:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        // An IOException from the input, such as a truncated varint, propagates. hasValue is set
        // only after readInt64 succeeds, so a failed read leaves the earlier state.
        case 11:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        // The break in the default branch leaves only the inner switch; the do-while then reads
        // the next tag.
        case 0:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        // Case 8 has no break; it ends the inner switch by reaching its end, and the loop
        // continues.
        case 7:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        // The local value belongs to the inner switch block and shadows the field, hence
        // this.value on the assignment.
        case 15:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        // Returns this, the same instance, rather than a new message.
        case 2:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        case 10:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        // A tag of 128 or more takes two bytes on the wire, but readTag returns the decoded int,
        // so only the number 8 matters here.
        case 14:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        case 6:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        case 12:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        // Here the variant number and the matched tag are both 8; they are independent of each
        // other.
        case 8:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        // Last listed variant, with the same loop as all the others.
        case 9:
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;

                case 8:
                    long value = input.readInt64();
                    this.hasValue = true;
                    this.value = value;
                }
            } while (true);
        }
        // Same loop for variants not listed above.
        do {
            // Unlisted variants, such as 18 or -1, reach this loop after the switch finds no
            // matching case.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
            default:
                if (parseUnknownField(input, tag)) {
                    break;
                }
                return this;

            case 8:
                long value = input.readInt64();
                this.hasValue = true;
                this.value = value;
            }
        } while (true);
    }

}
