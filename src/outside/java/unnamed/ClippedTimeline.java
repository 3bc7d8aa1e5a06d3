/*
 * A Timeline that presents a single-window source timeline cut to the range from startUs to endUs,
 * in microseconds. The constructor validates and clamps the range once, then stores the clipped
 * bounds, duration and dynamic flag. getPeriod and getWindow fill the caller's object from period
 * 0 and window 0 of the wrapped timeline and shift or replace its times by the clip. A
 * Long.MIN_VALUE endUs means clip to the window's end, and -9223372036854775807L is a sentinel
 * that is checked before any arithmetic.
 */
package unnamed;

public final class ClippedTimeline extends ForwardingTimeline {
    public final long startUs;
    public final long endUs;
    public final long durationUs;
    public final boolean isDynamic;

    public ClippedTimeline(Timeline timeline, long startUs, long endUs) throws ClippingException {
        super(timeline);
        // A Long.MIN_VALUE end skips this check; otherwise an end before the start throws reason 2
        // with both bounds.
        if (endUs != Long.MIN_VALUE && endUs < startUs) {
            throw new ClippingException(2, startUs, endUs);
        }

        int windowCount = timeline.getWindowCount();
        // Clipping is defined only for exactly one window; zero windows or several windows throw
        // reason 0.
        if (windowCount != 1) {
            throw new ClippingException(0);
        }

        PlaybackSnapshot window = timeline.getWindow(0, new PlaybackSnapshot(), 0L);
        startUs = Math.max(0L, startUs);
        // A non-zero start needs a seekable window unless the window is a placeholder; negative
        // starts were already raised to 0 on the line above.
        if (!window.isPlaceholder && startUs != 0 && !window.isSeekable) {
            throw new ClippingException(1);
        }

        endUs = endUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, endUs);
        long windowDurationUs = window.durationUs;
        // With a known window duration, the end is capped at it and the start is capped at the
        // end. For example, duration 10_000_000, start 12_000_000 and end Long.MIN_VALUE give end
        // 10_000_000 and start 10_000_000, so durationUs is 0.
        if (windowDurationUs != -9223372036854775807L) {
            if (endUs > windowDurationUs) {
                endUs = windowDurationUs;
            }
            if (startUs > endUs) {
                startUs = endUs;
            }
        }

        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = endUs == -9223372036854775807L ? -9223372036854775807L : endUs - startUs;

        boolean isDynamic = window.isDynamic;
        // The clip stays dynamic only if the source window is dynamic and the end is either unset
        // or reaches the window's full duration.
        if (isDynamic && (endUs == -9223372036854775807L || (windowDurationUs != -9223372036854775807L && endUs == windowDurationUs))) {
            isDynamic = true;
        } else {
            isDynamic = false;
        }

        this.isDynamic = isDynamic;
    }

    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        this.timeline.getPeriod(0, period, setIds);
        // The period's offset in the window is shifted so it is measured from the clip start.
        long positionInWindowUs = period.positionInWindowUs - startUs;

        long durationUs = this.durationUs != -9223372036854775807L ? this.durationUs - positionInWindowUs : -9223372036854775807L;
        period.set(period.id, period.uid, 0, durationUs, positionInWindowUs, AdPlaybackState.NONE, false);
        return period;
    }

    public PlaybackSnapshot getWindow(int windowIndex, PlaybackSnapshot window, long defaultPositionProjectionUs) {
        timeline.getWindow(0, window, 0L);
        window.positionInFirstPeriodUs += startUs;
        window.durationUs = durationUs;
        window.isDynamic = isDynamic;
        long liveOffset = window.liveOffset;
        if (liveOffset != -9223372036854775807L) {
            liveOffset = Math.max(liveOffset, startUs);
            window.liveOffset = liveOffset;

            long endUs = this.endUs;
            // The live offset is raised to at least startUs, capped at endUs when the end is set,
            // and then shifted to count from the clip start.
            window.liveOffset = (endUs == -9223372036854775807L ? liveOffset : Math.min(liveOffset, endUs)) - startUs;
        }

        // The clip start is converted with AudioChannels.usToMs before it is added to the default
        // position and the window start time, and each is changed only when it is not the
        // sentinel.
        long msClippedStart = AudioChannels.usToMs(startUs);
        long defaultPositionUs = window.defaultPositionUs;
        if (defaultPositionUs != -9223372036854775807L) {
            window.defaultPositionUs = defaultPositionUs + msClippedStart;
        }

        long windowStartTimeUs = window.windowStartTimeUs;
        if (windowStartTimeUs != -9223372036854775807L) {
            window.windowStartTimeUs = windowStartTimeUs + msClippedStart;
        }

        return window;
    }
}
