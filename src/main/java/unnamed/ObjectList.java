/*
 * A thin generic subclass of the libGDX Array that adds only a public no-argument constructor.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

/**
 * An ordered, growable list of a skeleton's named parts (bones, slots, skins, animations...);
 * size and get are read directly by the lookups.
 */
public final class ObjectList<T> extends Array<T> {
    public ObjectList() {
        super();
    }
}
