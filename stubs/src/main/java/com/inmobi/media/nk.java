// Stand-in for InMobi SDK internals: filters telemetry events; an event without data is dropped.
package com.inmobi.media;

public class nk {
    public static Object a(J2 event) {
        return event.payload != null && !event.payload.isEmpty();
    }
}
