/*
 * Holds one constant, (1 << 21) - 2, which is 2097150 threads.
 */
package unnamed;

/**
 * Limits of the shared worker pool behind the IO dispatcher.
 */
public final class SchedulerLimits {
    /** The most worker threads the pool supports; a parallelism at or above it limits nothing. */
    public static final int MAX_POOL_SIZE = (1 << 21) - 2;

    /**
     * Private, so no instance is ever made.
     */
    private SchedulerLimits() {
    }
}
