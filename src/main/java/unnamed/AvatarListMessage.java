/*
 * Protobuf-micro message holding a repeated list of PurchasedAvatarMessage entries as field 1.
 * getSerializedSize adds up each element's size and caches the total, and getCachedSize computes
 * that total on first use. mergeFrom appends every field-1 occurrence in input order. writeTo
 * emits the list in that same order, so the bytes written match the computed size.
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
 * A list of avatars of the photo service (field 1, repeated): the avatars its shop offers.
 */
public final class AvatarListMessage extends MessageMicro {
    /**
     * Starts as the shared immutable empty list, on which add throws
     * UnsupportedOperationException, so code that adds entries directly must first swap in a
     * mutable list, as mergeFrom does.
     */
    public List<PurchasedAvatarMessage> avatars = Collections.emptyList(); // 1
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative value means no size has been computed yet; an empty list computes to 0.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        for (PurchasedAvatarMessage avatar : this.avatars) {
            // Each element costs its tag, a length prefix and its own serialized bytes.
            size += CodedOutputStreamMicro.computeMessageSize(1, avatar);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is (1 << 3) | 2: field 1, length-delimited.
                case 10: {
                    PurchasedAvatarMessage avatar = new PurchasedAvatarMessage();
                    input.readMessage(avatar);
                    // The shared empty list is replaced before the first add.
                    if (this.avatars.isEmpty()) {
                        this.avatars = new ArrayList<>();
                    }
                    this.avatars.add(avatar);
                    break;
                }
                default:
                    // Unknown fields are skipped; a false return ends parsing with the avatars
                    // read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (PurchasedAvatarMessage avatar : this.avatars) {
            output.writeMessage(1, avatar);
        }
    }
}
