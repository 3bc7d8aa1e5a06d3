/*
 * Reads and writes the royal mega bonus answer in protobuf micro wire format. mergeFrom fills the
 * fields from a stream. getSerializedSize sums the sizes of the present fields and stores the
 * total in cachedSize. writeTo emits the same fields in the same order. Field 1 counts only when
 * hasResult is set; field 2 is written once per list entry.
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
 * Answer to the request for the royal mega bonus infos (an ActionRequest payload): the result
 * (field 1) and the royal mega bonuses (field 2, repeated).
 */
public final class RoyalMegaBonusResponse extends MessageMicro {
    /**
     * Set by mergeFrom when field 1 arrives; getSerializedSize and writeTo skip result unless this
     * is true, even when result is not null.
     */
    public boolean hasResult;
    /** An AuthResultCode result with its message (OneofMessage variant 1). */
    public OneofMessage result;
    /** The shared empty list until the first entry is read. */
    public List<RoyalMegaBonusMessage> bonuses = Collections.emptyList();

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // After the first computation the stored size is returned as is, so it goes stale if the
        // fields change without another call to getSerializedSize.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        for (RoyalMegaBonusMessage info : bonuses) {
            size += CodedOutputStreamMicro.computeMessageSize(2, info);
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
                // Tag 10 is field 1 with wire type 2, (1 << 3) | 2; a second occurrence replaces
                // the earlier result rather than merging into it.
                case 10: {
                    OneofMessage value = new OneofMessage(1, false);
                    input.readMessage(value);
                    hasResult = true;
                    result = value;
                    break;
                }
                // Tag 18 is field 2 with wire type 2, (2 << 3) | 2; every occurrence adds one
                // entry, in stream order.
                case 18: {
                    RoyalMegaBonusMessage value = new RoyalMegaBonusMessage();
                    input.readMessage(value);
                    // The first entry swaps the shared empty list for a new ArrayList, so nothing
                    // is ever added to the shared list.
                    if (bonuses.isEmpty()) {
                        bonuses = new ArrayList<>();
                    }
                    bonuses.add(value);
                    break;
                }
                default:
                    // A false answer ends the message here; otherwise the unknown field was
                    // skipped and reading goes on.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        for (RoyalMegaBonusMessage info : bonuses) {
            output.writeMessage(2, info);
        }
    }
}
