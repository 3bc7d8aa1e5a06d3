/*
 * Turns each ActionService method into one binder transaction. request() starts a parcel with the
 * interface token, the method writes its arguments, and call() sends the transaction, checks for a
 * remote exception and returns the reply. Parcels come from a pool, so call always recycles the
 * request and the caller recycles the reply, usually in a finally block after reading it. The
 * listener methods share listenerCall, and ping uses voidCall.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IBonusesTableResponse;
import com.renlano.client.android.services.action.IGetCpaVideoBonusResponse;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.action.ISpecialOfferInfo;

/**
 * Client-side proxy of the action service. Each call writes the interface token, then its
 * arguments; the transaction codes are the ones ActionServiceStub dispatches on.
 */
public final class ActionServiceProxy implements ActionService {

    /**
     * Written first in every request. The receiving stub checks it before reading the arguments,
     * so it must match the stub's own.
     */
    private static final String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.IActionService";

    /** Must be set before any call. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /** Sends the call and returns the reply, exception already checked; the caller recycles it. */
    private Parcel call(int code, Parcel data) throws RemoteException {
        // The reply is obtained before transact so it can be returned; if an exception is thrown
        // it is recycled here, because no caller will receive it.
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes a synchronous call that waits for the reply.
            this.remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, before
            // any result is read.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, so callers must not touch data after
            // call.
            data.recycle();
        }
    }

    private static Parcel request() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /** A call whose one argument is a listener's binder and that answers nothing. */
    private void listenerCall(int code, IInterface listener) throws RemoteException {
        Parcel data = request();
        // A null listener is sent as a null binder instead of failing here.
        data.writeStrongBinder(listener != null ? listener.asBinder() : null);
        call(code, data).recycle();
    }

    private void voidCall(int code) throws RemoteException {
        call(code, request()).recycle();
    }
    @Override
    public final IBonusesTableResponse getBonusesTable() throws RemoteException {
        Parcel data = request();
        Parcel reply = call(5, data);
        try {
            // A leading int says whether a response follows: 0 gives null, and any other value
            // means the CREATOR parses the rest.
            return reply.readInt() != 0 ? IBonusesTableResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final IGiftInfo takeChipsGift(boolean isBigGift) throws RemoteException {
        Parcel data = request();
        // The boolean travels as an int: 1 for true and 0 for false.
        data.writeInt(isBigGift ? 1 : 0);
        Parcel reply = call(3, data);
        try {
            return reply.readInt() != 0 ? IGiftInfo.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void addSpecialOfferListener(SpecialOfferBinder listener) throws RemoteException {
        // Here 18 adds and 17 removes, while for gift info listeners 1 adds and 2 removes, so a
        // code cannot be worked out from its pair.
        listenerCall(18, listener);
    }

    @Override
    public final void removeSpecialOfferListener(SpecialOfferBinder listener) throws RemoteException {
        listenerCall(17, listener);
    }

    @Override
    public final void setSpecialOffer(ISpecialOfferInfo offerInfo) throws RemoteException {
        Parcel data = request();
        // A leading 0 stands for no offer.
        NetworkUtils.writeParcelable(data, offerInfo, 0);
        call(19, data).recycle();
    }

    @Override
    public final boolean hasGiftInfo() throws RemoteException {
        Parcel data = request();
        Parcel reply = call(4, data);
        try {
            // Any nonzero int reads as true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void addFortuneWheelListener(FortuneWheelInfoListener listener) throws RemoteException {
        listenerCall(6, listener);
    }

    @Override
    public final void removeFortuneWheelListener(FortuneWheelInfoListener listener) throws RemoteException {
        listenerCall(7, listener);
    }

    @Override
    public final void addGiftInfoListener(GiftInfoListener listener) throws RemoteException {
        listenerCall(1, listener);
    }

    @Override
    public final void removeGiftInfoListener(GiftInfoListener listener) throws RemoteException {
        listenerCall(2, listener);
    }

    @Override
    public final void addEverydayBonusListener(EverydayBonusListener listener) throws RemoteException {
        listenerCall(13, listener);
    }

    @Override
    public final void removeEverydayBonusListener(EverydayBonusListener listener) throws RemoteException {
        listenerCall(12, listener);
    }

    @Override
    public final long consumeEverydayBonus() throws RemoteException {
        Parcel data = request();
        Parcel reply = call(14, data);
        try {
            // The reply holds a bare long with no presence flag, unlike the parcelable answers.
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void addPurchaseDoubleBonusListener(PurchaseDoubleBonusInfoListener listener) throws RemoteException {
        listenerCall(16, listener);
    }

    @Override
    public final void removePurchaseDoubleBonusListener(PurchaseDoubleBonusInfoListener listener) throws RemoteException {
        listenerCall(15, listener);
    }

    @Override
    public final IGetCpaVideoBonusResponse requestCpaVideoBonus(String id) throws RemoteException {
        Parcel data = request();
        // Parcel writes a null id as a null string.
        data.writeString(id);
        Parcel reply = call(11, data);
        try {
            return reply.readInt() != 0 ? IGetCpaVideoBonusResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void addRoyalMegaBonusListener(TableListener listener) throws RemoteException {
        listenerCall(21, listener);
    }

    @Override
    public final void removeRoyalMegaBonusListener(TableListener listener) throws RemoteException {
        listenerCall(20, listener);
    }

    @Override
    public final int takeRoyalMegaBonus(int bonusId) throws RemoteException {
        Parcel data = request();
        data.writeInt(bonusId);
        Parcel reply = call(23, data);
        try {
            // Returns the int as sent; 0 gets no special handling here.
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void ping() throws RemoteException {
        // Sends only the interface token and waits for the empty reply.
        voidCall(9);
    }
}
