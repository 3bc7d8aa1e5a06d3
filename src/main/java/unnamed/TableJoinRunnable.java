/*
 * Applies one join or leave event to the list's table entries. It looks the table up by id,
 * updates its enabled mark and clears the priority on leave, then queues an entry built from the
 * updated details.
 */
package unnamed;

import android.util.Log;

/**
 * The user joined (or left) a table of the cash tables list, moved to the list's thread. The
 * table's entry is marked as occupied by the user, or no longer, and queued for the list when the
 * mark changed.
 */
public final class TableJoinRunnable implements Runnable {
    public final TableEventsListenerStub owner;
    public final long tableId;
    public final boolean joined;

    public TableJoinRunnable(TableEventsListenerStub owner, long tableId, boolean joined) {
        this.owner = owner;
        this.tableId = tableId;
        this.joined = joined;
    }

    @Override
    public final void run() {
        DetailsMessage table = owner.findTable(tableId);
        if (table == null) {
            Log.w("mb0", (joined ? "onTableJoined()" : "onTableLeft()") + ": unknown table with id " + tableId);
            return;
        }
        // No change means no event: joining a table already marked enabled, or leaving one already
        // marked disabled, returns here.
        if (table.enabled == joined) {
            return;
        }
        // The has-flag is set together with the value so the field counts as present.
        table.hasEnabled = true;
        table.enabled = joined;
        if (!joined) {
            // Leaving frees the user's place too.
            table.hasPriority = true;
            table.priority = -1;
        }
        // The entry is built after the details are updated, so it carries the new mark.
        AppUtils.addUnique(owner.eventDispatcher, owner.createEntry(tableId, table));
    }
}
