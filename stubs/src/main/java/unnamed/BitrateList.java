// Stand-in for the ad SDKs' embedded media player: an unchangeable list (bitrate tables).
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class BitrateList extends AbstractList<Object> implements RandomAccess {
    private final Object[] elements;

    public BitrateList(Object[] elements) {
        this.elements = elements.clone();
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
