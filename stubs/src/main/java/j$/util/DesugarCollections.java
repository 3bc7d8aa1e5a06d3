// Stand-in for the desugaring library (j$): the java.util.Collections wrappers as the desugared code calls them.
package j$.util;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class DesugarCollections {
    private DesugarCollections() {
    }

    /**
     * A view of collection whose every call holds the lock of mutex (the object that owns the
     * collection), which java.util.Collections offers only to its own classes.
     */
    public static <T> Collection<T> bridge_synchronizedCollection(Collection<T> collection, Object mutex) {
        return new SynchronizedCollection<>(collection, mutex);
    }

    private static final class SynchronizedCollection<E> implements Collection<E>, Serializable {
        private static final long serialVersionUID = 1L;

        private final Collection<E> delegate;
        private final Object mutex;

        SynchronizedCollection(Collection<E> delegate, Object mutex) {
            this.delegate = java.util.Objects.requireNonNull(delegate);
            this.mutex = java.util.Objects.requireNonNull(mutex);
        }

        @Override
        public int size() {
            synchronized (mutex) {
                return delegate.size();
            }
        }

        @Override
        public boolean isEmpty() {
            synchronized (mutex) {
                return delegate.isEmpty();
            }
        }

        @Override
        public boolean contains(Object o) {
            synchronized (mutex) {
                return delegate.contains(o);
            }
        }

        @Override
        public Object[] toArray() {
            synchronized (mutex) {
                return delegate.toArray();
            }
        }

        @Override
        public <T> T[] toArray(T[] a) {
            synchronized (mutex) {
                return delegate.toArray(a);
            }
        }

        // As with the platform's synchronized views, the caller must hold mutex while iterating.
        @Override
        public Iterator<E> iterator() {
            return delegate.iterator();
        }

        @Override
        public boolean add(E e) {
            synchronized (mutex) {
                return delegate.add(e);
            }
        }

        @Override
        public boolean remove(Object o) {
            synchronized (mutex) {
                return delegate.remove(o);
            }
        }

        @Override
        public boolean containsAll(Collection<?> c) {
            synchronized (mutex) {
                return delegate.containsAll(c);
            }
        }

        @Override
        public boolean addAll(Collection<? extends E> c) {
            synchronized (mutex) {
                return delegate.addAll(c);
            }
        }

        @Override
        public boolean removeAll(Collection<?> c) {
            synchronized (mutex) {
                return delegate.removeAll(c);
            }
        }

        @Override
        public boolean retainAll(Collection<?> c) {
            synchronized (mutex) {
                return delegate.retainAll(c);
            }
        }

        @Override
        public void clear() {
            synchronized (mutex) {
                delegate.clear();
            }
        }

        @Override
        public void forEach(java.util.function.Consumer<? super E> action) {
            synchronized (mutex) {
                delegate.forEach(action);
            }
        }

        @Override
        public boolean removeIf(java.util.function.Predicate<? super E> filter) {
            synchronized (mutex) {
                return delegate.removeIf(filter);
            }
        }

        @Override
        public String toString() {
            synchronized (mutex) {
                return delegate.toString();
            }
        }
    }
}
