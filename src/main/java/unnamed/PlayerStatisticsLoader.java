/*
 * Fetches one player's statistics record over a RequestBus and hands the result to listeners. load
 * puts the requested id, the loader's order and its filter into a header, sends that header inside
 * a MultiPartMessage, and on an OK reply wraps the payload in a record. It caches that record by
 * id and returns it. deliverResult passes a loaded record to each listener in the holder, and
 * notifyCompleted passes null to each one. A RemoteException from a single listener is swallowed,
 * so the remaining listeners are still called.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.util.LruCache;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

import java.util.ArrayList;

public final class PlayerStatisticsLoader extends RequestLoader {
    public final LongKey pendingRequest = new LongKey();
    public final RequestBus service;
    public final int statsFilter;
    public final int statsOrder;
    public final LruCache<Long, IPlayerStatisticsRecord> recordCache;

    public PlayerStatisticsLoader(RequestBus requestBus, int statsFilter, int statsOrder) {
        this.service = requestBus;
        this.statsFilter = statsFilter;
        this.statsOrder = statsOrder;
        // Holds up to 100 records, and storing the 101st distinct id evicts the least recently
        // used one.
        this.recordCache = new LruCache<Long, IPlayerStatisticsRecord>(100);
    }

    @Override
    public final void deliverResult(ListHolder holder, Object record) {
        IPlayerStatisticsRecord statisticsRecord = (IPlayerStatisticsRecord) record;
        // Every item in the holder is cast to PlayerStatisticsListener, so the list must contain
        // only listeners.
        ArrayList listeners = holder.items;
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            // A RemoteException from one listener is dropped and the loop moves on to the next
            // listener.
            try {
                ((PlayerStatisticsListener) listener).onRecord(statisticsRecord);
            } catch (RemoteException ignored) {
            }
        }
    }

    @Override
    public final void notifyCompleted(ListHolder holder) {
        // A null holder has no listeners, so the call does nothing.
        if (holder != null) {
            ArrayList listeners = holder.items;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                try {
                    ((PlayerStatisticsListener) listener).onRecord(null);
                } catch (RemoteException ignored) {
                }
            }
        }
    }

    @Override
    public final Object load(ListHolder holder) {
        LongKey requestKey = (LongKey) holder;
        try {
            if (false) {
                throw (AuthException) null;
            }
            HeaderMessage header = new HeaderMessage(1);
            long playerId = requestKey.id;
            header.hasTimestamp = true;
            // The player id travels in the header's timestamp field, and each field is paired with
            // its has-flag set to true.
            header.timestamp = playerId;
            int order = this.statsOrder;
            header.hasOrder = true;
            header.order = order;
            int filter = this.statsFilter;
            header.hasFilter = true;
            header.filter = filter;
            RequestBus serviceClient = this.service;
            MultiPartMessage multiPartMessage = new MultiPartMessage();
            multiPartMessage.hasHeader = true;
            multiPartMessage.header = header;
            BodyMessage bodyMessage = (BodyMessage) serviceClient.request(multiPartMessage, BodyMessage.class);
            // A missing reply, or any result code other than OK, returns null and leaves the cache
            // untouched.
            if (bodyMessage == null || (AwardResultCode) bodyMessage.header.value != AwardResultCode.OK) {
                return null;
            }
            IPlayerStatisticsRecord statisticsRecord = new IPlayerStatisticsRecord(bodyMessage.payload);
            // Only successful loads reach the cache, keyed by the boxed player id, and a later
            // load for the same id replaces the entry.
            this.recordCache.put(Long.valueOf(requestKey.id), statisticsRecord);
            return statisticsRecord;
        } catch (AuthException ignored) {
            // An AuthException raised during the request is logged with the player id and reported
            // as a null result rather than rethrown.
            Log.w("k46", "Can't request the statistics for player with id #" + requestKey.id);
            return null;
        }
    }
}
