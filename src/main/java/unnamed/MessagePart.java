/*
 * Encodes and decodes a protobuf-micro message with an optional embedded ErrorResponse as field 1
 * and unpacked repeated int64 values as field 2. mergeFrom reads tags until the input ends or
 * unknown-field parsing stops it. writeTo emits the fields in field-number order.
 * getSerializedSize recomputes the size and stores it in cachedSize, which getCachedSize fills on
 * first use.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessagePart extends MessageMicro {
    public ErrorResponse base;
    public List<Long> values = Collections.emptyList();
    public boolean hasBase;
    /**
     * -1 marks the size as not yet computed, which makes getCachedSize compute it.
     */
    public int cachedSize = -1;

    @Override
    public final int getSerializedSize() {
        int b = hasBase ? CodedOutputStreamMicro.computeMessageSize(1, base) : 0;
        int size = 0;
        for (final long element : values) {
            size += CodedOutputStreamMicro.computeInt64SizeNoTag(element);
        }
        // Each value is written with tag 16, which takes one byte, so values.size() adds the tag
        // bytes; for values 1 and 300 the total is 1 + 2 + 2 = 5.
        final int serializedSize = b + size + values.size();
        cachedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                // 10 is field 1 with wire type 2, a length-delimited embedded message.
                case 10: {
                    final ErrorResponse base = new ErrorResponse();
                    input.readMessage(base);
                    hasBase = true;
                    this.base = base;
                    continue;
                }
                // 16 is field 2 with wire type 0, a varint, and each occurrence appends one value.
                case 16: {
                    final long value = input.readInt64();
                    // The starting list is the immutable empty list, so an ArrayList must replace
                    // it before the first add.
                    if (values.isEmpty()) {
                        values = new ArrayList<Long>();
                    }
                    values.add(Long.valueOf(value));
                    continue;
                }
                default: {
                    if (!this.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro output) throws IOException {
        if (hasBase) {
            output.writeMessage(1, base);
        }
        for (final long element : values) {
            output.writeInt64(2, element);
        }
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }
}
