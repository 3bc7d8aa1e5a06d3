package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A result header (field 1), a 64-bit value (field 2) and a list of ids (field 3); the
 * mini-game service answers its list request with the ids of the games available now.
 */
public final class ListMessage extends MessageMicro {
    public boolean hasFirst;
    public HeaderMessage first = null;
    public boolean hasSecond;
    public long second = 0L;
    public List items = Collections.EMPTY_LIST;
    /** -1 until getSerializedSize has run. */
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
        if (hasFirst) {
            size += CodedOutputStreamMicro.computeMessageSize(1, first);
        }
        if (hasSecond) {
            size += CodedOutputStreamMicro.computeInt64Size(2, second);
        }
        for (Integer element : (List<Integer>) items) {
            size += CodedOutputStreamMicro.computeInt32Size(3, element);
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
                    HeaderMessage value = new HeaderMessage();
                    input.readMessage(value);
                    hasFirst = true;
                    first = value;
                    break;
                }
                case 16: {
                    second = input.readInt64();
                    hasSecond = true;
                    break;
                }
                case 24: {
                    if (items.isEmpty()) {
                        items = new ArrayList();
                    }
                    items.add(input.readInt32());
                    break;
                }
                default:
                    // Unknown fields are skipped; false ends the message.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Field order matches getSerializedSize.
        if (hasFirst) {
            output.writeMessage(1, first);
        }
        if (hasSecond) {
            output.writeInt64(2, second);
        }
        for (Integer element : (List<Integer>) items) {
            output.writeInt32(3, element);
        }
    }
}
