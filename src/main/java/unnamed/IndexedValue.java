/*
 * Holds an index and a value, passing the version to the VersionedEntry constructor; all are set
 * once at construction.
 */
package unnamed;

public final class IndexedValue extends VersionedEntry {

    public final Object value;
    public final int index;

    public IndexedValue(int index, int version, Object value) {
        super(version);
        this.value = value;
        this.index = index;
    }
}
