package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Field 5 of the payment service's envelope (ConfigMessage3). No reader or writer of the
 * envelope touches a field of it, so it has none: it sizes as zero, writes nothing and skips
 * every field it reads, like the field-less CachedMessage requests of the same envelope.
 */
public final class StatsMessage extends MessageMicro {

    /** -1 means the size has not been computed yet. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        this.cachedSize = 0;
        return 0;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the input or the enclosing length-limited message; an unknown field
            // that cannot be skipped (a group end) ends parsing as well.
            if (tag == 0 || !parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // No fields: an empty message is zero bytes.
    }
}
