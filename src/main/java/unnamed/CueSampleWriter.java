/*
 * Holds the samples and the seek time for subclasses, which implement writeSample.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns decoded cues into samples of a subtitle track: every sample is kept, and written unless a
 * seek is pending to a later time (seekTimeUs, or C.TIME_UNSET when none is).
 */
public abstract class CueSampleWriter {
    public final List<CueSample> samples = new ArrayList<>();
    /**
     * Equal to Long.MIN_VALUE + 1.
     */
    public long seekTimeUs = -9223372036854775807L;

    /** Writes sample to the track. */
    public abstract void writeSample(CueSample sample);
}
