/*
 * Pairs a slot source with an index; the class also holds one shared static SwitchComparator built
 * with the argument 16.
 */
package unnamed;

public final class SlotKey {
    public static final SwitchComparator pool = new SwitchComparator(16);
    public final SlotSource table;
    public final int index;

    public SlotKey(SlotSource table, int index) {
        this.table = table;
        this.index = index;
    }
}
