/*
 * Bridges an asynchronous statistics callback to a thread that blocks for the answer. The caller
 * shares two one-element arrays with this object and waits on the records array. onRecord writes
 * the result and the done flag under that array's monitor, then wakes the waiter. getUserId,
 * getRank and getPosition report which request this listener belongs to.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

/**
 * Statistics callback of a thread that waits for a record (PlayerStatisticsStub.getPlayerStatistics):
 * it stores the record in the caller's one-element array, sets the done flag and wakes the thread
 * waiting on that array.
 */
public final class PlayerStatisticsWaiter extends Binder implements PlayerStatisticsListener {
    public final IPlayerStatisticsRecord[] records;
    public final boolean[] done;
    public final long userId;
    public final int rank;
    public final int position;

    public PlayerStatisticsWaiter(IPlayerStatisticsRecord[] records, boolean[] done, long userId, int rank, int position) {
        this.records = records;
        this.done = done;
        this.userId = userId;
        this.rank = rank;
        this.position = position;
    }

    @Override
    public void onRecord(IPlayerStatisticsRecord record) {
        // The waiter holds this lock until it waits, so the notify cannot come before the wait.
        synchronized (records) {
            records[0] = record;
            // The flag lets the waiter loop on done[0], telling a real wake-up from a spurious one
            // even when the record itself is null.
            done[0] = true;
            records.notifyAll();
        }
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public int getPosition() {
        return position;
    }

    /** Lives in the service's own process; it is its own binder. */
    @Override
    public IBinder asBinder() {
        return this;
    }
}
