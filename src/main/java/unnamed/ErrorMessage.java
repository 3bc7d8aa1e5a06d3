/*
 * One class serves several single-field messages, and the variant fixed at construction picks the
 * schema. Under ID_LIST, field 1 is read, sized and written as repeated int32 kept as Integer
 * objects in items. Any other variant treats field 1 as one string guarded by hasMessage. A
 * field-1 tag of the wrong wire type for the variant is skipped as unknown.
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
 * One message class for the slots that carry a single field 1. Variant 2 (the game service's
 * state request) repeats int32 values there, the game type ids; every other variant holds one
 * string, the text the server pushes (see ActionService.handleMessage).
 */
public final class ErrorMessage extends MessageMicro {

    /** The variant whose field 1 is the repeated int list. */
    public static final int ID_LIST = 2;

    /**
     * Fixed per instance, so the same bytes parse differently under different variants.
     */
    public final int variant;

    public boolean hasMessage;
    public String message = "";

    /** Starts as the shared empty list; callers and mergeFrom replace it before the first add. */
    public List items = Collections.EMPTY_LIST;

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public ErrorMessage(int variant) {
        this.variant = variant;
    }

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
        if (variant == ID_LIST) {
            for (Object item : items) {
                // Each value is sized with its own tag, so three ints cost three tags; packed
                // encoding is not used. Every element must be an Integer, because of the cast.
                size += CodedOutputStreamMicro.computeInt32Size(1, ((Integer) item).intValue());
            }
        } else if (hasMessage) {
            size += CodedOutputStreamMicro.computeStringSize(1, message);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint. Packed input, which arrives as tag 10, falls through
            // to the skip branch under ID_LIST.
            if (variant == ID_LIST && tag == 8) {
                int value = input.readInt32();
                // The shared empty list is swapped for a fresh one before the first add. A list
                // that is already non-empty is appended to, so repeated merges accumulate values.
                if (items.isEmpty()) {
                    items = new ArrayList();
                }
                items.add(Integer.valueOf(value));
            } else if (variant != ID_LIST && tag == 10) {
                // A later occurrence of the field overwrites an earlier one.
                message = input.readString();
                hasMessage = true;
            } else if (!parseUnknownField(input, tag)) {
                // A false return from the skip, as for an end-group tag, stops the parse and keeps
                // what was read so far.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (variant == ID_LIST) {
            for (Object item : items) {
                output.writeInt32(1, ((Integer) item).intValue());
            }
        } else if (hasMessage) {
            output.writeString(1, message);
        }
    }
}
