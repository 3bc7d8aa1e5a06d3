// Stand-in for the desugaring library (j$): java.util.Spliterators as the desugared code calls it.
package j$.util;

import java.util.Collection;

/** Hands on to java.util.Spliterators and wraps the result in the desugared type. */
public final class Spliterators {
    private Spliterators() {
    }

    public static <T> Spliterator<T> spliterator(Collection<? extends T> collection, int characteristics) {
        return new Spliterator<>(java.util.Spliterators.spliterator(collection, characteristics));
    }
}
