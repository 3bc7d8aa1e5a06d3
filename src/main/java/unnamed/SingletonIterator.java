/*
 * Iterator that yields the value given at construction once; afterwards hasNext is false and next
 * throws NoSuchElementException, and a null value is yielded like any other.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingletonIterator extends UnmodifiableListIterator {
    public final Object value;
    public boolean consumed;

    public SingletonIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        } else {
            this.consumed = true;
            return this.value;
        }
    }
}
