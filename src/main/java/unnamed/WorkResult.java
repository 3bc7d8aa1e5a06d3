/*
 * Holds a run's outcome as one of three int codes; isRetry and toString both read that one code.
 */
package unnamed;

/**
 * How a worker's run ended: success, failure, or a request to run it again later.
 */
public final class WorkResult {
    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;
    public static final int RETRY = 2;

    public final int kind;

    public WorkResult(int kind) {
        this.kind = kind;
    }

    public final boolean isRetry() {
        return kind == RETRY;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case SUCCESS:
                return "Success";
            case FAILURE:
                return "Failure";
            default:
                // Any code other than 0 or 1 prints as Retry, though isRetry is true only for 2.
                return "Retry";
        }
    }
}
