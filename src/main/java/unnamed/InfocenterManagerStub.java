/*
 * Receives the infocenter's binder transactions and forwards them to its ClientRegistry.
 * onTransact checks the code and the interface token, turns the sent binder back into a listener
 * with asListener, and calls addListener or removeListener, which pass straight to the registry.
 * Calls made through the interface in this process reach the same methods directly, with no
 * parcel.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder of the app service's infocenter (ClientRegistry): it unpacks the calls of
 * InfocenterManagerProxy and hands them to the registry. A listener of this process is used as
 * it is; one of another process is reached through an InfocenterListenerProxy.
 */
public final class InfocenterManagerStub extends Binder implements InfocenterManager {

    public static final String DESCRIPTOR = "com.renlano.client.android.app.IInfocenterManager";
    public static final int DEFAULT_FLAGS = 0;
    private static final String LISTENER_DESCRIPTOR = "com.renlano.client.android.app.IInfocenterListener";

    public final ClientRegistry registry;

    public InfocenterManagerStub(ClientRegistry registry) {
        this.registry = registry;
        // attachInterface makes queryLocalInterface on this binder return the stub itself, so
        // callers in this process skip transactions.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void addListener(IInfocenterListener listener) {
        registry.addListener(listener);
    }

    @Override
    public final void removeListener(IInfocenterListener listener) {
        registry.removeListener(listener);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // INTERFACE_TRANSACTION asks which interface this binder serves; the answer is the
        // descriptor.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Codes other than 1 and 2 go to Binder's default handling.
        if (code != 1 && code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        // A parcel whose interface token is not DESCRIPTOR is rejected here, before anything else
        // is read.
        data.enforceInterface(DESCRIPTOR);
        IInfocenterListener listener = asListener(data.readStrongBinder());
        // A null binder is not passed on; the call still succeeds with no exception written.
        if (listener != null) {
            if (code == 1) {
                addListener(listener);
            } else {
                removeListener(listener);
            }
        }
        reply.writeNoException();
        return true;
    }

    private static IInfocenterListener asListener(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from this process that carries the listener interface yields the listener
        // object itself. Any other binder is wrapped in a new proxy, so every call from another
        // process builds a proxy of its own.
        IInterface local = binder.queryLocalInterface(LISTENER_DESCRIPTOR);
        if (local instanceof IInfocenterListener) {
            return (IInfocenterListener) local;
        }
        InfocenterListenerProxy proxy = new InfocenterListenerProxy();
        proxy.remote = binder;
        return proxy;
    }
}
