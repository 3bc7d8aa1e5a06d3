/*
 * Encodes and decodes a protobuf-micro message holding two optional int64 values, each with a has
 * flag that decides whether it is sized, written or was read. The variant chosen at construction
 * picks the field numbers: variants 1 and 2 use fields 2 and 3, and any other value uses fields 1
 * and 2. getSerializedSize, writeTo and mergeFrom each switch on the same variant, so the numbers
 * they use agree. getCachedSize reuses the size stored by the last getSerializedSize call.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Int64PairMessage extends MessageMicro {
    public long first = 0L;
    public boolean hasFirst;
    public long second = 0L;
    public boolean hasSecond;
    /**
     * Serialized size from the last getSerializedSize call, or -1 until that first runs; assigning
     * first, second or the has flags later does not reset it.
     */
    public int cachedSize;
    /**
     * Fixed at construction; selects the field numbers in every switch below.
     */
    public final int variant;

    public Int64PairMessage(int mode) {
        variant = mode;
        cachedSize = -1;
    }

    /**
     * Computes the size on first use only, so the result reflects the fields as they were when
     * getSerializedSize last ran.
     */
    public final int getCachedSize() {
        switch (variant){
            case 0:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            case 1:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            case 2:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            case 3:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            default:
                    if (cachedSize < 0) {
                        getSerializedSize();
                    }
                    return cachedSize;
        }
    }

    /**
     * Adds the tag-plus-varint length of each field whose has flag is set and caches the total;
     * with neither flag set the size is 0.
     */
    public final int getSerializedSize() {
        switch (variant){
            case 0:
                int size = 0;
                if (hasFirst) {
                    // For example, first = 300 gives one tag byte plus two varint bytes, 3 in all,
                    // while a negative value takes ten varint bytes plus the tag.
                    size = 0 + CodedOutputStreamMicro.computeInt64Size(1, first);
                }
                if (hasSecond) {
                    size += CodedOutputStreamMicro.computeInt64Size(2, second);
                }
                cachedSize = size;
                return size;
            // Variants 1 and 2 shift both fields up by one number; these must match tags 16 and 24
            // in mergeFrom and the numbers in writeTo.
            case 1:
                size = 0;
                if (hasFirst) {
                    size = 0 + CodedOutputStreamMicro.computeInt64Size(2, first);
                }
                if (hasSecond) {
                    size += CodedOutputStreamMicro.computeInt64Size(3, second);
                }
                cachedSize = size;
                return size;
            case 2:
                size = 0;
                if (hasFirst) {
                    size = 0 + CodedOutputStreamMicro.computeInt64Size(2, first);
                }
                if (hasSecond) {
                    size += CodedOutputStreamMicro.computeInt64Size(3, second);
                }
                cachedSize = size;
                return size;
            case 3:
                size = 0;
                if (hasFirst) {
                    size = 0 + CodedOutputStreamMicro.computeInt64Size(1, first);
                }
                if (hasSecond) {
                    size += CodedOutputStreamMicro.computeInt64Size(2, second);
                }
                cachedSize = size;
                return size;
            default:
                    size = 0;
                    if (hasFirst) {
                        size = 0 + CodedOutputStreamMicro.computeInt64Size(1, first);
                    }
                    if (hasSecond) {
                        size += CodedOutputStreamMicro.computeInt64Size(2, second);
                    }
                    cachedSize = size;
                    return size;
        }
    }

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField reports a tag that ends
     * the message. A field seen twice keeps its last value, and tags for other fields are passed
     * to parseUnknownField.
     */
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        switch (variant){
            case 0:
                while (true) {
                    // A tag is the field number shifted left three bits, with wire type 0 for
                    // varints, so 8 is field 1 and 16 is field 2.
                    int tag = input.readTag();
                    if (tag == 0) {
                        break;
                    } else if (tag == 8) {
                        long res = input.readInt64();
                        hasFirst = true;
                        first = res;
                    } else if (tag == 16) {
                        long res = input.readInt64();
                        hasSecond = true;
                        second = res;
                    } else if (!parseUnknownField(input, tag)) {
                        break;
                    }
                }
                return this;
            case 1:
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        break;
                    } else if (tag == 16) {
                        long res = input.readInt64();
                        hasFirst = true;
                        first = res;
                    } else if (tag == 24) {
                        long res = input.readInt64();
                        hasSecond = true;
                        second = res;
                    } else if (!parseUnknownField(input, tag)) {
                        break;
                    }
                }
                return this;
            case 2:
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        break;
                    } else if (tag == 16) {
                        long res = input.readInt64();
                        hasFirst = true;
                        first = res;
                    } else if (tag == 24) {
                        long res = input.readInt64();
                        hasSecond = true;
                        second = res;
                    } else if (!parseUnknownField(input, tag)) {
                        break;
                    }
                }
                return this;
            case 3:
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        break;
                    } else if (tag == 8) {
                        long res = input.readInt64();
                        hasFirst = true;
                        first = res;
                    } else if (tag == 16) {
                        long res = input.readInt64();
                        hasSecond = true;
                        second = res;
                    } else if (!parseUnknownField(input, tag)) {
                        break;
                    }
                }
                return this;
            default:
                    while (true) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            break;
                        } else if (tag == 8) {
                            long res = input.readInt64();
                            hasFirst = true;
                            first = res;
                        } else if (tag == 16) {
                            long res = input.readInt64();
                            hasSecond = true;
                            second = res;
                        } else if (!parseUnknownField(input, tag)) {
                            break;
                        }
                    }
                    return this;
        }
    }

    /**
     * Writes only the fields whose has flag is set, lower field number first, with the same
     * numbers per variant as getSerializedSize, so the output length equals the computed size.
     */
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        switch (variant){
            case 0:
                if (hasFirst) {
                    output.writeInt64(1, first);
                }
                if (hasSecond) {
                    output.writeInt64(2, second);
                }
                break;
            case 1:
                if (hasFirst) {
                    output.writeInt64(2, first);
                }
                if (hasSecond) {
                    output.writeInt64(3, second);
                }
                break;
            case 2:
                if (hasFirst) {
                    output.writeInt64(2, first);
                }
                if (hasSecond) {
                    output.writeInt64(3, second);
                }
                break;
            case 3:
                if (hasFirst) {
                    output.writeInt64(1, first);
                }
                if (hasSecond) {
                    output.writeInt64(2, second);
                }
                break;
            default:
                    if (hasFirst) {
                        output.writeInt64(1, first);
                    }
                    if (hasSecond) {
                        output.writeInt64(2, second);
                    }
        }
    }
}
