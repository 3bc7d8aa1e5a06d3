// Stand-in for protobuf-java as renamed inside the Appodeal/BidMachine SDKs: what a message and its
// builder share; the callers use it only as a type.
package com.explorestack.protobuf;

public interface MessageOrBuilder {
}
