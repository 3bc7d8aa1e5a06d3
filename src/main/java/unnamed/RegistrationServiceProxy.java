/*
 * Client-side Binder proxy for the registration service. register, getCaptcha and
 * requestPasswordRemind each write the interface token and their arguments to a Parcel, send it
 * with transaction code 1, 4 or 5, and read back an optional parcelable result. The reply is
 * checked for a remote exception first, and both parcels are recycled whether or not the call
 * fails.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.registration.ICaptchaResponse;
import com.renlano.client.android.services.registration.IOperationResult;

public final class RegistrationServiceProxy implements RegistrationService {
	/**
	 * Every call uses this Binder and asBinder returns it; it must be set before any call is made.
	 */
	public IBinder remote;

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final IOperationResult register(String nickname, String nicknameType, String password, String captchaHash) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.registration.aidl.IRegistrationService");
			// The four strings go out in a fixed order, and the service must read them in the same
			// order.
			data.writeString(nickname);
			data.writeString(nicknameType);
			data.writeString(password);
			data.writeString(captchaHash);
			this.remote.transact(1, data, reply, 0);
			reply.readException();
			// A leading int of 0 means a null result; otherwise an IOperationResult is read from
			// the rest of the reply.
			return (reply.readInt() != 0 ? IOperationResult.CREATOR.createFromParcel(reply) : null);
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final ICaptchaResponse getCaptcha(int captchaId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.registration.aidl.IRegistrationService");
			data.writeInt(captchaId);
			this.remote.transact(4, data, reply, 0);
			reply.readException();
			// Follows the same null convention as register but yields an ICaptchaResponse.
			return (reply.readInt() != 0 ? ICaptchaResponse.CREATOR.createFromParcel(reply) : null);
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final IOperationResult requestPasswordRemind(String nickname) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.registration.aidl.IRegistrationService");
			data.writeString(nickname);
			this.remote.transact(5, data, reply, 0);
			reply.readException();
			return (reply.readInt() != 0 ? IOperationResult.CREATOR.createFromParcel(reply) : null);
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

}
