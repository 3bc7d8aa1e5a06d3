/*
 * Groups decoded cues with a start time and a duration, all fixed at construction.
 */
package unnamed;

import java.util.List;

/** Cues decoded from a subtitle, with the time they start and how long they show. */
public final class TimedCues {
    /**
     * The list is held as given, and its elements are untyped.
     */
    public final List<Object> cues;
    public final long timeUs;
    public final long durationUs;

    public TimedCues(List<Object> cues, long timeUs, long durationUs) {
        this.cues = cues;
        this.timeUs = timeUs;
        this.durationUs = durationUs;
    }
}
