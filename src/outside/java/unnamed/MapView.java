/*
 * A live set view over a NodeMap, with kind choosing its role. Kind 0 treats elements as Map.Entry
 * objects matched by both key and value; any other kind treats elements as bare keys. Both views
 * read and change the backing map directly, so a removal through the view removes the map's node,
 * and size always reports the map's node count. Lookups call findNode with its flag false, and a
 * ClassCastException from it is read as "no such key".
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSet {
    /**
     * 0 selects the entry view and any other value the key view; each method switches on this.
     */
    public final int kind;
    public final NodeMap map;

    public MapView(NodeMap map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object a1) {
        switch (kind) {
            case 0:
                // An entry is present only when the map has a node for its key and that node's
                // value equals the entry's value, with two nulls counting as equal. For example,
                // with a mapped to 1, entry (a,1) is found, but (a,2) and (null,1) are not.
                boolean found = false;
                if (a1 instanceof Map.Entry) {
                    NodeMap nodeMap = this.map;
                    Map.Entry entry = (Map.Entry) a1;
                    Object key = entry.getKey();
                    MapNode match = null;
                    MapNode node;
                    // A null key is never looked up, so it is reported absent.
                    if (key != null) {
                        try {
                            node = nodeMap.findNode(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    if (node != null) {
                        Object nodeValue = node.value;
                        Object value = entry.getValue();
                        if (nodeValue == value || nodeValue != null && nodeValue.equals(value)) {
                            match = node;
                        }
                    }
                    if (match != null) {
                        found = true;
                    }
                }
                return found;

            default:
                // Key view: presence is plain key presence.
                return this.map.containsKey(a1);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            // The iterator gets the same kind flag, so it yields entries or keys to match the
            // view.
            case 0:
                return new NodeIterator(this.map, 0);
            default:
                return new NodeIterator(this.map, 1);
        }
    }

    @Override
    public final boolean remove(Object a1) {
        switch (kind) {
            case 0:
                // Removes only on the same key-and-value match that contains uses, and returns
                // whether a node was removed.
                boolean val = false;
                if (a1 instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) a1;
                    Object key = entry.getKey();
                    NodeMap nodeMap = this.map;
                    MapNode match = null;
                    MapNode node;
                    if (key != null) {
                        try {
                            node = nodeMap.findNode(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    if (node != null) {
                        Object nodeValue = node.value;
                        Object value = entry.getValue();
                        if (nodeValue == value || nodeValue != null && nodeValue.equals(value)) {
                            match = node;
                        }
                    }
                    if (match != null) {
                        val = true;
                        // Removes the matched node itself, so no second lookup by key is needed.
                        nodeMap.removeNode(match, true);
                    }
                }
                return val;

            default:
                // Key view: removes the node for the key if there is one; a null or incompatible
                // key returns false and leaves the map unchanged.
                NodeMap nodeMap1 = this.map;
                MapNode node1 = null;

                if(a1 != null)
                {
                    try
                    {
                        node1 = nodeMap1.findNode(a1, false);
                    }
                    catch(ClassCastException e)
                    {
                        // a key of an incompatible type is never present
                    }
                }
                boolean obtainedNodeFlag = (node1 != null) ? true : false;
                if (obtainedNodeFlag) {
                    nodeMap1.removeNode(node1, true);
                }
                return obtainedNodeFlag;
        }
    }

    @Override
    public final int size() {
        // Both views report the map's node count, since there is one entry or key per node.
        return switch (kind) {
            case 0 -> this.map.nodeCount;
            default -> this.map.nodeCount;
        };

    }
}
