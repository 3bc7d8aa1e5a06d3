/*
 * Supplier wrapper that calls its delegate at most once and returns that value on every later get,
 * using double-checked locking on a private lock.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class MemoizedSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    /**
     * Volatile and written after value, so a reader that sees true also sees the stored value
     * without taking the lock.
     */
    public transient volatile boolean initialized;
    public transient Object value;
    private static final long serialVersionUID = 0L;

    /**
     * Transient, so readObject must recreate it after deserialization. initialized and value also
     * come back unset, so the first get afterwards calls the delegate again.
     */
    public transient Object lock = new Object();

    private void readObject(ObjectInputStream input)
            throws IOException, ClassNotFoundException {
        input.defaultReadObject();
        lock = new Object();
    }

    public MemoizedSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The fast path skips locking once initialized. The second check under the lock keeps two
        // threads from both calling the delegate.
        if (!initialized) {
            Object localLock = lock;
            synchronized (localLock) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                    return value;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object source = initialized
                ? "<supplier that returned " + value + ">"
                : delegate;
        return "Suppliers.memoize(" + source + ")";
    }
}
