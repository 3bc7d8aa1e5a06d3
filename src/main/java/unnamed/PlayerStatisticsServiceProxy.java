/*
 * Client-side binder proxy for a remote player statistics service. Every call follows the same
 * pattern: obtain a request and a reply parcel, write the interface token and then the arguments
 * in a fixed order, transact with a per-method code, rethrow any remote exception, and recycle
 * both parcels in a finally block. Methods that return data read an int flag first, and a flag of
 * 0 means null. Register and unregister calls pass a callback binder so the service can call back
 * into this process.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.services.statistics.IAwardUserStatisticsResponse;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

public final class PlayerStatisticsServiceProxy implements PlayerStatisticsService {
    /**
     * The binder every transaction goes through, and what asBinder hands out.
     */
    public IBinder remote;

    @Override
    public final void registerAwardInfoHandler(AwardInfoHandler callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // writeStrongInterface writes the callback's binder, so the service receives a live
            // handle it can invoke later.
            data.writeStrongInterface(callback);
            // Codes 5, 6, 8 and 9 carry the callback calls, and 1, 4 and 7 carry the data queries;
            // each must match the numbering the service side dispatches on.
            this.remote.transact(5, data, reply, 0);
            // Rethrows an exception the service wrote into the reply, so a remote failure surfaces
            // here as a thrown exception.
            reply.readException();
        } finally {
            // The finally block recycles both parcels on success and on exception, so each parcel
            // is returned to the pool exactly once.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IPlayerStatisticsRecord getPlayerStatistics(int i, int i2, long userId, boolean forceReload) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // The wire order is userId, i, i2, forceReload, which differs from the parameter
            // order; the service reads the fields in this order.
            data.writeLong(userId);
            data.writeInt(i);
            data.writeInt(i2);
            // The boolean travels as an int: true is sent as 1 and false as 0.
            data.writeInt(forceReload ? 1 : 0);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            // The leading int tells whether a record follows; with 0 the method returns null and
            // reads nothing more.
            return reply.readInt() != 0 ? IPlayerStatisticsRecord.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void requestLastUserAwards(LastUserAwardsHandler awardStatisticsService) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            data.writeStrongInterface(awardStatisticsService);
            this.remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void unregisterLastUserAwardsHandler(LastUserAwardsHandler awardStatisticsService) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            data.writeStrongInterface(awardStatisticsService);
            this.remote.transact(9, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IAwardUserStatisticsResponse getAwardUserStatistics(int gameKindId, int kind, long userId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // The wire order here is gameKindId, userId, kind, not the parameter order.
            data.writeInt(gameKindId);
            data.writeLong(userId);
            data.writeInt(kind);
            this.remote.transact(7, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? IAwardUserStatisticsResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void unregisterAwardInfoHandler(AwardInfoHandler callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            data.writeStrongInterface(callback);
            this.remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IAwardInfo getAwardInfo(int gameKindId, String awardId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            data.writeInt(gameKindId);
            // A null awardId is written as a null string marker, not as an empty string.
            data.writeString(awardId);
            this.remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? IAwardInfo.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
