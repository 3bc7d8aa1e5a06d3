/*
 * Adds nothing to the superclass, which stores the base key and the cast function and applies them
 * on lookup.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * The key a dispatcher type is looked up by in a coroutine context. The element is stored under
 * the base key (ContinuationInterceptor); looking it up by this key finds it when safeCast
 * accepts it, so a context yields its dispatcher as the more specific type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MessageDispatcher extends AbstractCoroutineContextKey {

    // safeCast must return the element as the dispatcher type, or null when it is not one.
    public MessageDispatcher(CoroutineContext.Key baseKey, Function1 safeCast) {
        super(baseKey, safeCast);
    }
}
