/*
 * Client side of a Binder interface: each call writes the interface token into a pooled Parcel,
 * sends it to the remote binder with a fixed transaction code and reads the reply. Codes are 1 for
 * onRecord, 2 for getUserId, 3 for getRank and 4 for getPosition. Both parcels are recycled in
 * finally, so they are released even when transact or the reply throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

public final class PlayerStatisticsHandlerProxy implements PlayerStatisticsListener
{
	/**
	 * Must be set before any call, since every method sends through it.
	 */
	public IBinder remote;

	@Override
	public void onRecord(IPlayerStatisticsRecord record) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
			// The leading int tells the receiver whether a record follows: 1 followed by the
			// record's fields, or 0 for null.
			if (record != null) {
				data.writeInt(1);
				record.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(1, data, reply, 0);
			// Rethrows an exception that the remote side reported, before any result is read.
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public long getUserId() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
			remote.transact(2, data, reply, 0);
			reply.readException();
			return reply.readLong();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public int getPosition() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
			remote.transact(4, data, reply, 0);
			reply.readException();
			return reply.readInt();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public int getRank() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
			remote.transact(3, data, reply, 0);
			reply.readException();
			return reply.readInt();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
