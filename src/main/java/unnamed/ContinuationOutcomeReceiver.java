/*
 * Adapts an Android OutcomeReceiver to a coroutine continuation. The inherited atomic flag starts
 * false and flips on the first outcome, so only one of onResult or onError ever resumes the
 * continuation and any later outcome is dropped.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {

    @NotNull
    private final Continuation continuation;

    public ContinuationOutcomeReceiver(ContinuationCallback continuation) {
        super(false);
        this.continuation = continuation;
    }

    public void onError(@NotNull Throwable error) {
        if (compareAndSet(false, true)) {
            // The error is wrapped as a Kotlin Result failure so the continuation resumes with
            // that exception.
            this.continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    public void onResult(Object result) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @NotNull
    public String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
