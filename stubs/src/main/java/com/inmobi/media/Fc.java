// Stand-in for InMobi SDK internals: the queue telemetry events wait in; analytics sends nothing,
// so the queue only keeps the latest events.
package com.inmobi.media;

import java.util.ArrayDeque;

public class Fc {
    private static final int CAPACITY = 100;
    private final ArrayDeque<J2> events = new ArrayDeque<>();

    public static void a(J2 event, Fc queue) {
        synchronized (queue.events) {
            if (queue.events.size() == CAPACITY) {
                queue.events.removeFirst();
            }
            queue.events.addLast(event);
        }
    }
}
