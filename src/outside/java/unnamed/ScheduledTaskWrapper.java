/*
 * Wraps a scheduled action for a timer listener. run hands the wrapper to
 * StringConcatenator.execute. runTask emits an OnScheduled event with no arguments and then
 * removes the wrapper from the owner's pending actions. Errors are only logged.
 */
package unnamed;

public final class ScheduledTaskWrapper implements GameListener {

  public long lastRunTime;
  public long lastScheduledTime;
  public final AbstractTimerListener owner;

  public ScheduledTaskWrapper(AbstractTimerListener listener) {
    this.owner = listener;
  }

  @Override
  public final void onError(Throwable th) {
    AdaptiveRenderingCallback.logThrowable(th);
  }

  @Override
  public final void run() {
    StringConcatenator.execute(this);
  }

  @Override
  public final void runTask() {
    AbstractTimerListener holder = this.owner;
    holder.eventSink.dispatch(SchedulerEvent.OnScheduled,
        new Object[0]);
    holder.pendingActions.remove(this);
  }
}
