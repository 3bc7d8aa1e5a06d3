/*
 * Keys a skin attachment by slot index and attachment name, with a hash that is stored rather than
 * computed.
 */
package unnamed;

/**
 * The key of a skin's attachment: the slot's index and the attachment's name. hash is set with
 * the other fields, as (name hash + 31) * 31 + index.
 */
public final class LookupKey {
    public int index;
    public String name;
    public int hash;

    @Override
    public int hashCode() {
        // Returns the stored value as it is. For name hash 5 and index 2, the stored hash would be
        // (5 + 31) * 31 + 2 = 1118.
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LookupKey)) {
            return false;
        }
        LookupKey other = (LookupKey) obj;
        // hash is not compared, so equality depends on index and name alone.
        return index == other.index && name.equals(other.name);
    }

    @Override
    public String toString() {
        return index + ":" + name;
    }
}
