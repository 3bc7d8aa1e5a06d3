/*
 * Serves a statistics service over Android Binder. onTransact reads numbered calls from a Parcel
 * and turns each callback binder into a listener: the local object when it lives in this process,
 * otherwise a proxy. It then hands the call to methods that either register listeners with loaders
 * held by the owner, or block for up to 15 seconds until a waiter receives a result.
 * Player-statistics loaders are kept one per rank/position pair in the owner's connection map.
 * Award info goes through the owner's stateMachine loader and last-user awards through
 * lastUserAwardsLoader. Cached records and award info reach the caller at once, without a request.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.services.statistics.IAwardUserStatisticsResponse;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

public final class PlayerStatisticsStub extends Binder implements PlayerStatisticsService {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Supplies the loaders, the session map and sendRequest that most calls delegate to.
     */
    public final ResponseHandler owner;

    public PlayerStatisticsStub(ResponseHandler owner) {
        super();
        this.owner = owner;
        // Registers this object as the local interface for the descriptor, so queryLocalInterface
        // in the same process returns it directly instead of going through a proxy.
        this.attachInterface(this, "com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
    }

    @Override
    public final void unregisterAwardInfoHandler(AwardInfoHandler handler) {
        // Counterpart of registerAwardInfoHandler. getAwardInfo also calls it to detach its waiter
        // once the wait is over.
        this.owner.stateMachine.removeListener(null, handler);
    }

    @Override
    public final IPlayerStatisticsRecord getPlayerStatistics(int rank, int position, long userId, boolean forceReload) {
        IPlayerStatisticsRecord[] records = new IPlayerStatisticsRecord[]{null};
        boolean[] done = new boolean[]{false};
        synchronized(records) {
            PlayerStatisticsWaiter waiter = new PlayerStatisticsWaiter(records, done, userId, rank, position);
            this.requestPlayerStatistics(waiter, forceReload);
            // Block until the waiter delivers a record or the timeout elapses
            if(!done[0]) {
                try {
                    // Waits at most 15 seconds. An interrupt is swallowed and the method goes on
                    // with whatever record is present, which may be null.
                    records.wait(15000L);
                }
                catch(InterruptedException e) {
                }

                // Finds the same rank/position loader from the waiter's own rank and position and
                // removes the waiter, so a result that arrives after the wait is not delivered to
                // it.
                this.getOrCreateSession(waiter).removeListener(null, waiter);
            }
        }

        // Null when no record arrived before the timeout.
        return records[0];
    }

    @Override
    public final void requestLastUserAwards(LastUserAwardsHandler handler) {
        LastUserAwardsLoader loader = this.owner.lastUserAwardsLoader;
        try {
            LastUserAwardsRequest request = new LastUserAwardsRequest();
            request.userId = handler.getUserId();
            request.gameKindId = handler.getGameKindId();
            request.maxCount = handler.getMaxCount();
            loader.request(request, handler);
        }
        catch(RemoteException e) {
        }
    }

    /**
     * Delivers from the loader's record cache when it can, and otherwise queues a keyed request.
     * forceReload removes the cached record first, so the request path is taken. A RemoteException
     * while reading the user id ends the call with nothing delivered.
     */
    public final void requestPlayerStatistics(PlayerStatisticsListener listener, boolean forceReload) {
        PlayerStatisticsLoader loader = this.getOrCreateSession(listener);
        try {
            long userId = listener.getUserId();
            if(forceReload) {
                loader.recordCache.remove(userId);
            }

            IPlayerStatisticsRecord record = loader.recordCache.get(userId);
            if(record == null) {
                LongKey key;
                // The loader's shared pendingRequest key is filled with this user id under its own
                // lock and passed to lookupPending as a probe. A new LongKey is built only when
                // that lookup returns null.
                synchronized(loader.pendingRequest) {
                    LongKey pending = loader.pendingRequest;
                    pending.id = userId;
                    key = (LongKey) loader.lookupPending(pending);
                }

                if(key == null) {
                    key = new LongKey();
                    key.id = userId;
                }

                loader.request(key, listener);
                return;
            }

            // Cache hit: the record is handed to the listener on the calling thread, before this
            // method returns.
            listener.onRecord(record);
        }
        catch(RemoteException e) {
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Returns the loader for the listener's rank and position, creating it and storing it in
     * owner.connection on first use. If reading rank or position throws RemoteException, it prints
     * the stack trace and returns null.
     */
    public final PlayerStatisticsLoader getOrCreateSession(PlayerStatisticsListener listener) {
        ResponseHandler owner = this.owner;
        ListMap sessions = owner.connection;
        PlayerStatisticsLoader loader = null;
        try {
            // Rank and position are packed into one int key. For example, rank 3 and position 5
            // give (3 << 16) + 5 = 196613. Pairs stay distinct only while the position is within
            // 0..65535.
            int rank = listener.getRank();
            int position = listener.getPosition();
            // One loader per rank/position pair
            int key = (rank << 16) + position;
            loader = (PlayerStatisticsLoader) sessions.get(key);
            if(loader == null) {
                loader = new PlayerStatisticsLoader(owner, rank, position);
                sessions.put(key, loader);
            }
        }
        catch(RemoteException e) {
            e.printStackTrace();
        }

        return loader;
    }

    @Override
    public final void unregisterLastUserAwardsHandler(LastUserAwardsHandler handler) {
        this.owner.lastUserAwardsLoader.removeListener(null, handler);
    }

    @Override
    public final IAwardUserStatisticsResponse getAwardUserStatistics(int gameKindId, int kind, long userId) {
        try {
            if(false) {
                throw (AuthException) null;
            }

            ExtensionMessage request = new ExtensionMessage(0);
            request.hasPoints = true;
            request.points = gameKindId;
            request.hasTimestamp = true;
            request.timestamp = userId;
            AwardStatisticsKind statisticsKind = null;
            switch(kind) {
                case 1: {
                    statisticsKind = AwardStatisticsKind.CAREER;
                    break;
                }
                case 2: {
                    statisticsKind = AwardStatisticsKind.LEAGUE;
                    break;
                }
            }

            if(statisticsKind != null) {
                request.hasKind = true;
                request.kind = statisticsKind;
            }

            ResponseHandler owner = this.owner;
            MultiPartMessage message = new MultiPartMessage();
            message.hasTrailer = true;
            message.trailer = request;
            // Blocks in sendRequest for the typed response. A non-null response is wrapped in the
            // parcelable IAwardUserStatisticsResponse, which onTransact writes into the reply.
            AwardUserStatisticsResponse response = owner.sendRequest(message, AwardUserStatisticsResponse.class);
            if(response != null) {
                return new IAwardUserStatisticsResponse(response);
            }

            return null;
        }
        catch(AuthException e) {
            Log.w("ef5", "Can\'t request the user award statistics: gameKindId=" + gameKindId + " userId=" + userId);
            return null;
        }
    }

    @Override
    public final void registerAwardInfoHandler(AwardInfoHandler handler) {
        CachedRequestLoader loader = this.owner.stateMachine;
        try {
            String awardId = handler.getKey();
            int gameKindId = handler.getGameKindId();
            IAwardInfo info = (IAwardInfo) loader.cache.get(awardId);
            if(info != null) {
                handler.setAwardInfo(info);
                return;
            }

            StatisticsKey key;
            synchronized(loader.provider) {
                StatisticsKey pending = (StatisticsKey) loader.provider;
                pending.awardName = awardId;
                pending.gameKindId = gameKindId;
                key = (StatisticsKey) loader.lookupPending(pending);
            }

            if(key == null) {
                key = new StatisticsKey();
                key.awardName = awardId;
                key.gameKindId = gameKindId;
            }

            loader.request(key, handler);
        }
        catch(RemoteException e) {
        }
    }

    @Override
    public final IAwardInfo getAwardInfo(int gameKindId, String awardId) {
        IAwardInfo[] infos = new IAwardInfo[]{null};
        boolean[] done = new boolean[]{false};
        synchronized(infos) {
            AwardInfoWaiter waiter = new AwardInfoWaiter(infos, done, awardId, gameKindId);
            this.registerAwardInfoHandler(waiter);
            // Block until the waiter delivers the info or the timeout elapses
            if(!done[0]) {
                try {
                    infos.wait(15000L);
                }
                catch(InterruptedException e) {
                }

                this.unregisterAwardInfoHandler(waiter);
            }
        }

        return infos[0];
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if(code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
        }

        if(code == 1598968902) {
            reply.writeString("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            return true;
        }

        switch(code) {
            case 1: {
                // The wire order is userId (long), then rank, position and forceReload (ints,
                // where non-zero means true). Java evaluates call arguments left to right, so the
                // inline reads happen in that order.
                long userId = data.readLong();
                Parcelable record = this.getPlayerStatistics(data.readInt(), data.readInt(), userId, data.readInt() != 0);
                reply.writeNoException();
                if(record != null) {
                    reply.writeInt(1);
                    // Each result is written as a presence int followed by the parcelable: 1 means
                    // present, 0 means null. Flag 1 to writeToParcel is
                    // PARCELABLE_WRITE_RETURN_VALUE.
                    record.writeToParcel(reply, 1);
                    return true;
                }

                reply.writeInt(0);
                return true;
            }
            case 2: {
                IBinder binder = data.readStrongBinder();
                PlayerStatisticsListener listener = null;
                if(binder != null) {
                    // A binder from this process that implements the interface is used directly.
                    // Any other binder is wrapped in a proxy that forwards calls over it.
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
                    if(local != null && local instanceof PlayerStatisticsListener) {
                        listener = (PlayerStatisticsListener) local;
                    }
                    else {
                        PlayerStatisticsHandlerProxy proxy = new PlayerStatisticsHandlerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }

                this.requestPlayerStatistics(listener, data.readInt() != 0);
                reply.writeNoException();
                return true;
            }
            case 3: {
                IBinder binder = data.readStrongBinder();
                PlayerStatisticsListener listener;
                if(binder == null) {
                    listener = null;
                }
                else {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
                    if(local != null && local instanceof PlayerStatisticsListener) {
                        listener = (PlayerStatisticsListener) local;
                    }
                    else {
                        PlayerStatisticsHandlerProxy proxy = new PlayerStatisticsHandlerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }

                // Resolves the loader from the listener's rank and position before removing the
                // listener from it.
                this.getOrCreateSession(listener).removeListener(null, listener);
                reply.writeNoException();
                return true;
            }
            case 4: {
                Parcelable info = this.getAwardInfo(data.readInt(), data.readString());
                reply.writeNoException();
                if(info != null) {
                    reply.writeInt(1);
                    info.writeToParcel(reply, 1);
                    return true;
                }

                reply.writeInt(0);
                return true;
            }
            case 5: {
                IBinder binder = data.readStrongBinder();
                AwardInfoHandler handler = null;
                if(binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.AwardInfoHandler");
                    if(local != null && local instanceof AwardInfoHandler) {
                        handler = (AwardInfoHandler) local;
                    }
                    else {
                        AwardInfoHandlerProxy proxy = new AwardInfoHandlerProxy();
                        handler = proxy;
                        proxy.remote = binder;
                    }
                }

                this.registerAwardInfoHandler(handler);
                reply.writeNoException();
                return true;
            }
            case 6: {
                IBinder binder = data.readStrongBinder();
                AwardInfoHandler handler = null;
                if(binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.AwardInfoHandler");
                    if(local != null && local instanceof AwardInfoHandler) {
                        handler = (AwardInfoHandler) local;
                    }
                    else {
                        AwardInfoHandlerProxy proxy = new AwardInfoHandlerProxy();
                        handler = proxy;
                        proxy.remote = binder;
                    }
                }

                this.unregisterAwardInfoHandler(handler);
                reply.writeNoException();
                return true;
            }
            case 7: {
                // The wire order is gameKindId, userId, then kind, which is why kind is read
                // inline after userId.
                int gameKindId = data.readInt();
                long userId = data.readLong();
                Parcelable response = this.getAwardUserStatistics(gameKindId, data.readInt(), userId);
                reply.writeNoException();
                if(response != null) {
                    reply.writeInt(1);
                    response.writeToParcel(reply, 1);
                    return true;
                }

                reply.writeInt(0);
                return true;
            }
            case 8: {
                IBinder binder = data.readStrongBinder();
                LastUserAwardsHandler handler = null;
                if(binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.LastUserAwardsHandler");
                    if(local != null && local instanceof LastUserAwardsHandler) {
                        handler = (LastUserAwardsHandler) local;
                    }
                    else {
                        LastUserAwardsHandlerProxy proxy = new LastUserAwardsHandlerProxy();
                        handler = proxy;
                        proxy.remote = binder;
                    }
                }

                this.requestLastUserAwards(handler);
                reply.writeNoException();
                return true;
            }
            case 9: {
                IBinder binder = data.readStrongBinder();
                LastUserAwardsHandler handler = null;
                if(binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.LastUserAwardsHandler");
                    if(local != null && local instanceof LastUserAwardsHandler) {
                        handler = (LastUserAwardsHandler) local;
                    }
                    else {
                        LastUserAwardsHandlerProxy proxy = new LastUserAwardsHandlerProxy();
                        handler = proxy;
                        proxy.remote = binder;
                    }
                }

                this.unregisterLastUserAwardsHandler(handler);
                reply.writeNoException();
                return true;
            }
            default:
                // Unknown codes go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
