package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A message that nothing in this client builds or reads (LargeEnvelopeMessage field 33 carries a
 * RoyalMegaBonusResponse).
 * No field of it is known to this client: parsing skips every field, and it sizes and writes as
 * empty.
 */
public final class ListMessage2 extends MessageMicro {
    // -1 until getSerializedSize has run.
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
        cachedSize = 0;
        return 0;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag of 0 ends the input; a false from the skip ends the message (an end-group tag).
            int tag = input.readTag();
            if (tag == 0 || !parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Nothing is kept, so nothing is written.
    }
}
