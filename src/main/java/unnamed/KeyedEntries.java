/*
 * Base type that gives every subclass one raw-typed map that keeps insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class KeyedEntries
{
    public final LinkedHashMap entries = new LinkedHashMap();
}
