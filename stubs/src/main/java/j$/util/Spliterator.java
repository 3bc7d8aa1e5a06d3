// Stand-in for the desugaring library (j$): the desugared form of java.util.Spliterator.
package j$.util;

/**
 * Carries a platform spliterator under the desugared type; Spliterator$Wrapper hands it back to
 * java.util code.
 */
public final class Spliterator<T> {
    final java.util.Spliterator<T> delegate;

    public Spliterator(java.util.Spliterator<T> delegate) {
        this.delegate = java.util.Objects.requireNonNull(delegate);
    }
}
