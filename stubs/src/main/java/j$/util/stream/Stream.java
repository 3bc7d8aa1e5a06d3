// Stand-in for the desugaring library (j$): the desugared form of java.util.stream.Stream.
package j$.util.stream;

/**
 * Carries a platform stream under the desugared type; Stream$Wrapper hands it back to
 * java.util code.
 */
public final class Stream<T> {
    final java.util.stream.Stream<T> delegate;

    public Stream(java.util.stream.Stream<T> delegate) {
        this.delegate = java.util.Objects.requireNonNull(delegate);
    }
}
