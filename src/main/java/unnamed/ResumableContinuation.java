/*
 * Extends Continuation with an active check and resume methods that take cancellation callbacks.
 * tryResume returns a ResumeToken.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ResumableContinuation extends Continuation {

    ResumeToken tryResume(Object value, TripleArgFunction onCancellation);

    boolean isActive();

    void resumeWithHandler(Object value, Function1 onCancellation);

    void completeResume(Object token);

    void resumeUndispatched(Object value, TripleArgFunction onCancellation);
}
