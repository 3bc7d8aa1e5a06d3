// Stand-in for InMobi SDK internals: a log line of the SDK.
package com.inmobi.media;

public class Gb {
    public static String a() {
        return "Impression not reported: tracking is off";
    }
}
