/*
 * Protocol-buffer micro message with two optional fields, a bool as field 1 and a bytes value as
 * field 2, each with a has-flag that decides whether it is sized and written. getSerializedSize
 * computes and caches the encoded length, getCachedSize reuses it, mergeFrom reads tags until the
 * input ends, and writeTo emits the set fields in field order.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Server answer to a captcha request: whether a captcha was issued and its image (an encoded
 * bitmap). The image is only meaningful when success is set.
 */
public final class CaptchaResponse extends MessageMicro {
    /**
     * Only fields whose flag is set are encoded, so a false success with hasSuccess set still goes
     * on the wire, while an unset flag sends nothing.
     */
    public boolean hasSuccess;
    public boolean success = false;
    public boolean hasImage;
    public ByteStringMicro image = ByteStringMicro.EMPTY;
    /**
     * -1 until getSerializedSize has run.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The cache is never cleared when a public field changes, so after edits getSerializedSize
        // must run again before the cached size is relied on.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasSuccess) {
            size += CodedOutputStreamMicro.computeBoolSize(1, this.success);
        }
        if (this.hasImage) {
            size += CodedOutputStreamMicro.computeBytesSize(2, this.image);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // A tag is (field number << 3) | wire type; tag 0 ends the input.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8.
                case 8: {
                    // A repeated occurrence overwrites the earlier value, so the last one read
                    // wins.
                    this.success = input.readBool();
                    this.hasSuccess = true;
                    break;
                }
                // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18.
                case 18: {
                    this.image = input.readBytes();
                    this.hasImage = true;
                    break;
                }
                default:
                    // An unknown field that cannot be skipped ends parsing with what was read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Same order as getSerializedSize, so the size matches the bytes.
        if (this.hasSuccess) {
            output.writeBool(1, this.success);
        }
        if (this.hasImage) {
            output.writeBytes(2, this.image);
        }
    }
}
