/*
 * Adapts a ScheduledFuture to a RegistrationHandle. Disposing cancels the task, but a run already
 * in progress is not interrupted.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureDisposable implements RegistrationHandle {
  public final ScheduledFuture future;

  public ScheduledFutureDisposable(ScheduledFuture future) {
    this.future = future;
  }

  @Override
  public final void dispose() {
    future.cancel(false);
  }

  @Override
  public final String toString() {
    return "DisposableFutureHandle[" + future + "]";
  }
}
