/*
 * Pairs a shared listener list with a window index and period id; dispatch runs an event over
 * every listener, and formatChanged builds one such event for a format change.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends a media source's events to its listeners (ConfigWriters), naming the window (first) and
 * the period (second, null for the whole source). Dispatchers made for other periods share the
 * listener list, so a listener added to one is seen by all.
 */
public final class ConfigPair {
    /**
     * Copy-on-write, so dispatch iterates a snapshot, and listeners may be added or removed during
     * it without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners;
    public final int first;
    public final MediaPeriodId second;

    public ConfigPair(CopyOnWriteArrayList listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.first = windowIndex;
        this.second = mediaPeriodId;
    }

    /** Hands every listener to the event. */
    public void dispatch(Consumer2 event) {
        for (Object listener : listeners) {
            event.accept(listener);
        }
    }

    /**
     * The format of a track sent downstream changed. No load goes with it, so the listeners get
     * no load info, only the media time (as ms) in the load data.
     */
    public void formatChanged(int trackType, Object format, int selectionReason, Object selectionData, long mediaTimeUs) {
        // The sentinel -9223372036854775807 (Long.MIN_VALUE + 1) passes through undivided; any
        // other value turns from microseconds into milliseconds, so 2500000 gives 2500.
        long mediaTimeMs = mediaTimeUs == -9223372036854775807L ? mediaTimeUs : mediaTimeUs / 1000;
        dispatch(new ResultHandler(this, new LoadEventInfoB(mediaTimeMs, Collections.EMPTY_MAP), null, trackType));
    }
}
