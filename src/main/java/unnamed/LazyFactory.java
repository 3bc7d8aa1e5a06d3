/*
 * Wraps an initializer in a LazyValue, which runs it on the first getValue and keeps the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes lazy values.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }
}
