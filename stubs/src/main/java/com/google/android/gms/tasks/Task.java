// Stand-in for Play services Tasks: an asynchronous result. The stand-in's tasks do the real work
// (see TaskImpl), since the app chains its own work through them.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * No task here is ever canceled, and there is no isCanceled; in Play services, getResult throws
 * CancellationException for a canceled task.
 */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The result; throws RuntimeExecutionException when the task failed, IllegalStateException before it completes. */
    public abstract TResult getResult();

    /** As getResult, but a failure of the given type is thrown as it is (an Exception, so raw callers need catch no Throwable). */
    public abstract <X extends Exception> TResult getResult(Class<X> exceptionType) throws X;

    /** The failure, or null while the task runs or when it succeeded. */
    public abstract Exception getException();

    /** The listener runs on the main thread once the task completes. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /** The listener runs on the main thread if the task succeeds. */
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    /** Runs the continuation on the executor once this task completes; its return value is the new task's result. */
    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor,
            Continuation<TResult, TContinuationResult> continuation);

    /** Runs the continuation on the executor once this task completes; the new task follows the task it returns. */
    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor,
            Continuation<TResult, Task<TContinuationResult>> continuation);
}
