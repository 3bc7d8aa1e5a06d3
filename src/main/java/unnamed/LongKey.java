/*
 * Key whose equality and hash depend only on the long id.
 */
package unnamed;

/**
 * Key based on a long ID.
 */
public final class LongKey extends ListHolder {
    public long id;

    @Override
    public final boolean equals(Object other) {
        return other instanceof LongKey && this.id == ((LongKey) other).id;
    }

    @Override
    public final int hashCode() {
        // Folds the high half into the low half: id 0x1_0000_0003 gives 3 ^ 1 = 2.
        return (int) (this.id ^ (this.id >> 32));
    }
}
