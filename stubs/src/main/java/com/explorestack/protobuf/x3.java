// Stand-in for protobuf-java as renamed inside the Appodeal/BidMachine SDKs: the charset strings are
// encoded in.
package com.explorestack.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class x3 {
    public static final Charset a = StandardCharsets.UTF_8;

    private x3() {
    }
}
