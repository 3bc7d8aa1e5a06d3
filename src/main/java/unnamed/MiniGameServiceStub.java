package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.protobuf.micro.ByteStringMicro;

/**
 * Binder stub for the mini-game service interface. It unpacks each incoming transaction and
 * forwards it to the owning MiniGameService.
 */
public final class MiniGameServiceStub extends Binder implements StreamCallback {
    public static final int DEFAULT_FLAGS = 0;
    public final MiniGameService service;

    public MiniGameServiceStub(MiniGameService service) {
        this.service = service;
        // The descriptor registered here must be the same string that enforceInterface checks and
        // the interface transaction returns.
        attachInterface(this, "com.renlano.client.android.services.minigame.aidl.IMiniGameService");
    }

    @Override // unnamed.StreamCallback
    public final void onData(int code, byte[] data) {
        FlagMessage flagMessage = new FlagMessage(0);
        if (code > 0) {
            flagMessage.hasCode = true;
            flagMessage.code = code;
        }
        if (data != null) {
            // The bytes are copied, so later changes to the caller's array do not affect the
            // queued message.
            ByteStringMicro copyFrom = ByteStringMicro.copyFrom(data);
            flagMessage.hasData = true;
            flagMessage.data = copyFrom;
        }
        MiniGameServiceMessage configMessage2 = new MiniGameServiceMessage();
        configMessage2.hasMetadata = true;
        configMessage2.metadata = flagMessage;
        // The game played now: its events go to that game's listener only.
        this.service.listenerManager.gameInPlay = code;
        this.service.send(configMessage2);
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
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only application transaction codes (first to last call transaction) carry the interface
        // token; system codes such as the interface query do not.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("com.renlano.client.android.services.minigame.aidl.IMiniGameService");
        }
        // Binder's standard interface transaction: it replies with the descriptor and reads no
        // arguments.
        if (i == 1598968902) {
            parcel2.writeString("com.renlano.client.android.services.minigame.aidl.IMiniGameService");
            return true;
        } else if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return i != 4 ? super.onTransact(i, parcel, parcel2, i2) : onTransactStatus(parcel, parcel2);
                }
                return onTransactData(parcel, parcel2);
            }
            return onTransactRegister(parcel, parcel2);
        } else {
            return onTransactUnregister(parcel, parcel2);
        }
    }

    private boolean onTransactStatus(Parcel parcel, Parcel parcel2) {
        onStatus(parcel.readInt());
        parcel2.writeNoException();
        return true;
    }

    @Override // unnamed.StreamCallback
    public final void onStatus(int i) {
        this.service.listenerManager.handleStatus(i);
    }

    private boolean onTransactData(Parcel parcel, Parcel parcel2) {
        onData(parcel.readInt(), parcel.createByteArray());
        parcel2.writeNoException();
        return true;
    }

    private boolean onTransactRegister(Parcel parcel, Parcel parcel2) {
        TournamentEventCallback callback = null;
        // A null binder still reaches onRegister or onUnregister with a null callback.
        IBinder binder = parcel.readStrongBinder();
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener");
            // A listener in this same process is used directly; a remote one is wrapped in a proxy
            // that forwards calls over its binder.
            if (localInterface != null && localInterface instanceof TournamentEventCallback) {
                callback = (TournamentEventCallback) localInterface;
            } else {
                TournamentEventCallbackProxy proxy = new TournamentEventCallbackProxy();
                callback = proxy;
                proxy.remote = binder;
            }
        }
        onRegister(callback);
        parcel2.writeNoException();
        return true;
    }

    private boolean onTransactUnregister(Parcel parcel, Parcel parcel2) {
        TournamentEventCallback callback = null;
        IBinder binder = parcel.readStrongBinder();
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
        parcel2.writeNoException();
        return true;
    }
}
