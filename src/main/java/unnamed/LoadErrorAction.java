package unnamed;

/**
 * What a loader does after a failed load. type 0 retries after retryDelayMs, 1 retries and resets
 * the error count, 2 gives up on this load, 3 gives up and fails the whole playback.
 */
public final class LoadErrorAction {
    public final int type;
    public final long retryDelayMs;

    public LoadErrorAction(int type, long retryDelayMs) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }

    /** True for the two retrying types. */
    public boolean isRetry() {
        return type == 0 || type == 1;
    }
}
