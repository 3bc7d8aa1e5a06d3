/*
 * Wraps the throwable a failed future completed with; FAILURE is one shared instance for failures
 * in finishing a future itself.
 */
package unnamed;

public final class FailedFutureHolder {
    public static final FailedFutureHolder FAILURE = new FailedFutureHolder(new FutureThrowable("Failure occurred while trying to finish a future.", 0));
    public final Throwable cause;

    public FailedFutureHolder(Throwable th) {
        // getClass() throws NullPointerException for a null throwable before it is stored.
        th.getClass();
        this.cause = th;
    }
}
