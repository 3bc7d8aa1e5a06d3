/*
 * Abstract base that stores a fixed integer type tag for subclasses.
 */
package unnamed;

public abstract class VersionedEntry {
    public final int type;

    public VersionedEntry(int type) {
        this.type = type;
    }
}
