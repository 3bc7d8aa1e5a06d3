/*
 * Iterable that returns the shared ExecutorProvider.EMPTY_ITERATOR object on every call.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {

    @Override
    public final Iterator iterator() {
        return ExecutorProvider.EMPTY_ITERATOR;
    }
}
