// Stand-in for InMobi SDK internals: a log line of the SDK.
package com.inmobi.media;

public class Ga {
    public static String a() {
        return "Ad cache cleared";
    }
}
