// Stand-in for the ad SDKs' embedded media player: an unchangeable copy of a map.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    private FrozenMap(Map<?, ?> map) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<Object, Object>(map));
    }

    public static FrozenMap copyOf(Map<?, ?> map) {
        return map instanceof FrozenMap ? (FrozenMap) map : new FrozenMap(map);
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
