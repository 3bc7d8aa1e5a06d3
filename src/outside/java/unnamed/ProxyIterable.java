/*
 * Iterable over one of two target kinds: kind 0 wraps a DelimitedRange in a
 * DelimitedRangeIterator, and any other value treats the target as an ArrayWrapper. Each
 * iterator() call returns a fresh iterator.
 */
package unnamed;

import java.util.Iterator;

public final class ProxyIterable implements Iterable, IteratorMarker {
    public final Object target;
    public final int kind;

    public ProxyIterable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                DelimitedRange data = (DelimitedRange) this.target;
                return new DelimitedRangeIterator(data);
            default:
                // A target whose type does not fit its kind throws ClassCastException here.
                ArrayWrapper data2 = (ArrayWrapper) this.target;
                return new ArrayIterator(data2);
        }
    }
}
