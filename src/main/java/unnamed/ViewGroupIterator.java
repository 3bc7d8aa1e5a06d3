/*
 * An Iterator over a view group's live child list, with index as the cursor. The child count is
 * read from the group on every call, so children added or removed elsewhere shift the walk.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the children of a view group in order. A child may be removed through the iterator;
 * the walk then goes on with the next one.
 */
public final class ViewGroupIterator implements Iterator<View> {
    public final ViewGroup viewGroup;
    public int index;

    public ViewGroupIterator(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final boolean hasNext() {
        return index < viewGroup.getChildCount();
    }

    @Override
    public final View next() {
        // getChildAt yields null for an index past the end, so calling next with nothing left ends
        // in the exception below.
        View child = viewGroup.getChildAt(index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }

    @Override
    public final void remove() {
        // remove needs at least one earlier next. It deletes the child just returned and steps the
        // cursor back, so the following child is not skipped.
        if (index == 0) {
            throw new IllegalStateException();
        }
        viewGroup.removeViewAt(--index);
    }
}
