// Stand-in for InMobi SDK internals: start-up of the SDK's storage; it only records that it ran.
package com.inmobi.media;

public class Qk {
    private static volatile boolean started;

    public static void d() {
        started = true;
    }
}
