/*
 * Marks a base list as RandomAccess and IndexedCollection without adding any code.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends AbstractBaseList implements RandomAccess, IndexedCollection {
}
