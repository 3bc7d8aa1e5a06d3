// Stand-in for InMobi SDK internals: start-up of the SDK's network client; offline, it only records that it ran.
package com.inmobi.media;

public class Kk {
    private static volatile boolean started;

    public static void b() {
        started = true;
    }
}
