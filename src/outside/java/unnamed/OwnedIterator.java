/*
 * Iterator wrapper that forwards every call, including equals, hashCode and toString, to the
 * wrapped iterator, but lets the owner act before each remove.
 */
package unnamed;

import java.util.Iterator;

public final class OwnedIterator implements Iterator {

	public final IteratorOwner owner;
	public final Iterator delegate;

	public OwnedIterator(IteratorOwner owner, Iterator delegate) {
		this.owner = owner;
		this.delegate = delegate;
	}

	@Override
	public boolean equals(Object other) {
		return this.delegate.equals(other);
	}

	@Override
	public boolean hasNext() {
		return this.delegate.hasNext();
	}

	@Override
	public int hashCode() {
		return this.delegate.hashCode();
	}

	@Override
	public Object next() {
		return this.delegate.next();
	}

	@Override
	public void remove() {
		// Called first, so the owner runs even if the wrapped remove then throws.
		this.owner.beforeRemove();
		this.delegate.remove();
	}

	@Override
	public String toString() {
		return this.delegate.toString();
	}
}
