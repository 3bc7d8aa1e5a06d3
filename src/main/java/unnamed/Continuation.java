/*
 * A resumable continuation: its context, plus one entry point that takes either a value or a
 * failure.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A continuation resumed with a result inside its coroutine context.
 */
public interface Continuation {

   CoroutineContext getContext();

   void resumeWith(Object result);
}
