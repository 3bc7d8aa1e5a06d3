/*
 * Immutable record of a future's cancellation, turned on demand into the CancellationException
 * that readers of the future receive.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The value a future holds once it has been cancelled: whether the cancel allowed interrupting the
 * running task, and the cause handed to waiters.
 */
public final class Cancellation {
    public final boolean mayInterrupt;
    public final Throwable cause;

    public Cancellation(boolean mayInterrupt, Throwable cause) {
        this.mayInterrupt = mayInterrupt;
        this.cause = cause;
    }

    /** The exception get() throws for this cancellation. */
    public CancellationException toException() {
        CancellationException exception = new CancellationException("Task was cancelled.");
        // With no cause the exception has none set; initCause may run only once per throwable,
        // which a freshly created exception allows.
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }
}
