/*
 * SortedMap view tied to a MultiValueMap owner. comparator, firstKey and lastKey go straight to
 * the backing sorted map, while headMap, subMap and tailMap wrap that map's range view in a new
 * OwnedSortedMap with the same owner, so range views keep the link. keySet is created as a
 * SortedKeySet on first use and reused afterwards.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class OwnedSortedMap extends OwnedMap implements SortedMap {

    public SortedSet sortedKeySet;
    public final MultiValueMap owner;

    public OwnedSortedMap(MultiValueMap owner, SortedMap sortedMap) {
        super(owner, sortedMap);
        this.owner = owner;
    }

    /**
     * Creates a new SortedKeySet over the backing map each time; getCachedKeySet calls it only
     * while sortedKeySet is null.
     */
    public SortedSet createKeySet() {
        return new SortedKeySet(this.owner, getSortedMap());
    }

    @Override // java.util.SortedMap
    public final Comparator comparator() {
        return getSortedMap().comparator();
    }

    public SortedSet getCachedKeySet() {
        if (this.sortedKeySet == null) {
            this.sortedKeySet = createKeySet();
        }
        return this.sortedKeySet;
    }

    public SortedMap getSortedMap() {
        return (SortedMap) backingMap;
    }

    @Override // java.util.SortedMap
    public final Object firstKey() {
        // firstKey and lastKey throw NoSuchElementException on an empty map, as SortedMap
        // requires.
        return getSortedMap().firstKey();
    }

    @Override // java.util.SortedMap
    public SortedMap headMap(Object toKey) {
        // Under SortedMap, the range map is backed by the original map, so changes on either side
        // show through the wrapper.
        return new OwnedSortedMap(this.owner, getSortedMap().headMap(toKey));
    }

    @Override // java.util.SortedMap, java.util.Map
    public Set keySet() {
        return getCachedKeySet();
    }

    @Override // java.util.SortedMap
    public final Object lastKey() {
        return getSortedMap().lastKey();
    }

    @Override // java.util.SortedMap
    public SortedMap subMap(Object fromElement, Object toElement) {
        return new OwnedSortedMap(this.owner, getSortedMap().subMap(fromElement, toElement));
    }

    @Override // java.util.SortedMap
    public SortedMap tailMap(Object fromElement) {
        return new OwnedSortedMap(this.owner, getSortedMap().tailMap(fromElement));
    }
}
