/*
 * An immutable retry decision: whether to retry and the delay to wait, printed readably by
 * toString.
 */
package unnamed;

/**
 * What a loader does after a failed load: retry (after retryDelayMs, or its default delay when
 * that is unset) or give up.
 */
public final class RetryAction {
    public static final long DELAY_UNSET = -9223372036854775807L;

    public final boolean retry;
    public final long retryDelayMs;

    public RetryAction(boolean retry, long retryDelayMs) {
        this.retry = retry;
        this.retryDelayMs = retryDelayMs;
    }

    @Override
    public String toString() {
        // When retry is false the delay is left out of the text.
        return retry ? "RetryAction{retry after " + retryDelayMs + " ms}" : "RetryAction{no retry}";
    }
}
