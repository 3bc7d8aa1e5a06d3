/*
 * Exposes a mini-game service over Binder. onTransact checks the interface token and routes call
 * codes 1 to 4 to handlers that unpack the Parcel and call the matching StreamCallback method.
 * Those methods act on the shared MiniGameService: incoming data is wrapped in a metadata message
 * and sent through the service, while register, unregister and status go to its listener manager.
 * A listener binder from another process is wrapped in a proxy before it reaches the manager.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.protobuf.micro.ByteStringMicro;

public final class MiniGameServiceStub extends Binder implements StreamCallback {
    public static final int DEFAULT_FLAGS = 0;
    public final MiniGameService service;

    public MiniGameServiceStub(MiniGameService service) {
        this.service = service;
        // Registering this object under the descriptor makes queryLocalInterface on this binder
        // return it, so a caller in the same process calls these methods directly instead of
        // through Parcels.
        attachInterface(this, "com.renlano.client.android.services.minigame.aidl.IMiniGameService");
    }

    @Override // unnamed.StreamCallback
    public final void onData(int code, byte[] data) {
        FlagMessage flagMessage = new FlagMessage(0);
        // A code of 0 or less leaves hasCode false, though that code is still stored as gameInPlay
        // below.
        if (code > 0) {
            flagMessage.hasCode = true;
            flagMessage.code = code;
        }
        if (data != null) {
            ByteStringMicro bytes = ByteStringMicro.copyFrom(data);
            flagMessage.hasData = true;
            flagMessage.data = bytes;
        }
        MiniGameServiceMessage message = new MiniGameServiceMessage();
        message.hasMetadata = true;
        message.metadata = flagMessage;
        // The game played now: its events go to that game's listener only.
        this.service.listenerManager.gameInPlay = code;
        this.service.send(message);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override // unnamed.StreamCallback
    public final void onRegister(TournamentEventCallback tournamentEventCallback) {
        this.service.listenerManager.addListener(tournamentEventCallback);
    }

    @Override // unnamed.StreamCallback
    public final void onUnregister(TournamentEventCallback tournamentEventCallback) {
        this.service.listenerManager.removeListener(tournamentEventCallback);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code >= 1 && code <= 16777215) {
            // Within the user call range 1 to 0xFFFFFF the caller must have written this
            // descriptor first; enforceInterface throws SecurityException otherwise.
            data.enforceInterface("com.renlano.client.android.services.minigame.aidl.IMiniGameService");
        }
        // Binder.INTERFACE_TRANSACTION: answers with the descriptor without reading any arguments.
        if (code == 1598968902) {
            reply.writeString("com.renlano.client.android.services.minigame.aidl.IMiniGameService");
            return true;
        } else if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return code != 4 ? super.onTransact(code, data, reply, flags) : onTransactStatus(data, reply);
                }
                return onTransactData(data, reply);
            }
            return onTransactRegister(data, reply);
        } else {
            return onTransactUnregister(data, reply);
        }
    }

    private boolean onTransactStatus(Parcel data, Parcel reply) {
        onStatus(data.readInt());
        reply.writeNoException();
        return true;
    }

    @Override // unnamed.StreamCallback
    public final void onStatus(int status) {
        this.service.listenerManager.handleStatus(status);
    }

    private boolean onTransactData(Parcel data, Parcel reply) {
        // Reads the int code and then the byte array, the order the client must write them in; a
        // null array written by the client arrives here as null.
        onData(data.readInt(), data.createByteArray());
        reply.writeNoException();
        return true;
    }

    private boolean onTransactRegister(Parcel data, Parcel reply) {
        // A null binder reaches onRegister as a null callback. A binder from this process yields
        // its local TournamentEventCallback; any other binder is wrapped in a new proxy that
        // forwards to it.
        TournamentEventCallback callback = null;
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener");
            if (localInterface != null && localInterface instanceof TournamentEventCallback) {
                callback = (TournamentEventCallback) localInterface;
            } else {
                TournamentEventCallbackProxy proxy = new TournamentEventCallbackProxy();
                callback = proxy;
                proxy.remote = binder;
            }
        }
        onRegister(callback);
        reply.writeNoException();
        return true;
    }

    private boolean onTransactUnregister(Parcel data, Parcel reply) {
        // Unpacks the listener exactly as onTransactRegister does, then removes it instead of
        // adding it.
        TournamentEventCallback callback = null;
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener");
            if (localInterface != null && localInterface instanceof TournamentEventCallback) {
                callback = (TournamentEventCallback) localInterface;
            } else {
                TournamentEventCallbackProxy proxy = new TournamentEventCallbackProxy();
                callback = proxy;
                proxy.remote = binder;
            }
        }
        onUnregister(callback);
        reply.writeNoException();
        return true;
    }
}
