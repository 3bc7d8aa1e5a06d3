/*
 * Coroutine lambda that captures the arguments for a view render call and runs it once invoked.
 * invoke builds a fresh copy bound to the given completion through create, then runs invokeSuspend
 * on that copy. invokeSuspend rethrows any failure result, turns the first two elements of
 * nodeRenderers into an inclusive range and returns the result of ExecutionContext.render with the
 * captured values.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ViewRenderContinuation extends SuspendLambda implements Function2 {
  public final ExecutionContext executionContext;
  public final ViewSource viewSources;
  public final Rect bounds;
  public final int[] viewIds;
  public final boolean skipFailingChildren;
  public final List nodeRenderers;

  public ViewRenderContinuation(ExecutionContext executionContext, ViewSource viewSources, Rect bounds, int[] viewIds, boolean skipFailingChildren, List nodeRenderers, Continuation continuation) {
    // Arity 2 matches Function2: a coroutine scope and a continuation.
    super(2, continuation);
    this.executionContext = executionContext;
    this.viewSources = viewSources;
    this.bounds = bounds;
    this.viewIds = viewIds;
    this.skipFailingChildren = skipFailingChildren;
    this.nodeRenderers = nodeRenderers;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // The captured arguments are reused for each new instance, so repeated invocations render with
    // the same inputs.
    return new ViewRenderContinuation(executionContext, viewSources, bounds, viewIds, skipFailingChildren, nodeRenderers, completion);
  }

  @Override
  public final Object invoke(Object value, Object value2) {
    return ((ViewRenderContinuation) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the incoming result holds a failure, its exception is thrown here before any rendering
    // starts.
    ResultKt.throwOnFailure(result);
    List list = nodeRenderers;
    // nodeRenderers must hold at least two Numbers; for example [2, 5] gives the inclusive range
    // 2..5 with step 1, and a shorter list throws IndexOutOfBoundsException.
    IntRange intRange = new IntRange(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue(), 1);
    return executionContext.render(viewSources, bounds, viewIds, skipFailingChildren, intRange);
  }
}
