// Stand-in for the AdCOM protobuf of the BidMachine SDK: an ad of an auction response; the stand-in's
// auctions return none, so the callers use it only as a type.
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.Message;

public final class Ad implements Message {
    private Ad() {
    }
}
