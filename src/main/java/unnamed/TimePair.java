package unnamed;

public final class TimePair {
    public long startUs;
    public long endUs;
    // Frame release outputs: time until the frame is due, and when it is to be released.
    public long earlyUs;
    public long releaseTimeNs;

    /**
     * The no-argument constructor marks both times unset; the int constructor leaves both at 0.
     */
    public TimePair() {
        this.startUs = -9223372036854775807L;
        this.endUs = -9223372036854775807L;
    }

    public TimePair(int i) {
    }

    public TimePair(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    /**
     * The int argument is ignored.
     */
    public TimePair(long startUs, long endUs, int i) {
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
