/*
 * Defines a hand-written protobuf-micro message that holds one long, with the layout chosen by
 * kind. Requests (kind 0 or more) use only field 1 as an int64. Answers (ANSWER) use field 1 as a
 * nested HeaderMessage and field 2 as an int64. getSerializedSize, mergeFrom and writeTo each
 * branch on kind the same way, so a message reads and writes only its own layout's fields. Each
 * has-flag decides whether its field is written or sized at all.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A message around one long value, in two layouts. A request (made with its kind, e.g. the user
 * profile service's time zone or birthday change) carries the optional value as field 1. An
 * answer (made without a kind) carries a result header as field 1 and the value as field 2.
 */
public final class LongValueMessage extends MessageMicro {
    /** Kind of an answer; the requests have kinds of 0 and more. */
    public static final int ANSWER = -1;

    public final int kind;
    /**
     * Request layout only. It is set when field 1 is parsed and must be set by hand before
     * writing.
     */
    public boolean hasValue;
    public long value = 0L;
    /**
     * Answer layout only, set together with first.
     */
    public boolean hasFirst;
    public HeaderMessage first = null;
    /**
     * Answer layout only, set together with second.
     */
    public boolean hasSecond;
    public long second = 0L;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public LongValueMessage() {
        this(ANSWER);
    }

    public LongValueMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // The first call computes the size. Later calls return the cached value even if fields
        // have changed since.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // Fields of the other layout add nothing, even when their has-flags are set.
        if (kind != ANSWER) {
            if (hasValue) {
                size += CodedOutputStreamMicro.computeInt64Size(1, value);
            }
        } else {
            if (hasFirst) {
                size += CodedOutputStreamMicro.computeMessageSize(1, first);
            }
            if (hasSecond) {
                size += CodedOutputStreamMicro.computeInt64Size(2, second);
            }
        }
        // Stored so that getCachedSize can return it later without recomputing.
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag of 0 marks the end of input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Protobuf tags are the field number shifted left by 3, OR'd with the wire type. So 8
            // is field 1 as a varint, 10 is field 1 as a length-delimited message, and 16 is field
            // 2 as a varint.
            if (kind != ANSWER && tag == 8) {
                value = input.readInt64();
                hasValue = true;
            } else if (kind == ANSWER && tag == 10) {
                // A fresh header replaces any earlier one, so a repeated field 1 keeps the last
                // value.
                HeaderMessage header = new HeaderMessage();
                input.readMessage(header);
                hasFirst = true;
                first = header;
            } else if (kind == ANSWER && tag == 16) {
                second = input.readInt64();
                hasSecond = true;
            } else if (!parseUnknownField(input, tag)) {
                // Unknown fields are skipped; false ends the message.
                return this;
            }
        }
    }

    /**
     * Writes fields in number order and only those whose has-flag is set. An unset request writes
     * nothing.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (kind != ANSWER) {
            if (hasValue) {
                output.writeInt64(1, value);
            }
            return;
        }
        if (hasFirst) {
            output.writeMessage(1, first);
        }
        if (hasSecond) {
            output.writeInt64(2, second);
        }
    }
}
