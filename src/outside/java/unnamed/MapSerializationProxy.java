/*
 * Serialized form of an immutable map. The constructor copies the entries into parallel key and
 * value arrays in iteration order, and readResolve rebuilds an immutable map from them with
 * ImmutableMapBuilder when the object is deserialized.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class MapSerializationProxy implements Serializable {
    public final Object[] keys;
    public final Object[] values;
    private static final long serialVersionUID = 0;

    public MapSerializationProxy(MapInput input) {
        // The size comes from MapInputImpl, so the input must be that class or the cast throws
        // ClassCastException; the arrays are sized from it before iteration fills them.
        int sz = ((MapInputImpl) input).size;
        Object[] ks = new Object[sz];
        Object[] vs = new Object[sz];
        int count = 0;
        Iterator iterator = input.entrySet().unmodifiableIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ks[count] = entry.getKey();
            vs[count++] = entry.getValue();
        }
        this.keys = ks;
        this.values = vs;
    }

    public final Object readResolve() {
        if (((Object) keys) instanceof ImmutableSet) {
            ImmutableSet keysS = (ImmutableSet) (Object) keys;
            ImmutableCollection valsS = (ImmutableCollection) (Object) values;
            ImmutableMapBuilder builder = new ImmutableMapBuilder(keysS.size());
            Iterator key = keysS.unmodifiableIterator();
            Iterator val = valsS.unmodifiableIterator();
            while (key.hasNext()) {
                builder.put(key.next(), val.next());
            }
            return builder.build();
        }
        // Pairs are rebuilt by index: keys {a, b} with values {1, 2} put a to 1 and then b to 2,
        // keeping the original order.
        int i = 0;
        int sz = keys.length;
        ImmutableMapBuilder builder = new ImmutableMapBuilder(sz);
        while (i < keys.length) {
            builder.put(keys[i], values[i]);
            i++;
        }
        return builder.build();
    }

}
