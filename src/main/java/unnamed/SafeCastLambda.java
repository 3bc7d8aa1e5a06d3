/*
 * Returns its argument when it is an instance of the class chosen by kind, and null otherwise, as
 * a Kotlin Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The cast a polymorphic context key (MessageDispatcher) applies to an element: the element
 * itself when it is of the key's type, otherwise null. Kind 2: a ContinuationDispatcher; kind 3:
 * an ExecutorHolder.
 */
public final class SafeCastLambda implements Function1<Object, Object> {
    public final int kind;

    public SafeCastLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        switch (kind) {
            case 2:
                return element instanceof ContinuationDispatcher ? element : null;
            case 3:
                return element instanceof ExecutorHolder ? element : null;
            default:
                // Kinds other than 2 and 3 fail on every call, so a wrong kind shows up only when
                // invoke first runs.
                throw new IllegalStateException("no cast of kind " + kind);
        }
    }
}
