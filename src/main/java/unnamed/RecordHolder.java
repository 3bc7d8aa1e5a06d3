/*
 * A listener that receives one player statistics record and hands it to a waiting thread through
 * caller-owned arrays. The constructor stores the arrays and the numbers. onRecord writes slot 0
 * of both arrays and then wakes any threads waiting on the records array. A waiter therefore has
 * to lock records and check readyFlags[0].
 */
package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

public final class RecordHolder implements PlayerStatisticsListener {
    public final int limit;
    public final int offset;
    public final IPlayerStatisticsRecord[] records;
    public final boolean[] readyFlags;
    public final long userId;

    public RecordHolder(IPlayerStatisticsRecord[] records, boolean[] readyFlags, long userId, int offset, int limit) {
        this.records = records;
        this.readyFlags = readyFlags;
        this.userId = userId;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public IBinder asBinder() {
        // Returns null, so no binder object backs this listener.
        return null;
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public int getPosition() {
        // The position reported here is the limit field, and getRank below reports offset.
        return limit;
    }

    @Override
    public int getRank() {
        return offset;
    }

    @Override
    public void onRecord(IPlayerStatisticsRecord record) {
        synchronized (records) {
            // Both arrays serve as out-parameters and need at least one slot. Writing under the
            // records lock makes the record and its flag visible together to the thread that is
            // notified.
            records[0] = record;
            readyFlags[0] = true;
            records.notifyAll();
        }
    }
}
