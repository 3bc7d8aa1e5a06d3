/*
 * A callback that ignores the throwable it receives and resumes the continuation with a successful
 * Unit. It then returns Unit.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumeOnFailureCallback implements Function1 {

    public final ResumableContinuation continuation;

    public ResumeOnFailureCallback(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object throwable) {
        Throwable t = (Throwable) throwable;
        Result.Companion companion = Result.Companion;
        ResumableContinuation continuation = this.continuation;
        Unit unit = Unit.INSTANCE;
        // A successful kotlin.Result is represented by its raw value, which here is Unit.
        Object result = Result.constructor_impl(unit);
        continuation.resumeWith(result);
        return unit;
    }

}
