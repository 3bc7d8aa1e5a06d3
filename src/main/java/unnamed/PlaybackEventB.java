/*
 * Immutable snapshot of an event's time, TimelineB and PeriodIdB; it defines no equals, so two
 * snapshots holding the same values compare unequal.
 */
package unnamed;

/**
 * When an event of the player (copy B) happened: the elapsed realtime, the timeline at that
 * moment and the media period it concerns (null when it concerns none).
 */
public final class PlaybackEventB {
    public final long realtimeMs;
    public final TimelineB timeline;
    public final PeriodIdB periodId;

    public PlaybackEventB(long realtimeMs, TimelineB timeline, PeriodIdB periodId) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
