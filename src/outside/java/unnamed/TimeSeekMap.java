/*
 * Seek map built from parallel arrays of stream positions and times in milliseconds. It converts
 * either way by linear interpolation between neighbouring entries, and getSeekPoints clamps the
 * requested time to the duration first.
 */
package unnamed;

import android.util.Pair;

public final class TimeSeekMap implements SeekMap2 {
    public final long durationUs;

    public final long[] positions;

    public final long[] timesMs;

    public TimeSeekMap(long[] positions, long[] timesMs, long durationUs) {
        this.positions = positions;
        this.timesMs = timesMs;
        // This sentinel (Long.MIN_VALUE + 1) means no duration was given, so the last time entry,
        // converted to microseconds, becomes the duration.
        this.durationUs = durationUs == -9223372036854775807L ? ApiLevel.msToUs(timesMs[timesMs.length - 1]) : durationUs;
    }

    /** Linearly interpolates the value mapped to {@code value}, returning the looked-up key and its mapped value. */
    public static Pair interpolate(long value, long[] from, long[] to) {
        double fraction;
        // Finds the floor index in from. A value at or past the last entry returns that entry's
        // own pair with no interpolation.
        int index = ApiLevel.binarySearchFloor(from, value, true);
        long fromFloor = from[index];
        long toFloor = to[index];
        int next = index + 1;
        if (next == from.length) {
            return Pair.create(Long.valueOf(fromFloor), Long.valueOf(toFloor));
        }
        long fromNext = from[next];
        // Equal neighbouring keys would divide by zero, so the fraction falls back to 0.
        if (fromNext == fromFloor) {
            fraction = 0.0d;
        } else {
            fraction = ((double) value - fromFloor) / (fromNext - fromFloor);
        }
        // The pair keeps the query value itself. Example: from {0, 1000}, to {0, 5000} and value
        // 250 give a fraction of 0.25 and a result of (250, 1250).
        return Pair.create(Long.valueOf(value), Long.valueOf(((long) (fraction * (to[next] - toFloor))) + toFloor));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SecondSeekPoints getSeekPoints(long timeUs) {
        // The time is clamped to 0 to durationUs and converted to milliseconds before it is looked
        // up in timesMs.
        Pair pair = interpolate(ApiLevel.usToMs(ApiLevel.constrainValue(timeUs, 0L, this.durationUs)), this.timesMs, this.positions);
        SecondSeekPoint seekPoint = new SecondSeekPoint(ApiLevel.msToUs(((Long) pair.first).longValue()), ((Long) pair.second).longValue());
        // The same point is used as both bounds, so the seek target is exact.
        return new SecondSeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getStartOffset() {
        return -1L;
    }

    @Override
    public final long getTimeUs(long position) {
        return ApiLevel.msToUs(((Long) interpolate(position, this.positions, this.timesMs).second).longValue());
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final int getPacketSizeHint() {
        return -2147483647;
    }
}
