// Stand-in for protobuf-micro: decodes the protobuf wire format from a byte array.
package com.google.protobuf.micro;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads tags and field values from an in-memory buffer. Nested messages are read inside a limit
 * set from their length prefix, so readTag returns 0 at the end of a nested message as well as at
 * the end of the whole input; the generated mergeFrom loops stop on that 0.
 */
public final class CodedInputStreamMicro {
    static final int WIRETYPE_VARINT = 0;
    static final int WIRETYPE_FIXED64 = 1;
    static final int WIRETYPE_LENGTH_DELIMITED = 2;
    static final int WIRETYPE_START_GROUP = 3;
    static final int WIRETYPE_END_GROUP = 4;
    static final int WIRETYPE_FIXED32 = 5;
    static final int TAG_TYPE_BITS = 3;

    // Guards the stack against input that nests messages without end.
    private static final int RECURSION_LIMIT = 64;

    private final byte[] buffer;
    private int pos;
    // The end of the input, or of the nested message being read: no read may pass it.
    private int limit;
    private int lastTag;
    private int recursionDepth;

    private CodedInputStreamMicro(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
    }

    /**
     * This is package-private and reads only a whole byte array; protobuf-micro makes it public
     * and can also read an InputStream or a slice of an array.
     */
    static CodedInputStreamMicro newInstance(byte[] buf) {
        return new CodedInputStreamMicro(buf, 0, buf.length);
    }

    /** Returns the next tag, or 0 at the end of the input or of the current nested message. */
    public int readTag() throws IOException {
        if (pos >= limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if ((lastTag >>> TAG_TYPE_BITS) == 0) {
            // Field number 0 is never valid.
            throw InvalidProtocolBufferMicroException.invalidTag();
        }
        return lastTag;
    }

    /** After a message is read to its end, the last tag must be the one that ended it. */
    void checkLastTagWas(int value) throws InvalidProtocolBufferMicroException {
        if (lastTag != value) {
            throw InvalidProtocolBufferMicroException.invalidEndTag();
        }
    }

    /**
     * Skips the field whose tag was just read. Returns false for an end-group tag, which tells the
     * caller's loop that its group (or message) is over.
     */
    boolean skipField(int tag) throws IOException {
        switch (tag & ((1 << TAG_TYPE_BITS) - 1)) {
            case WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case WIRETYPE_FIXED64:
                skipRawBytes(8);
                return true;
            case WIRETYPE_LENGTH_DELIMITED:
                skipRawBytes(readRawVarint32());
                return true;
            case WIRETYPE_START_GROUP:
                skipMessage();
                checkLastTagWas(((tag >>> TAG_TYPE_BITS) << TAG_TYPE_BITS) | WIRETYPE_END_GROUP);
                return true;
            case WIRETYPE_END_GROUP:
                return false;
            case WIRETYPE_FIXED32:
                skipRawBytes(4);
                return true;
            default:
                throw InvalidProtocolBufferMicroException.invalidWireType();
        }
    }

    // Skips fields until the end of the input or an end-group tag.
    private void skipMessage() throws IOException {
        while (true) {
            int tag = readTag();
            if (tag == 0 || !skipField(tag)) {
                return;
            }
        }
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public boolean readBool() throws IOException {
        return readRawVarint64() != 0;
    }

    /** Returns the raw number; mapping it to an enum value is the caller's job. */
    public int readEnum() throws IOException {
        return readRawVarint32();
    }

    public String readString() throws IOException {
        int size = readLength();
        String result = new String(buffer, pos, size, StandardCharsets.UTF_8);
        pos += size;
        return result;
    }

    public ByteStringMicro readBytes() throws IOException {
        int size = readLength();
        ByteStringMicro result = size == 0 ? ByteStringMicro.EMPTY : ByteStringMicro.copyFrom(buffer, pos, size);
        pos += size;
        return result;
    }

    /** Reads a length-prefixed nested message into the given instance. */
    public void readMessage(MessageMicro message) throws IOException {
        int length = readLength();
        if (recursionDepth >= RECURSION_LIMIT) {
            throw InvalidProtocolBufferMicroException.recursionLimitExceeded();
        }
        int oldLimit = limit;
        limit = pos + length;
        recursionDepth++;
        message.mergeFrom(this);
        // The nested message must have been read to its very end.
        checkLastTagWas(0);
        recursionDepth--;
        pos = limit;
        limit = oldLimit;
    }

    // A length prefix that is checked against the bytes left before the current limit.
    private int readLength() throws IOException {
        int size = readRawVarint32();
        if (size < 0) {
            throw InvalidProtocolBufferMicroException.negativeSize();
        }
        if (size > limit - pos) {
            throw InvalidProtocolBufferMicroException.truncatedMessage();
        }
        return size;
    }

    private void skipRawBytes(int size) throws IOException {
        if (size < 0) {
            throw InvalidProtocolBufferMicroException.negativeSize();
        }
        if (size > limit - pos) {
            pos = limit;
            throw InvalidProtocolBufferMicroException.truncatedMessage();
        }
        pos += size;
    }

    private byte readRawByte() throws IOException {
        if (pos >= limit) {
            throw InvalidProtocolBufferMicroException.truncatedMessage();
        }
        return buffer[pos++];
    }

    /**
     * Reads a varint into an int. A negative int32 is sent as ten bytes (sign-extended to 64
     * bits); the upper bytes are read and dropped.
     */
    private int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    private long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw InvalidProtocolBufferMicroException.malformedVarint();
    }
}
