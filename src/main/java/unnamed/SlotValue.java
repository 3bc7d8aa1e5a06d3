/*
 * Pairs a value with the source it was stored in; both fields are fixed at construction.
 */
package unnamed;

/**
 * A value held in a slot of a source; values are ordered by their source's position.
 */
public final class SlotValue {
    public final SlotSource table;
    public final Object value;

    public SlotValue(SlotSource table, Object value) {
        this.table = table;
        this.value = value;
    }
}
