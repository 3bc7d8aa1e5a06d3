/*
 * Abstract list base that adds the RandomAccess marker and IndexedCollection, and declares no
 * members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList2 extends AbstractList implements RandomAccess, IndexedCollection {}
