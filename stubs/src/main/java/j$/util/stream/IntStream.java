// Stand-in for the desugaring library (j$): the desugared form of java.util.stream.IntStream.
package j$.util.stream;

/**
 * Carries a platform IntStream under the desugared type; IntStream$Wrapper hands it back to
 * java.util code.
 */
public final class IntStream {
    final java.util.stream.IntStream delegate;

    public IntStream(java.util.stream.IntStream delegate) {
        this.delegate = java.util.Objects.requireNonNull(delegate);
    }
}
