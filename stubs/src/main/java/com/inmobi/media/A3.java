// Stand-in for InMobi SDK internals: the telemetry component; nothing is ever sent.
package com.inmobi.media;

public class A3 {
    private static volatile long lastFlushMillis;

    /** Periodic flush: there is no endpoint, so it only notes the time. */
    public static void a() {
        lastFlushMillis = System.currentTimeMillis();
    }

    public static String b() {
        return "Telemetry flush skipped: events are not sent";
    }

    /** Name of an event, as the flush groups them. */
    public static Object a(J2 event) {
        return event.name;
    }
}
