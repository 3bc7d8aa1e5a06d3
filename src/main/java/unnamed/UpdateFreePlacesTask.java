/*
 * Applies a change in a table's free places to the table record the owner caches, then queues an
 * update entry for listeners when anything changed. It clamps the new count, marks or unmarks the
 * user's own place, and logs a warning for an unknown table id.
 */
package unnamed;

import android.util.Log;

public final class UpdateFreePlacesTask implements Runnable {
    public final TableEventsListenerStub owner;
    public final long tableId;
    public final int amount;
    public final int startingPlaceIndex;
    public final long ownerId;

    public UpdateFreePlacesTask(TableEventsListenerStub owner, long tableId, int amount, int startingPlaceIndex, long ownerId) {
        this.owner = owner;
        this.tableId = tableId;
        this.amount = amount;
        this.startingPlaceIndex = startingPlaceIndex;
        this.ownerId = ownerId;
    }

    @Override
    public void run() {
        boolean notifyListeners = false;
        DetailsMessage tvold = owner.findTable(tableId);
        if (tvold != null) {
            // amount is a delta. For limit 3, count 6 and amount +5, the sum 8 is clamped to 6;
            // for amount -5 the sum -2 becomes 0.
            int newFreePlacesAmount = tvold.limit + amount;
            if (newFreePlacesAmount < 0) {
                newFreePlacesAmount = 0;
            } else if (newFreePlacesAmount > tvold.count) {
                newFreePlacesAmount = tvold.count;
            }
            int startingPlaceIndex = this.startingPlaceIndex;

            // An amount of 0 takes the else branch, so it can still mark the place when ownerId
            // matches.
            if (amount > 0) {
                // a place was freed: drop the user's mark if it was the user's place
                if (tvold.enabled && (tvold.priority == startingPlaceIndex)) {
                    // Each has flag is set together with its value so that the field counts as
                    // present.
                    tvold.hasEnabled = true;
                    tvold.enabled = false;
                    tvold.hasPriority = true;
                    tvold.priority = -1;
                    notifyListeners = true;
                }
            } else if (ownerId == owner.ownerId) {
                // the place was taken by the user
                tvold.hasEnabled = true;
                tvold.enabled = true;
                tvold.hasPriority = true;
                tvold.priority = startingPlaceIndex;
                notifyListeners = true;
            }

            int oldFreePlacesAmount = tvold.limit;
            if (oldFreePlacesAmount != newFreePlacesAmount) {
                tvold.hasLimit = true;
                tvold.limit = newFreePlacesAmount;
                notifyListeners = true;
            }
            // addUnique receives a new entry stamped with the table's timestamp; when nothing
            // changed, nothing is queued.
            if (notifyListeners) {
                AppUtils.addUnique(owner.eventDispatcher, owner.createEntry(tvold.timestamp, tvold));
            }
        } else {
            Log.w("mb0", "updateFreePlacesAmount(): unknown table with id " + tableId);
        }
    }
}
