/*
 * Abstract AbstractList base that adds the RandomAccess marker and IndexedCollection, declaring
 * nothing itself.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class BaseRandomAccessList extends AbstractList implements RandomAccess, IndexedCollection {
}
