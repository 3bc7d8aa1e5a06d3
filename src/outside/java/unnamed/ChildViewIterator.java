/*
 * Iterates a ViewGroup's children by index. hasNext reads the live child count each time, so views
 * added or removed during iteration change what comes next.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ChildViewIterator implements Iterator<View>, IteratorMarker {
    public int index;
    final ViewGroup parent;

    public ChildViewIterator(ViewGroup parent) {
        super();
        this.parent = parent;
    }

    @Override
    public boolean hasNext() {
        return index < parent.getChildCount();
    }

    @Override
    public View next() {
        View view = parent.getChildAt(index++);
        if (view == null ) {
            // getChildAt returns null for an index past the end, and that case surfaces here as
            // IndexOutOfBoundsException.
            throw new IndexOutOfBoundsException();
        }
        return view;
    }

    @Override
    public void remove() {
        // Steps the index back to the child just returned and removes it. The next call then
        // returns the view that slid into that slot.
        parent.removeViewAt(--index);
    }
}
