// Stand-in for protobuf-java as renamed inside the Appodeal/BidMachine SDKs: the error of a message
// that cannot be read from its wire form.
package com.explorestack.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    public InvalidProtocolBufferException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
