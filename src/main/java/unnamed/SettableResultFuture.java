/*
 * Sets its result by compare-and-set of value from null. set stores a value, replacing null with
 * NULL_VALUE, and setException stores a failure holder. setFuture either copies a finished
 * source's result or stores a listener that finishes this future later. A false return means some
 * result was already present.
 */
package unnamed;

/**
 * Future whose value, failure or source future is set from outside.
 */
public final class SettableResultFuture extends AbstractListenableFuture {

    public final boolean set(Object value) {
        if (value == null) {
            value = NULL_VALUE;
        }
        if (VALUE_UPDATER.casValue(this, null, value)) {
            complete(this);
            return true;
        }
        return false;
    }

    public final boolean setException(Throwable throwable) {
        if (VALUE_UPDATER.casValue(this, null, new FailedFutureHolder(throwable))) {
            complete(this);
            return true;
        }
        return false;
    }

    public final boolean setFuture(ListenableTask future) {
        // Throws NullPointerException for a null future before any state changes.
        future.getClass();
        Object localValue = this.value;
        if (localValue == null) {
            if (future.isDone()) {
                Object value = getFutureValue(future);
                if (VALUE_UPDATER.casValue(this, null, value)) {
                    complete(this);
                    return true;
                }
                return false;
            }
            ListenerRunnable valueToSet = new ListenerRunnable(this, future);
            if (VALUE_UPDATER.casValue(this, null, valueToSet)) {

                // the listener completes this future once the source future is done
                try {
                    future.addListener(valueToSet, CallingThreadExecutor.INSTANCE);
                } catch (Throwable t) {
                    Object failureValue;
                    try {
                        failureValue = new FailedFutureHolder(t);
                    } catch (Throwable oomMostLikely) {
                        failureValue = FailedFutureHolder.FAILURE;
                    }
                    // If adding the listener throws, the pending listener is swapped for a failure
                    // holder, or for the shared FAILURE holder when even that allocation fails.
                    VALUE_UPDATER.casValue(this, valueToSet, failureValue);
                }
                return true;
            }
            // the CAS failed, so value must be non null.
            localValue = this.value;
        }
        // If this future was already cancelled, the cancellation is passed on to the source with
        // the holder's cause.
        if (localValue instanceof CancelledHolder) {
            future.cancel(((CancelledHolder) localValue).cause);
        }
        return false;
    }
}
