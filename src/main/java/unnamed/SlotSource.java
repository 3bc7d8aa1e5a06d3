/*
 * Holds the fixed position by which slots of different sources are ordered.
 */
package unnamed;

/**
 * What slots belong to; its position orders the slots of different sources.
 */
public final class SlotSource {
    public final int position;

    public SlotSource(int position) {
        this.position = position;
    }
}
