/*
 * Computes linearly growing retry delays clamped to a cap.
 */
package unnamed;

/**
 * Retry delays that grow linearly with the attempt and stop growing at a cap.
 */
public final class RetryMath {
    private RetryMath() {
    }

    /**
     * The delay before the given attempt (1 for the first retry): (attempt - firstAttempt) * stepMs,
     * at most maxMs and never below 0. With step 1000 and cap 5000: attempts 1, 2, 7 wait 0, 1000
     * and 5000 ms.
     */
    public static int cappedDelay(int attempt, int firstAttempt, int stepMs, int maxMs) {
        // Multiplying in long keeps a large attempt times step from overflowing int before the cap
        // applies; attempts before firstAttempt go negative and clamp to 0.
        long delay = (long) (attempt - firstAttempt) * stepMs;
        return (int) Math.max(0L, Math.min(delay, maxMs));
    }
}
