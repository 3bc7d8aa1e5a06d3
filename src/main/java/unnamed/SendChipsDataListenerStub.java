/*
 * Binder stub that decodes incoming transactions and dispatches them to the sendChips and isReady
 * methods supplied by subclasses. Call codes are checked against the interface descriptor before
 * dispatch.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.money.ISendChipsData;

public abstract class SendChipsDataListenerStub extends Binder implements SendChipsService {

	public SendChipsDataListenerStub() {
		this.attachInterface(this, "com.renlano.client.android.services.money.aidl.SendChipsDataListener");
	}

	@Override
	public final IBinder asBinder() { return this; }

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Only user call codes carry the descriptor header; system codes skip the check.
		if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
			data.enforceInterface("com.renlano.client.android.services.money.aidl.SendChipsDataListener");
		}
		if (code == IBinder.INTERFACE_TRANSACTION) {
			reply.writeString("com.renlano.client.android.services.money.aidl.SendChipsDataListener");
			return true;
		}
		switch (code) {
			case 1: {
				ISendChipsData op;
				// A leading 0 int means the sender passed null; any other value means a parcelled
				// object follows.
				if ((0 != data.readInt())) {
					op = ISendChipsData.CREATOR.createFromParcel(data);
				} else {
					op = null;
				}
				sendChips(op);
				reply.writeNoException();
				return true;
			}
			case 2: {
				boolean result = isReady();
				reply.writeNoException();
				// The boolean goes back as 1 or 0.
				reply.writeInt(((result) ? (1) : (0)));
				return true;
			}
			default: {
				// Codes other than 1 and 2 fall to Binder's default handling.
				return super.onTransact(code, data, reply, flags);
			}
		}
	}
}
