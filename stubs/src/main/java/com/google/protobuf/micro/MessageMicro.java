// Stand-in for protobuf-micro: the base class of every game-protocol message.
package com.google.protobuf.micro;

import java.io.IOException;

/**
 * Each message class writes its own fields (writeTo), sizes them (getSerializedSize, which also
 * refreshes getCachedSize) and reads them (mergeFrom). This base turns that into whole byte arrays
 * and skips the fields a message does not know.
 */
public abstract class MessageMicro {

    /** The size from the last getSerializedSize call, computing it if it never ran. */
    public abstract int getCachedSize();

    /** Computes the encoded size and caches it for writeMessage. */
    public abstract int getSerializedSize();

    public abstract MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException;

    public abstract void writeTo(CodedOutputStreamMicro output) throws IOException;

    /** Encodes this message into a new array of exactly its serialized size. */
    public byte[] toByteArray() {
        // Only whole arrays are encoded and decoded here, whereas protobuf-micro also has
        // overloads that work on a slice of an array given by offset and length.
        byte[] result = new byte[getSerializedSize()];
        try {
            CodedOutputStreamMicro output = CodedOutputStreamMicro.newInstance(result);
            writeTo(output);
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            // The array was sized by getSerializedSize, so only a size/write mismatch gets here.
            throw new IllegalStateException("Serializing to a byte array threw an IOException", e);
        }
        return result;
    }

    /** Reads the fields encoded in data into this message and returns it. */
    public MessageMicro mergeFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        try {
            CodedInputStreamMicro input = CodedInputStreamMicro.newInstance(data);
            mergeFrom(input);
            input.checkLastTagWas(0);
            return this;
        } catch (InvalidProtocolBufferMicroException e) {
            throw e;
        } catch (IOException e) {
            throw new IllegalStateException("Reading from a byte array threw an IOException", e);
        }
    }

    /**
     * Skips a field this message does not know. Returns false on an end-group tag, which ends the
     * caller's read loop.
     */
    protected boolean parseUnknownField(CodedInputStreamMicro input, int tag) throws IOException {
        return input.skipField(tag);
    }
}
