// Stand-in for InMobi SDK internals: log lines of the ad loader.
package com.inmobi.media;

public class E0 {
    public static String a() {
        return "Ad load started";
    }

    public static String b() {
        return "Ad load finished: no fill";
    }
}
