/*
 * Starts coroutines by intercepting a continuation and resuming it cancellably with Unit. If
 * starting throws, the cause is delivered to the completion as a failed Result and then rethrown,
 * so the caller sees it too.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineStarter {
    public static final void runCoroutine(Continuation $this$runCoroutine, SuspendBase completion) {
        Throwable result;
        try {
            Continuation completion2 = CoroutineIntrinsics.intercepted($this$runCoroutine);
            Result.Companion companion = Result.Companion;
            StreamUtils.resumeCancellable(completion2, Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable th) {
            // WrappedException is unwrapped so that the completion and the caller get the inner
            // cause rather than the wrapper.
            if (th instanceof WrappedException) {
                result = ((WrappedException) th).cause;
            } else {
                result = th;
            }
            Result.Companion companion2 = Result.Companion;
            completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(result)));
            // sneakyThrow always throws; the throw keyword here only tells Java that this branch
            // ends.
            throw sneakyThrow(result);
        }
    }

    public static final void startCoroutine(Function2 $this$startCoroutine, SuspendBase receiver, SuspendBase completion) {
        Throwable result;
        try {
            // Unlike runCoroutine, this method first builds the continuation from the block,
            // receiver and completion, then intercepts it.
            Continuation completion2 = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(receiver, completion, $this$startCoroutine));
            Result.Companion companion = Result.Companion;
            StreamUtils.resumeCancellable(completion2, Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable th) {
            if (th instanceof WrappedException) {
                result = ((WrappedException) th).cause;
            } else {
                result = th;
            }
            Result.Companion companion2 = Result.Companion;
            completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(result)));
            throw sneakyThrow(result);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
