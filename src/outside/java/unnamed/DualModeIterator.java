/*
 * Iterator adapter whose behavior is chosen by mode. In mode 0 it walks map entries, wraps any
 * entry whose value is a WrappedValue in a MapEntryWrapper, and allows remove. Any other mode
 * casts each element to String and rejects remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class DualModeIterator implements Iterator {
	public final int mode;

	/**
	 * Must be assigned before hasNext or next is called, or those calls fail.
	 */
	public Iterator delegate;
	
	public DualModeIterator(int mode) {
		this.mode = mode;
	}

	public final boolean hasNext() {
	  switch (mode) {
		case 0:
		  return delegate.hasNext();
		default:
		  return delegate.hasNext();
	  }
	}

	public final Object next() {
	  switch (mode) {
		case 0: {
		  Map.Entry n = (Map.Entry) delegate.next();
		  if (n.getValue() instanceof WrappedValue) {
			MapEntryWrapper wrapper = new MapEntryWrapper();
			wrapper.entry = n;
			return wrapper;
		  }
		  return n;
		}
		default:
		  return (String) delegate.next();
	  }
	}

	public final void remove() {
	  switch (mode) {
		case 0:
		  delegate.remove();
		  return;
		default:
		  throw new UnsupportedOperationException();
	  }
	}
}
