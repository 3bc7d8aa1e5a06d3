/*
 * Protocol-buffer micro message with three optional scalar fields, each paired with a has flag.
 * The flag, not the value, decides whether a field is counted and written. A price of 0 with
 * hasPrice set is still sent, while a nonzero price without the flag is left out. mergeFrom sets
 * the flag of every field it reads.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * An avatar of the avatar shop, as the image service lists it: the id of its image (field 1), its
 * price in chips (field 2) and the name it is bought by (field 3).
 */
public final class PurchasedAvatarMessage extends MessageMicro {
    public boolean hasImageId;
    public long imageId = 0L;
    public boolean hasPrice;
    public int price = 0;
    public boolean hasAvatarUrl;
    public String avatarUrl = "";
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
        if (hasImageId) {
            // Counts the tag byte plus the value as a varint: imageId 300 takes 1 + 2 = 3 bytes,
            // and any negative id takes 1 + 10.
            size += CodedOutputStreamMicro.computeInt64Size(1, imageId);
        }
        if (hasPrice) {
            // A negative price is sign-extended to ten varint bytes, as for int64, while a price
            // of 50 takes 1 + 1 = 2 bytes.
            size += CodedOutputStreamMicro.computeInt32Size(2, price);
        }
        if (hasAvatarUrl) {
            // Counts the tag, the length varint and the UTF-8 bytes, so "abc" takes 1 + 1 + 3 = 5
            // bytes.
            size += CodedOutputStreamMicro.computeStringSize(3, avatarUrl);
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
                // A tag is the field number shifted left 3 plus the wire type. 8 and 16 are fields
                // 1 and 2 as varints, and 26 is field 3 as length-delimited. A repeated field
                // overwrites the earlier value.
                case 8:
                    imageId = input.readInt64();
                    hasImageId = true;
                    break;
                case 16:
                    price = input.readInt32();
                    hasPrice = true;
                    break;
                case 26:
                    avatarUrl = input.readString();
                    hasAvatarUrl = true;
                    break;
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
        if (hasImageId) {
            output.writeInt64(1, imageId);
        }
        if (hasPrice) {
            output.writeInt32(2, price);
        }
        if (hasAvatarUrl) {
            output.writeString(3, avatarUrl);
        }
    }
}
