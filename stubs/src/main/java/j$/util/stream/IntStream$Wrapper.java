// Stand-in for the desugaring library (j$): turns a desugared IntStream back into java.util.stream.IntStream.
package j$.util.stream;

public final class IntStream$Wrapper {
    private IntStream$Wrapper() {
    }

    public static java.util.stream.IntStream convert(IntStream stream) {
        return stream == null ? null : stream.delegate;
    }
}
