/*
 * Holds one of two request layouts chosen by kind, with has-flags marking which fields are
 * present. getSerializedSize and writeTo branch on kind the same way, so the size a parent message
 * reserves matches the bytes written. mergeFrom accepts only the tags of the current kind and
 * hands any other tag, including the other kind's fields, to parseUnknownField. cachedSize is
 * filled by getSerializedSize and read through getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Two table requests in one class; kind picks the layout. Kind 0 (GameServiceMessage part 13) creates
 * a table: the game type, field 1, and optionally the profile the table takes, field 2. Kind 1
 * (part 15) sends a player's move: the table id, field 1, the encoded action, field 2, and the
 * request id its answer refers to, field 3.
 */
public final class Part13Data extends MessageMicro {
    /**
     * Fixed at construction; any value other than 0 selects the move layout, so kind 2 behaves
     * exactly like kind 1.
     */
    public final int kind;
    // kind 0
    public boolean hasType;
    public int type = 0;
    public boolean hasProfile;
    /**
     * Counted and written only when hasProfile is set, as a nested length-delimited message under
     * field 2.
     */
    public ItemsMessage profile = null;
    // kind 1
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasData;
    /**
     * Starts as the empty byte string, so an unset data field reads as zero bytes rather than
     * null.
     */
    public ByteStringMicro data = ByteStringMicro.EMPTY;
    public boolean hasRequestId;
    public long requestId = 0L;
    // -1 until getSerializedSize has run.
    public int cachedSize = -1;

    public Part13Data(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // Only a negative value means no size has been computed; a computed size of 0 is kept and
        // not recomputed.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Must count the same fields as writeTo.
        int size = 0;
        // This kind test must match the one in writeTo; fields of the other layout are neither
        // counted nor written even if their has-flag is set.
        if (kind == 0) {
            if (hasType) {
                // Tag byte plus varint: type 5 takes 1 + 1 = 2 bytes.
                size += CodedOutputStreamMicro.computeInt32Size(1, type);
            }
            if (hasProfile) {
                size += CodedOutputStreamMicro.computeMessageSize(2, profile);
            }
        } else {
            if (hasTableId) {
                size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
            }
            if (hasData) {
                size += CodedOutputStreamMicro.computeBytesSize(2, data);
            }
            if (hasRequestId) {
                size += CodedOutputStreamMicro.computeInt64Size(3, requestId);
            }
        }
        // Stored for getCachedSize and not cleared when fields change later, so code that edits
        // fields must run getSerializedSize again.
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is (field << 3) | wire type; 0 ends the input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint (1 << 3 | 0) and 18 is field 2 length-delimited (2 << 3
            // | 2); the same numbers mean different fields in each kind.
            if (kind == 0 && tag == 8) {
                type = input.readInt32();
                hasType = true;
            } else if (kind == 0 && tag == 18) {
                ItemsMessage value = new ItemsMessage();
                input.readMessage(value);
                profile = value;
                hasProfile = true;
            } else if (kind != 0 && tag == 8) {
                tableId = input.readInt64();
                hasTableId = true;
            } else if (kind != 0 && tag == 18) {
                data = input.readBytes();
                hasData = true;
            } else if (kind != 0 && tag == 24) {
                requestId = input.readInt64();
                hasRequestId = true;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in field-number order, the same order getSerializedSize counts them.
        if (kind == 0) {
            if (hasType) {
                output.writeInt32(1, type);
            }
            if (hasProfile) {
                output.writeMessage(2, profile);
            }
        } else {
            if (hasTableId) {
                output.writeInt64(1, tableId);
            }
            if (hasData) {
                output.writeBytes(2, data);
            }
            if (hasRequestId) {
                output.writeInt64(3, requestId);
            }
        }
    }
}
