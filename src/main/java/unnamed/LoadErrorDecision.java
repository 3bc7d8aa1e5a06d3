package unnamed;

/**
 * What to do after a failed load: retry after retryDelayMs, or give up (fatal: the error also
 * ends the whole playback).
 */
public final class LoadErrorDecision {
    public final boolean retry;
    public final boolean fatal;
    public final long retryDelayMs;

    public LoadErrorDecision(boolean retry, boolean fatal, long retryDelayMs) {
        this.retry = retry;
        this.fatal = fatal;
        this.retryDelayMs = retryDelayMs;
    }

    @Override
    public String toString() {
        return "LoadErrorDecision{retry=" + retry + ", fatal=" + fatal + ", retryDelayMs=" + retryDelayMs + "}";
    }
}
