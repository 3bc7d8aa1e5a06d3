/*
 * Supplies the shared behavior of collections that cannot be changed. The add, addAll, clear,
 * remove, removeAll and retainAll methods throw UnsupportedOperationException, and the stream,
 * parallel stream and spliterator calls convert between the desugared j$ types and the java.util
 * ones. Subclasses provide contains, copyIntoArray and the iterator, and toArray builds on
 * copyIntoArray or, when a subclass exposes one, on a slice of a backing array. Serialization
 * writes a SerializedImmutableList of the elements, and readObject refuses direct deserialization.
 */
package unnamed;

import j$.util.Collection;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.Spliterators;
import j$.util.stream.Stream$Wrapper;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * A {@link Collection} whose contents will never change.
 */
public abstract class ImmutableCollection2 extends AbstractCollection implements Serializable, Collection {
	
	/** Shared empty array used as the template for {@link #toArray()}. */
	public static final Object[] EMPTY_ARRAY = new Object[0];
	
	@Override
	public void forEach(Consumer consumer) {
		super.forEach(consumer);
	}
	
	/**
	 * A null result means there is no backing array, so toArray falls back to copyIntoArray. A
	 * subclass that returns an array must also override internalArrayStart and internalArrayEnd,
	 * which throw here.
	 */
	public Object[] internalArray() {
		return null;
	}
	
	public int internalArrayStart() {
		throw new UnsupportedOperationException();
	}
	
	/** Returns an unmodifiable iterator across the elements in this collection. */
	@Override
	public Iterator iterator() {
		return unmodifiableIterator();
	}
	
	
	public int internalArrayEnd() {
		throw new UnsupportedOperationException();
	}
	
	
	@Override
	public Stream parallelStream() {
		// Wraps the desugared j$ stream as a java.util stream.
		return Stream$Wrapper.convert(parallelStream_2());
	}
	
	@Override  public final boolean add(Object o) {
		throw new UnsupportedOperationException();
	}
	
	@Override  public final boolean addAll(java.util.Collection collection) {
		throw new UnsupportedOperationException();
	}
	
	@Override  public final void clear() {
		throw new UnsupportedOperationException();
	}
	
	@Override  public final boolean remove(Object object) {
		throw new UnsupportedOperationException();
	}
	
	@Override  public final boolean removeAll(java.util.Collection collection) {
		throw new UnsupportedOperationException();
	}
	
	@Override  public boolean removeIf(Predicate predicate) {
		return super.removeIf(predicate);
	}
	
	@Override  public final boolean retainAll(java.util.Collection collection) {
		throw new UnsupportedOperationException();
	}
	
	@Override  public Spliterator spliterator() {
		return Spliterator$Wrapper.convert(spliterator_2());
	}
	
	@Override  public Stream stream() {
		return Stream$Wrapper.convert(stream_2());
	}
	
	@Override  public Object[] toArray(IntFunction function) {
		return super.toArray(function);
	}
	
	@Override
	public abstract boolean contains(Object object);
	
	public abstract ImmutableList asImmutableList();
	
	public abstract int copyIntoArray(int offset, Object[] dest);
	
	public abstract boolean isPartialView();
	
	/** Returns an unmodifiable iterator across the elements in this collection. */
	public abstract UnmodifiableListIterator unmodifiableIterator();
	
	/**
	 * Replaces this instance in the serialized stream with a SerializedImmutableList that holds
	 * the elements as an array.
	 */
	public Object writeReplace() {
		return new SerializedImmutableList(toArray(EMPTY_ARRAY));
	}
	
	
	
	
	@Override
	public j$.util.stream.Stream parallelStream_2() {
		return Collection$_CC.$default$parallelStream(this);
	}
	
	
	@Override
	public final j$.util.Spliterator spliterator_2() {
		return Spliterators.spliterator(this, 1296);
	}
	
	
	@Override
	public j$.util.stream.Stream stream_2() {
		return Collection$_CC.$default$stream(this);
	}
	
	
	@Override
	public final Object[] toArray() {
		return toArray(EMPTY_ARRAY);
	}
	
	/**
	 * Example without a backing array: an argument of length 2 with size 5 yields a new array of
	 * the argument's type and length 5, filled by copyIntoArray. An argument of length 7 gets null
	 * at index 5 after the elements. An argument whose length equals the size is filled in place.
	 */
	@Override
	public final Object[] toArray(Object[] other) {
		// Forces a NullPointerException on a null argument.
		other.getClass(); // null check
		int size = size();
		if (other.length < size) {
			Object[] internal = internalArray();
			if (internal != null) {
				return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), other.getClass());
			}
			if (other.length != 0) {
				// Truncating to zero first means the sized copy holds only nulls instead of the
				// argument's old entries.
				other = Arrays.copyOf(other, 0);
			}
			other = Arrays.copyOf(other, size);
		} else if (other.length > size) {
			other[size] = null;
		}
		copyIntoArray(0, other);
		return other;
	}
	
	
	
	/**
	 * Instances are only rebuilt through the serialized form written by writeReplace.
	 */
	private void readObject(ObjectInputStream stream) throws InvalidObjectException {
		throw new InvalidObjectException("Use SerializedForm");
	}
	
	private static final long serialVersionUID = 912559L;
}
