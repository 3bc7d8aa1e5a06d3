/*
 * Immutable snapshot of an event's time, TimelineA and PeriodIdA; it defines no equals, so two
 * snapshots holding the same values compare unequal.
 */
package unnamed;

/**
 * When an event of the player (copy A) happened: the elapsed realtime, the timeline at that
 * moment and the media period it concerns (null when it concerns none).
 */
public final class PlaybackEventA {
    public final long realtimeMs;
    public final TimelineA timeline;
    public final PeriodIdA periodId;

    public PlaybackEventA(long realtimeMs, TimelineA timeline, PeriodIdA periodId) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
