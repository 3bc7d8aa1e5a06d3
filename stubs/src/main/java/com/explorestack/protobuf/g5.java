// Stand-in for protobuf-java as renamed inside the Appodeal/BidMachine SDKs: one field of the unknown
// fields of a message, its values kept per wire type.
package com.explorestack.protobuf;

import java.util.List;

public final class g5 {
    // varint values
    public List<Long> a;
    // fixed32 values
    public List<Integer> b;
    // fixed64 values
    public List<Long> c;
    // length-delimited values
    public List<Object> d;
    // group values
    public List<Object> e;
}
