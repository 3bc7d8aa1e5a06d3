/*
 * Two maps per event type are kept under the object's lock. eventStart stamps the start and clears
 * any earlier duration, and eventFinish turns the stamp into a duration. getDuration therefore
 * answers only for the latest run that finished.
 */
package unnamed;

import android.os.SystemClock;

import io.bidmachine.TrackEventType;

import java.util.EnumMap;

/**
 * Times the steps of an ad load (event start to finish) for the ad SDK's event reports. The
 * times stay here: analytics sends nothing.
 */
public final class BidMachineTrackingObject {
    private final EnumMap<TrackEventType, Long> startTimes = new EnumMap<>(TrackEventType.class);
    private final EnumMap<TrackEventType, Long> durations = new EnumMap<>(TrackEventType.class);

    public final synchronized void eventStart(TrackEventType type) {
        eventStart(type, null);
    }

    /** Notes the start of the step; params are the step's report parameters, unused here. */
    public final synchronized void eventStart(TrackEventType type, Object params) {
        // elapsedRealtime is monotonic and unaffected by wall-clock changes.
        startTimes.put(type, SystemClock.elapsedRealtime());
        // Restarting a step hides its previous duration until this run finishes.
        durations.remove(type);
    }

    /** Notes the end of a started step; a step that never started is ignored. */
    public final synchronized void eventFinish(TrackEventType type) {
        Long start = startTimes.remove(type);
        if (start != null) {
            // A start at 10000 and a finish at 10250 store 250 ms; removing the start makes a
            // second finish a no-op.
            durations.put(type, SystemClock.elapsedRealtime() - start);
        }
    }

    /** How long the finished step took, in milliseconds; -1 while it has not finished. */
    public final synchronized long getDuration(TrackEventType type) {
        Long duration = durations.get(type);
        return duration != null ? duration : -1L;
    }
}
