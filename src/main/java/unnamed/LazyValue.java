/*
 * Implements Kotlin's Lazy with double-checked locking. The volatile value is read without the
 * lock, and the lock is taken only while it still holds the UNSET marker.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value computed by its initializer on first use, once, under a lock; the initializer is
 * dropped afterwards.
 */
public final class LazyValue<T> implements Lazy<T> {
    /**
     * A private marker is used instead of null, so an initializer that returns null still counts
     * as done and is not run again.
     */
    private static final Object UNSET = new Object();

    private Function0<? extends T> initializer;
    private volatile Object value = UNSET;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        if (current != UNSET) {
            return (T) current;
        }
        synchronized (this) {
            // Checked again under the lock, since another thread may have finished while this one
            // waited. If invoke throws, value stays UNSET and the initializer is kept, so the next
            // call tries again.
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return (T) value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        // Calls getValue only after initialization, so printing never runs the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
