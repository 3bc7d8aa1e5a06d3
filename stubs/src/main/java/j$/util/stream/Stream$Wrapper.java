// Stand-in for the desugaring library (j$): turns a desugared Stream back into java.util.stream.Stream.
package j$.util.stream;

public final class Stream$Wrapper {
    private Stream$Wrapper() {
    }

    public static <T> java.util.stream.Stream<T> convert(Stream<T> stream) {
        return stream == null ? null : stream.delegate;
    }
}
