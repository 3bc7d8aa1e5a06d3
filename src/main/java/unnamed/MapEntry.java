/*
 * Holds a mutable key and value; toString prints them as key=value, so key 3 with value x gives
 * 3=x.
 */
package unnamed;

/**
 * One key and its value of a map, as an entry iterator hands it out. The iterator reuses the one
 * entry for every step, so a caller that keeps an entry must copy it.
 */
public final class MapEntry {
    public Object key;
    public Object value;

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
