/*
 * Collection view over one of three sources chosen by kind: 0 a MultimapHolder, 1 a ListWrapper,
 * and any other value a MapWrapper whose values it exposes. Each operation switches on kind and
 * delegates to the source or falls back to AbstractCollection, which works through iterator(). For
 * kind 2, remove, removeAll and retainAll first try the iterator-based default; if that throws
 * UnsupportedOperationException, they find matching entries and remove their keys through the map
 * itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapViewCollection extends AbstractCollection {
    /**
     * Fixes how source is cast in every method; a kind that does not match the source's type
     * throws ClassCastException on first use.
     */
    public final int kind;
    public final Object source;

    /**
     * Any kind may be paired with any Serializable here; the MapWrapper constructor always uses
     * kind 2.
     */
    public MapViewCollection(int kind, Serializable source) {
        this.kind = kind;
        this.source = source;
    }

    public MapViewCollection(MapWrapper source) {
        this.kind = 2;
        this.source = source;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0 -> ((MultimapHolder) this.source).clearEntries();
            case 1 -> ((ListWrapper) this.source).clear();
            default -> ((MapWrapper) this.source).clear();
        }
    }

    @Override
    public boolean contains(Object v) {
        return switch (this.kind) {
            case 0 -> {
                boolean found;
                search:
                {
                    // Scans each value collection of the multimap's map view and stops at the
                    // first that contains v; an empty multimap gives false.
                    Map map = ((MultimapHolder) this.source).asMap();
                    Iterator iterator = map.values().iterator();

                    Collection collection;
                    do {
                        if (!iterator.hasNext()) {
                            found = false;
                            break search;
                        }

                        collection = (Collection) iterator.next();
                    } while (!collection.contains(v));

                    found = true;
                }

                yield found;
            }
            case 2 -> ((MapWrapper) this.source).containsValue(v);
            default -> super.contains(v);
        };
    }

    @Override
    public boolean isEmpty() {
        return switch (this.kind) {
            case 2 -> ((MapWrapper) this.source).isEmpty();
            default -> super.isEmpty();
        };
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0 -> {
                return new MultimapIterator((MultimapHolder) this.source);
            }
            case 1 -> {
                Map map = ((ListWrapper) this.source).asMap();
                // Iterates the map view's values when asMap returns one, otherwise falls back to a
                // WrapperIterator over the list source.
                return map != null ? map.values().iterator() : new WrapperIterator((ListWrapper) this.source, 2);
            }
            default -> {
                Iterator iterator = ((MapWrapper) this.source).entrySet().iterator();
                return new MapValueIterator(iterator);
            }
        }
    }

    @Override
    public boolean remove(Object value) {
        return switch (this.kind) {
            case 2 -> {
                try {
                    // Fallback removes only the first entry whose value matches, using
                    // ObjectUtils.equal; with a→1 and b→1, remove(1) drops one entry and returns
                    // true.
                    yield super.remove(value);
                } catch (UnsupportedOperationException e) {
                    MapWrapper map = (MapWrapper) this.source;
                    Iterator iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (ObjectUtils.equal(value, entry.getValue())) {
                            map.remove(entry.getKey());
                            yield true;
                        }
                    }
                    yield false;
                }
            }
            default -> super.remove(value);
        };
    }

    @Override
    public boolean removeAll(Collection c) {
        return switch (this.kind) {
            case 2 -> {
                try {
                    // A null collection throws NullPointerException, which the
                    // UnsupportedOperationException handler does not catch. The fallback collects
                    // the keys of every entry whose value is in c, so every occurrence goes, and
                    // it returns whether the key set changed.
                    Objects.requireNonNull(c);
                    yield super.removeAll(c);
                } catch (UnsupportedOperationException e) {
                    Set<Object> keys = new HashSet();
                    Iterator iterator = ((MapWrapper) this.source).entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (c.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }

                    yield ((MapWrapper) this.source).keySet().removeAll(keys);
                }
            }
            default -> super.removeAll(c);
        };
    }

    @Override
    public boolean retainAll(Collection c) {
        return switch (this.kind) {
            case 2 -> {
                try {
                    // Fallback keeps only the keys whose values appear in c, so every entry with
                    // any other value is dropped from the map.
                    Objects.requireNonNull(c);
                    yield super.retainAll(c);
                } catch (UnsupportedOperationException e) {
                    Set<Object> keys = new HashSet();
                    Iterator iterator = ((MapWrapper) this.source).entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (c.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }

                    yield ((MapWrapper) this.source).keySet().retainAll(keys);
                }
            }
            default -> super.retainAll(c);
        };
    }

    @Override
    public final int size() {
        return switch (this.kind) {
            // Kind 0 reads the holder's totalSize field directly, and kind 2 counts the wrapper's
            // elements rather than calling its size method.
            case 0 -> ((MultimapHolder) this.source).totalSize;
            case 1 -> ((ListWrapper) this.source).size();
            default -> ((MapWrapper) this.source).elements.size();
        };
    }
}
