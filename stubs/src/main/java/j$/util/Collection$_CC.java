// Stand-in for the desugaring library (j$): the default methods of java.util.Collection, for classes that route them here.
package j$.util;

import java.util.stream.StreamSupport;

/** Each method does what the java.util.Collection default method of that name does. */
public final class Collection$_CC {
    private Collection$_CC() {
    }

    public static <E> j$.util.stream.Stream<E> $default$stream(Collection<E> collection) {
        return new j$.util.stream.Stream<>(
                StreamSupport.stream(Spliterator$Wrapper.convert(collection.spliterator_2()), false));
    }

    public static <E> j$.util.stream.Stream<E> $default$parallelStream(Collection<E> collection) {
        return new j$.util.stream.Stream<>(
                StreamSupport.stream(Spliterator$Wrapper.convert(collection.spliterator_2()), true));
    }
}
