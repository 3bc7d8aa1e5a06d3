/*
 * Bounded first-in, first-out list of CacheEvent, guarded by the instance lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The most recent events of the cache index, oldest first; older ones drop out past CAPACITY.
 */
public final class EventLog {
    public static final int CAPACITY = 64;
    private final ArrayDeque<CacheEvent> events = new ArrayDeque<>();

    public synchronized void record(CacheEvent event) {
        // At CAPACITY the oldest event is removed before the new one is added, so the size never
        // passes 64.
        if (events.size() == CAPACITY) {
            events.removeFirst();
        }
        events.addLast(event);
    }

    public synchronized List<CacheEvent> snapshot() {
        // Returns a copy, so callers can iterate it while recording goes on.
        return new ArrayList<>(events);
    }
}
