/*
 * Single-method handle for cancelling a job, with the CancellationException passed on as the
 * cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The job of a coroutine, as found in its context: it can be cancelled, with the cause given to
 * the coroutine.
 */
public interface StateFlow {
    void cancel(CancellationException cause);
}
