/*
 * A Set wrapper that forwards every call to delegate. Each mutating method first calls
 * guard.checkMutable, so changes go through only while the guard lets them. Queries, equality,
 * hashing, toString and toArray pass straight through. The iterator is wrapped together with the
 * same guard.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class GuardedSet<E extends Object> implements Set<E> {
  public final Set<E> delegate;
  public final MutationGuard guard;

  public GuardedSet(MutationGuard guard, Set<E> delegate) {
    this.guard = guard;
    this.delegate = delegate;
  }
  
  @Override
  public boolean add(E e) {
    // The check runs before the delegate call. If it throws, the set is left unchanged.
    guard.checkMutable();
    return delegate.add(e);
  }
  
  @Override
  public boolean addAll(Collection<?extends E > c) {
    guard.checkMutable();
    return delegate.addAll(c);
  }
  
  @Override
  public void clear() {
    guard.checkMutable();
    delegate.clear();
  }
  
  @Override
  public boolean contains(Object o) {
    return delegate.contains(o);
  }
  
  @Override
  public boolean containsAll(Collection<?> c) {
    return delegate.containsAll(c);
  }
  
  @Override
  public boolean equals(Object o) {
    // Equality and hashing follow the delegate, so this wrapper equals any set with the same
    // elements, as the Set contract requires.
    return delegate.equals(o);
  }
  
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }
  
  @Override
  public boolean isEmpty() {
    return delegate.isEmpty();
  }
  
  @Override
  public Iterator<E> iterator() {
    // The iterator is wrapped with the guard because Iterator.remove could otherwise change the
    // set without any check.
    return new OwnedIterator(guard, delegate.iterator());
  }
  
  @Override
  public boolean remove(Object o) {
    guard.checkMutable();
    return delegate.remove(o);
  }
  
  @Override
  public boolean removeAll(Collection<?> c) {
    guard.checkMutable();
    // The guard is checked even when the call would remove nothing.
    return delegate.removeAll(c);
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    guard.checkMutable();
    return delegate.retainAll(c);
  }
  
  @Override
  public int size() {
    return delegate.size();
  }
  
  @Override
  public Object[] toArray() {
    return delegate.toArray();
  }
  
  @Override
  public String toString() {
    return delegate.toString();
  }
  
  @Override
  public <T> T[] toArray(T[] a) {
    return delegate.toArray(a);
  }
}
