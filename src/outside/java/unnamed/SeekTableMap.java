/*
 * Seek map backed by two parallel tables of times and byte offsets, with a fixed duration, start
 * offset and maximum frame size, and seekable in every case. getSeekPoints looks up the entry for
 * a requested time and pairs it with the next entry when the request lies past it. getTimeUs maps
 * a byte position back to a time through the same search on the offsets.
 */
package unnamed;

public final class SeekTableMap implements SeekMap2 {
    public final long[] timesUs;
    public final long[] offsets;
    public final long durationUs;
    public final long firstOffset;
    public final int maxFrameSize;

    /**
     * timesUs and offsets must be non-empty and of equal length, because lookups index both
     * directly.
     */
    public SeekTableMap(long[] timesUs, long[] offsets, long durationUs, long firstOffset, int maxFrameSize) {
        this.timesUs = timesUs;
        this.offsets = offsets;
        this.durationUs = durationUs;
        this.firstOffset = firstOffset;
        this.maxFrameSize = maxFrameSize;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getStartOffset() {
        return this.firstOffset;
    }

    @Override
    public final int getMaxFrameSize() {
        return this.maxFrameSize;
    }

    @Override
    public final SecondSeekPoints getSeekPoints(long timeUs) {
        boolean hasNext;
        // The search result is used directly as an index into both tables.
        int index = ApiLevel.binarySearch(this.timesUs, timeUs, true);
        long[] times = this.timesUs;
        long pointTimeUs = times[index];
        long[] positions = this.offsets;
        SecondSeekPoint point = new SecondSeekPoint(pointTimeUs, positions[index]);

        findNext:
        {
            // A second point is added only when the found time is strictly earlier than the
            // request and is not the last entry. E.g. times {0, 1000, 2000} with index 1 and
            // request 1500 give points 1000 and 2000, while request 1000, or index 2 with request
            // 2500, give the same point twice.
            if (pointTimeUs < timeUs) {
                hasNext = true;
                if (index != times.length - 1) {
                    break findNext;
                }
            }

            hasNext = false;
        }

        if (hasNext) {
            int nextIndex = index + 1;
            SecondSeekPoint nextPoint = new SecondSeekPoint(times[nextIndex], positions[nextIndex]);
            return new SecondSeekPoints(point, nextPoint);
        } else {
            return new SecondSeekPoints(point, point);
        }
    }

    @Override
    public final long getTimeUs(long position) {
        // The time is taken from the same index as the matching offset entry.
        int index = ApiLevel.binarySearch(this.offsets, position, true);
        return this.timesUs[index];
    }
}
