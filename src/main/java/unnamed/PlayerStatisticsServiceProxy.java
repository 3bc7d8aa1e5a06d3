package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.services.statistics.IAwardUserStatisticsResponse;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

/**
 * Binder client proxy. Each call writes the interface token first, then its arguments in the exact
 * order and types the service reads them, then sends a fixed transaction code. Changing the order
 * or a code breaks the call.
 */
public final class PlayerStatisticsServiceProxy implements PlayerStatisticsService {
    public IBinder remote;

    @Override
    public final void registerAwardInfoHandler(AwardInfoHandler callback) throws RemoteException {
        // Both parcels are recycled in finally, so they go back to the pool even when transact or
        // readException throws.
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            obtain.writeStrongInterface(callback);
            // Flag 0 makes a blocking call that waits for the reply.
            this.remote.transact(5, obtain, obtain2, 0);
            // Rethrows any exception the service wrote into the reply.
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IPlayerStatisticsRecord getPlayerStatistics(int i, int i2, long j, boolean z) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            // The long goes before the two ints, which is not the parameter order.
            obtain.writeLong(j);
            obtain.writeInt(i);
            obtain.writeInt(i2);
            obtain.writeInt(z ? 1 : 0);
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            // A leading int acts as a presence flag: 0 means null, and anything else means a
            // record follows in the parcel.
            return obtain2.readInt() != 0 ? IPlayerStatisticsRecord.CREATOR.createFromParcel(obtain2) : null;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void requestLastUserAwards(LastUserAwardsHandler awardStatisticsService) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            obtain.writeStrongInterface(awardStatisticsService);
            this.remote.transact(8, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void unregisterLastUserAwardsHandler(LastUserAwardsHandler awardStatisticsService) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            obtain.writeStrongInterface(awardStatisticsService);
            this.remote.transact(9, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IAwardUserStatisticsResponse getAwardUserStatistics(int i, int i2, long j) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            obtain.writeInt(i);
            // Here the long sits between the two ints; the service side must read them in this
            // order.
            obtain.writeLong(j);
            obtain.writeInt(i2);
            this.remote.transact(7, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0 ? IAwardUserStatisticsResponse.CREATOR.createFromParcel(obtain2) : null;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void unregisterAwardInfoHandler(AwardInfoHandler callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            obtain.writeStrongInterface(callback);
            this.remote.transact(6, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IAwardInfo getAwardInfo(int i, String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            obtain.writeInt(i);
            // A null str is written as a null string marker, not as an empty string.
            obtain.writeString(str);
            this.remote.transact(4, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0 ? IAwardInfo.CREATOR.createFromParcel(obtain2) : null;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
