// Stand-in for protobuf-java as renamed inside the Appodeal/BidMachine SDKs: a reader of the wire
// form, handing on to protobuf's own CodedInputStream.
package com.explorestack.protobuf;

import java.io.IOException;
import java.io.InputStream;

public final class CodedInputStream {
    public final com.google.protobuf.CodedInputStream input;

    private CodedInputStream(com.google.protobuf.CodedInputStream input) {
        this.input = input;
    }

    public static CodedInputStream newInstance(byte[] bytes) {
        return new CodedInputStream(com.google.protobuf.CodedInputStream.newInstance(bytes));
    }

    public static CodedInputStream newInstance(InputStream stream) {
        return new CodedInputStream(com.google.protobuf.CodedInputStream.newInstance(stream));
    }

    /** The next field's tag; 0 at the end of the message. */
    public int readTag() throws InvalidProtocolBufferException {
        try {
            return input.readTag();
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }

    /** Copies the field of tag, tag included, to output; false for an end-group tag. */
    public boolean skipField(int tag, com.google.protobuf.CodedOutputStream output) throws InvalidProtocolBufferException {
        try {
            return input.skipField(tag, output);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }
}
