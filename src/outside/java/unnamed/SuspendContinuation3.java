/*
 * Continuation state for the suspending EventBuilder.fetchContent. On resumption it stores the
 * result, sets the sign bit of label, and calls fetchContent again with this continuation so the
 * call can pick up where it stopped.
 */
package unnamed;

import kotlin.Result;

public final class SuspendContinuation3 extends ContinuationImpl {
  public final EventBuilder owner;

  public int label;

  public Object result;

  public SuspendContinuation3(
      EventBuilder builder, ContinuationImpl completion) {
    super(completion);
    owner = builder;
  }

  @Override
  public final Object invokeSuspend(Object novel) {
    result = novel;
    // Setting the top bit of label tells fetchContent that it is being resumed through this object
    // rather than called afresh.
    label |= Integer.MIN_VALUE;
    Object value = owner.fetchContent(null, null, this);
    // The COROUTINE_SUSPENDED marker is passed through unchanged, and any other value is wrapped
    // in a Result.
    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result<>(value);
  }
}
