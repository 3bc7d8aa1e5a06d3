// Stand-in for InMobi SDK internals: a log line of the SDK.
package com.inmobi.media;

public class Eh {
    public static String a() {
        return "Crash report not sent";
    }
}
