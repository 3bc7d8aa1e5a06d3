// Stand-in for the desugaring library (j$): the desugared form of java.util.Collection.
package j$.util;

/**
 * A java.util.Collection that also answers for its stream and spliterator in the desugared types
 * (the methods renamed with _2, as the implementing classes name them).
 */
public interface Collection<E> extends java.util.Collection<E> {
    j$.util.stream.Stream<E> stream_2();

    j$.util.stream.Stream<E> parallelStream_2();

    Spliterator<E> spliterator_2();
}
