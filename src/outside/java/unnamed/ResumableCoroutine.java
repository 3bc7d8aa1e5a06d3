/*
 * Forwards a finished coroutine's result to a completion continuation and reports itself as
 * scoped. afterResume resumes completion directly. afterCompletion resumes it through its
 * intercepted form with resumeCancellableWith. Both convert the state with
 * CompletionStates.toResult.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ResumableCoroutine extends BaseCoroutine implements CoroutineStackFrame {
    public final CoroutineContinuation completion;

    public ResumableCoroutine(CoroutineContinuation completion, CoroutineContext context) {
        super(context, true);
        this.completion = completion;
    }

    @Override // unnamed.CoroutineStackFrame
    public final CoroutineStackFrame getCallerFrame() {
        CoroutineContinuation continuation = this.completion;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    /**
     * Empty here; subclasses may override this hook.
     */
    public void onRelease() {
    }

    @Override
    public void afterCompletion(Object obj) {
        DispatchedResumer.resumeCancellableWith(ContinuationInterceptors.intercepted(this.completion), CompletionStates.toResult(obj));
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public void afterResume(Object obj) {
        this.completion.resumeWith(CompletionStates.toResult(obj));
    }
}
