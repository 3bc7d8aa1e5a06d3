/*
 * The receiving side of a Binder interface decodes incoming transactions and forwards them to the
 * wrapped service. Transaction 1 carries a callback binder, which becomes either a local callback
 * object or a proxy before it is passed to service.a.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.UnusedAppRestrictionsBackportService;

public final class UnusedAppRestrictionsStub extends Binder implements UnusedAppRestrictionsBackportInterface {
	public final UnusedAppRestrictionsBackportService service;

	public UnusedAppRestrictionsStub(UnusedAppRestrictionsBackportService service) {
		super();
		this.service = service;
		// Registering under DESCRIPTOR lets queryLocalInterface on this binder return this object
		// within the same process.
		attachInterface(this, UnusedAppRestrictionsBackportInterface.DESCRIPTOR);
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Codes 1 to 16777215 must carry the interface token, so enforceInterface throws before
		// any data is read if the caller wrote another descriptor.
		if (code >= 1 && code <= 16777215) {
			data.enforceInterface(UnusedAppRestrictionsBackportInterface.DESCRIPTOR);
		}

		String descriptor;

		// Answers a descriptor query with the interface name.
		if (code == INTERFACE_TRANSACTION) {
			descriptor = UnusedAppRestrictionsBackportInterface.DESCRIPTOR;
			reply.writeString(descriptor);
			return true;
		}

		if (code == 1) {
			IBinder binder = data.readStrongBinder();

			UnusedAppRestrictionsCallback callback = null;
			if (binder != null) {
				// A binder from the same process gives the callback object directly. A remote one
				// is wrapped in a proxy that holds the binder.
				IInterface localInterface = binder.queryLocalInterface(UnusedAppRestrictionsCallback.DESCRIPTOR);
				if (localInterface != null && localInterface instanceof UnusedAppRestrictionsCallback) {
					callback = (UnusedAppRestrictionsCallback) localInterface;
				} else {
					UnusedAppRestrictionsCallbackProxy proxy = new UnusedAppRestrictionsCallbackProxy();
					proxy.remote = binder;
					callback = proxy;
				}
			}

			// With a null binder the transaction still reports success, but the service is not
			// called.
			if (callback == null) {
				return true;
			}

			UnusedAppRestrictionsBackportService service = this.service;
			service.a(callback);
			return true;

		}

		// Any other code gets Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}
}
