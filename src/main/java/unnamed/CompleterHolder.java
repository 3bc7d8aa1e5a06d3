/*
 * Wraps a future so that a successful cancel also clears the linked completer's tag and future
 * fields and passes null to its cancellationFuture. Every other call just forwards to the
 * underlying future. The completer is held only weakly, so after it is collected, cancel affects
 * the future alone.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterHolder implements ListenableTask {
  /**
   * Underlying future.
   */
  public final FutureCompleterDescriptor future = new FutureCompleterDescriptor(this);

  /**
   * The completer is only weakly referenced from here.
   */
  public final WeakReference fireRef;

  public CompleterHolder(Completer completer) {
    this.fireRef = new WeakReference(completer);
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    future.addListener(listener, executor);
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    // Read before cancelling, so a completer collected between the two steps is seen as null and
    // skipped.
    Completer completer = (Completer) fireRef.get();
    boolean cancelled = future.cancel(mayInterruptIfRunning);
    // A future that is already done returns false here, so its completer is left untouched.
    if (cancelled && completer != null) {
      completer.tag = null;
      completer.future = null;
      completer.cancellationFuture.set(null);
    }
    return cancelled;
  }

  @Override
  public final Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
    return future.get();
  }

  @Override
  public final boolean isCancelled() {
    // A cancelled future holds a Cancellation as its value.
    return future.value instanceof Cancellation;
  }

  @Override
  public final boolean isDone() {
    return future.isDone();
  }

  @Override
  public final String toString() {
    return future.toString();
  }

  @Override
  public final Object get(long timeout, TimeUnit unit) throws InterruptedException, java.util.concurrent.ExecutionException, TimeoutException {
    return future.get(timeout, unit);
  }
}
