package unnamed;

/**
 * The fixed answers a load callback gives after an error.
 */
public final class LoadRetryActions {
    /** The error ends the load; the loader does not try again. */
    public static final RetryAction NO_RETRY = new RetryAction(false, RetryAction.DELAY_UNSET);

    private LoadRetryActions() {
    }
}
