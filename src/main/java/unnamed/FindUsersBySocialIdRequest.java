/*
 * Sizes, writes and parses a protobuf-micro request with a repeated string in field 1 and an
 * optional enum in field 2. getSerializedSize adds up the wire size of every id and, when
 * hasSocialType is set, of the enum number, then stores the total in cachedSize for getCachedSize.
 * writeTo emits the same fields in the same order, so the cached size matches the bytes written.
 * mergeFrom reads tags until tag 0 or a field that cannot be skipped, and appends ids in the order
 * they arrive.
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
 * Request of the user profile service to find the users behind social network ids: the ids
 * (field 1, repeated) and the network they belong to (field 2). kind tells which request of the
 * protocol it is.
 */
public final class FindUsersBySocialIdRequest extends MessageMicro {
    public final int kind;
    /** The shared empty list is replaced by an ArrayList on the first add, so it is never changed. */
    public List<String> socialIds = Collections.emptyList();
    public boolean hasSocialType;
    /**
     * hasSocialType must only be true while socialType is non-null, since getSerializedSize and
     * writeTo both read socialType.number; mergeFrom sets the two together.
     */
    public SocialIdType socialType = null;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public FindUsersBySocialIdRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // A size cached earlier is returned even if fields changed afterwards; call
        // getSerializedSize to recompute.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        for (String id : socialIds) {
            size += CodedOutputStreamMicro.computeStringSize(1, id);
        }
        if (hasSocialType) {
            size += CodedOutputStreamMicro.computeEnumSize(2, socialType.number);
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
                // Tag 10 is (1 << 3) | 2: field 1 as a length-delimited string. Each occurrence
                // adds one more id.
                case 10: {
                    String id = input.readString();
                    if (socialIds.isEmpty()) {
                        socialIds = new ArrayList<>();
                    }
                    socialIds.add(id);
                    break;
                }
                // Tag 16 is (2 << 3) | 0: field 2 as a varint. A later valid value replaces an
                // earlier one.
                case 16: {
                    // An unknown network number is dropped.
                    SocialIdType type = SocialIdType.fromValue(input.readEnum());
                    if (type != null) {
                        hasSocialType = true;
                        socialType = type;
                    }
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
        for (String id : socialIds) {
            output.writeString(1, id);
        }
        if (hasSocialType) {
            output.writeEnum(2, socialType.number);
        }
    }
}
