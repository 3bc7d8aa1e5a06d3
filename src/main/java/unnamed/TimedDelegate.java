/*
 * Records its clock and that clock's reading at creation.
 */
package unnamed;

/**
 * Times from its creation on the clock it is given.
 */
public final class TimedDelegate {
    public final TimeSource timeSource;
    public final long startMillis;

    public TimedDelegate(TimeSource timeSource) {
        this.timeSource = timeSource;
        // Read once here, so elapsed time is timeSource.nowMillis() - startMillis on the same
        // clock.
        this.startMillis = timeSource.nowMillis();
    }
}
