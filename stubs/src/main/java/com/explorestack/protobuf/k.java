// Stand-in for protobuf-java as renamed inside the Appodeal/BidMachine SDKs: the factory of message
// schema info for descriptor-based messages. The stand-in's messages are not descriptor-based, so it
// knows no message types.
package com.explorestack.protobuf;

public final class k {
    private static final k INSTANCE = new k();

    // Number of message types the factory can describe.
    public static int a;

    private k() {
    }

    public static k getInstance() {
        return INSTANCE;
    }
}
