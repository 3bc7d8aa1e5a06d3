// Stand-in for InMobi SDK internals: a log line of the SDK.
package com.inmobi.media;

public class C9 {
    public static String b() {
        return "Config refresh skipped: no network";
    }
}
