// Stand-in for protobuf-micro: the error raised when bytes are not a well-formed protobuf message.
package com.google.protobuf.micro;

import java.io.IOException;

/**
 * Thrown while decoding when the input ends early or holds a malformed varint, tag or length. It is
 * an IOException so that mergeFrom(CodedInputStreamMicro), which declares IOException, may raise it.
 */
public class InvalidProtocolBufferMicroException extends IOException {
    private static final long serialVersionUID = 1L;

    public InvalidProtocolBufferMicroException(String description) {
        super(description);
    }

    /**
     * The texts of these errors are shorter in this stub than in protobuf-micro, so code that
     * matches on a message's exact wording will see different strings.
     */
    static InvalidProtocolBufferMicroException truncatedMessage() {
        return new InvalidProtocolBufferMicroException(
                "While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    static InvalidProtocolBufferMicroException negativeSize() {
        return new InvalidProtocolBufferMicroException(
                "A length-delimited field reported a negative size.");
    }

    static InvalidProtocolBufferMicroException malformedVarint() {
        return new InvalidProtocolBufferMicroException("A varint was longer than ten bytes.");
    }

    static InvalidProtocolBufferMicroException invalidTag() {
        return new InvalidProtocolBufferMicroException("The message contained an invalid tag (zero).");
    }

    static InvalidProtocolBufferMicroException invalidEndTag() {
        return new InvalidProtocolBufferMicroException(
                "The message end-group tag did not match the expected tag.");
    }

    static InvalidProtocolBufferMicroException invalidWireType() {
        return new InvalidProtocolBufferMicroException("The message tag had an invalid wire type.");
    }

    static InvalidProtocolBufferMicroException recursionLimitExceeded() {
        return new InvalidProtocolBufferMicroException(
                "The message had too many levels of nesting.");
    }
}
