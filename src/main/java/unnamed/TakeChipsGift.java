/*
 * Encodes and decodes a protobuf-micro message with one optional bool field. getSerializedSize
 * stores its result in cachedSize, which getCachedSize reuses, and writeTo emits exactly what
 * getSerializedSize counted.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request to take the chips gift; field 1 says whether the big gift is taken.
 */
public final class TakeChipsGift extends MessageMicro {
    /** Which of the messages sharing this form the instance stands for; the wire form is the same. */
    public final int kind;
    /**
     * Presence flag: only this, not the value, decides whether field 1 is sized and written, so a
     * false bigGift is still sent once this is set.
     */
    public boolean hasBigGift;
    public boolean bigGift = false;

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public TakeChipsGift(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // A negative value means nothing has been computed yet, so the size is worked out and
        // cached on first use.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasBigGift) {
            // A bool field costs one tag byte plus one value byte, so the size is 2 when set and 0
            // otherwise.
            size += CodedOutputStreamMicro.computeBoolSize(1, bigGift);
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
            // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
            if (tag == 8) {
                bigGift = input.readBool();
                hasBigGift = true;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasBigGift) {
            output.writeBool(1, bigGift);
        }
    }
}
