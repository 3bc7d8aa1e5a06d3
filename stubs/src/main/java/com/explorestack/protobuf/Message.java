// Stand-in for protobuf-java as renamed inside the Appodeal/BidMachine SDKs: a message and its builder;
// the callers use them only as types.
package com.explorestack.protobuf;

public interface Message extends MessageOrBuilder {

    interface Builder extends MessageOrBuilder {
    }
}
