package unnamed;

/**
 * Supplies a sample count, a sample size and per-sample sizes read one call at a time.
 */
public interface SampleSource {
    int getSampleCount();

    int getSampleSize();

    int readNextSampleSize();

    /** Skips the samples before positionUs; returns how many were skipped. */
    int skipData(long positionUs);
}
