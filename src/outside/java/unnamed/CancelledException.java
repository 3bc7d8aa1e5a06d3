/*
 * Cancellation exception that carries a JobHandle; the field is transient, so Java serialization
 * skips it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {
    public final transient JobHandle reason;

    public CancelledException(String message, JobHandle coroutineContext) {
        super(message);
        this.reason = coroutineContext;
    }
}
