// Stand-in for the desugaring library (j$): the default methods of java.util.Collection, for classes that route them here.
package j$.util;

import java.util.Iterator;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.StreamSupport;

/** Each method does what the java.util.Collection default method of that name does. */
public final class Collection$_CC {
    private Collection$_CC() {
    }

    /** Removes, through the iterator, every element that matches; true if any was removed. */
    public static <E> boolean $default$removeIf(java.util.Collection<E> collection, Predicate<? super E> filter) {
        java.util.Objects.requireNonNull(filter);
        boolean removed = false;
        Iterator<E> each = collection.iterator();
        while (each.hasNext()) {
            if (filter.test(each.next())) {
                each.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** Fills an array made by the generator (asked for length 0, as the platform does). */
    public static <T> T[] $default$toArray(java.util.Collection<?> collection, IntFunction<T[]> generator) {
        return collection.toArray(generator.apply(0));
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
