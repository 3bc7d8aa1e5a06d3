/*
 * Subclasses implement invokeSuspend as one step of a suspend function. resumeWith walks up the
 * completion links, feeding each finished step's value or wrapped failure to the next frame. It
 * stops when a step reports suspension or when it reaches a completion outside this hierarchy. The
 * context always comes from the completion.
 */
package unnamed;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Base of the state-machine continuations of suspend functions: resuming one runs its
 * invokeSuspend step and hands the outcome up the chain of completions until a step suspends
 * or a completion that is no ContinuationBase takes the final result.
 */
public abstract class ContinuationBase implements Continuation, Serializable {
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    /**
     * Runs one step of the suspend function with the value (or failure) it was resumed with.
     * Returns CoroutineSingletons.COROUTINE_SUSPENDED when it suspended again.
     */
    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        Continuation completion = this.completion;
        // Without a completion there is no coroutine to take a context from, so the empty context
        // is returned.
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        // A loop instead of recursion, so a long chain of finished frames does not grow the stack.
        ContinuationBase current = this;
        Object param = result;
        while (true) {
            Continuation completion = current.completion;
            if (completion == null) {
                // A frame with no completion has nowhere to hand its outcome, so resuming it is
                // refused.
                throw new IllegalStateException("Trying to resume a continuation without completion");
            }
            Object outcome;
            try {
                Object value = current.invokeSuspend(param);
                // The check is by identity: a step that suspended is resumed again later by
                // whoever holds it, so the chain stops here.
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
                outcome = value;
            } catch (Throwable failure) {
                // A thrown exception becomes a Kotlin failure result, so the next frame gets it as
                // its resume value instead of it unwinding this loop.
                outcome = ResultKt.createFailure(failure);
            }
            // Example: A completes into B, and B into a plain continuation C. A's value goes into
            // B.invokeSuspend, and B's result goes into C.resumeWith, all within one loop.
            if (completion instanceof ContinuationBase) {
                current = (ContinuationBase) completion;
                param = outcome;
            } else {
                completion.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
