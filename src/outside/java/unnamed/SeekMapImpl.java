/*
 * Maps playback time to byte offsets by linear interpolation over the payload range, with granules
 * assumed to be spread evenly across it.
 */
package unnamed;

import java.math.BigInteger;

public final class SeekMapImpl implements SeekMap {

    public final TimelineSource source;

    public SeekMapImpl(TimelineSource source) {
        this.source = source;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        TimelineSource timelineSource = this.source;
        StreamHeader streamHeader = (StreamHeader) timelineSource.streamHeader;
        // Converts granules to microseconds; e.g. 441000 granules at 44100 Hz give 10000000, which
        // is 10 seconds.
        return (timelineSource.totalGranules * 1000000L) / streamHeader.sampleRate;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        TimelineSource timelineSource = this.source;
        long granule = (((StreamHeader) timelineSource.streamHeader).sampleRate * timeUs) / 1000000L;
        long start = timelineSource.startPosition;
        long end = timelineSource.endPosition;
        // BigInteger keeps the product of granule and payload length from overflowing a long
        // before the division.
        BigInteger divide = BigInteger.valueOf(granule).multiply(BigInteger.valueOf(end - start)).divide(BigInteger.valueOf(timelineSource.totalGranules));
        // proportional estimate, stepped back by a fixed margin and kept inside the payload
        long position = divide.longValue() + start - 30000;
        // E.g. start 1000, end 101000, 441000 granules at 44100 Hz and 5 s: granule 220500,
        // estimate 50000, position 21000. At time 0 the result of -29000 is raised to 1000.
        SeekPoint seekPoint = new SeekPoint(timeUs, AudioChannels.constrain(position, timelineSource.startPosition, end - 1));
        return new SeekPoints(seekPoint, seekPoint);
    }
}
