// Stand-in for InMobi SDK internals: a log line of the SDK.
package com.inmobi.media;

public class L2 {
    public static String b() {
        return "Landing page not opened: no ad";
    }
}
