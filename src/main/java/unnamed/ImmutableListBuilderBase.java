/*
 * Gathers elements in order into a growing array and refuses null, for subclasses to turn into
 * immutable collections. forceCopy marks the array as shared with a built result, so the next
 * append works on a copy of it.
 */
package unnamed;

import java.util.Arrays;

/**
 * Collects elements for an immutable list in a growing array. After a build hands the array to a
 * list (forceCopy), the next append copies it first, so the built list never changes.
 */
public abstract class ImmutableListBuilderBase {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ImmutableListBuilderBase(int initialCapacity) {
        // There is always at least one slot, so the growth in append always enlarges the array: 1
        // grows to 3, then 7; 4 grows to 9, then 19.
        this.contents = new Object[Math.max(initialCapacity, 1)];
    }

    public abstract ImmutableListBuilderBase add(Object element);

    public final void append(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        if (size == contents.length) {
            // A grown array is already a new copy, so this branch needs no separate clone for
            // forceCopy.
            contents = Arrays.copyOf(contents, contents.length * 2 + 1);
        } else if (forceCopy) {
            contents = contents.clone();
        }
        forceCopy = false;
        contents[size++] = element;
    }
}
