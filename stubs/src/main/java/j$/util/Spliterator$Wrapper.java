// Stand-in for the desugaring library (j$): turns a desugared Spliterator back into java.util.Spliterator.
package j$.util;

public final class Spliterator$Wrapper {
    private Spliterator$Wrapper() {
    }

    public static <T> java.util.Spliterator<T> convert(Spliterator<T> spliterator) {
        return spliterator == null ? null : spliterator.delegate;
    }
}
