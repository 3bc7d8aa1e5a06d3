// Stand-in for InMobi SDK internals: a log line of the SDK.
package com.inmobi.media;

public class Gi {
    public static String a() {
        return "Click not reported: tracking is off";
    }
}
