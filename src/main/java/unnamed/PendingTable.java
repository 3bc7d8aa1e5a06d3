/*
 * Carries one table's request for an active-table slot: the table id, the wanted slot, and whether
 * to open the table's screen.
 */
package unnamed;

/**
 * A table waiting in ActiveTableManager's queue for an active-table slot: slotIndex -1 lets the
 * manager take the first free slot, any other index puts the table there; launchActivity opens the
 * game screen once the table is placed.
 */
public final class PendingTable {
    public long tableId;
    public int slotIndex = -1;
    public boolean launchActivity;
}
