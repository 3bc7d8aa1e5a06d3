/*
 * A Binder proxy that forwards forty listener calls, using codes 1 to 40, to a tournament listener
 * in another process. Each call starts from begin, which writes the interface token, then writes
 * its arguments and hands the parcel to send. send makes a synchronous transaction, rethrows any
 * remote exception and recycles both parcels. The helpers sendLongs, sendObject and sendList cover
 * the common argument shapes, while getServerTime and isActive are the two calls that read a value
 * back. equals and hashCode key on the remote binder, so proxies for the same listener collapse
 * into one entry in hash-based collections.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Service-side proxy of a tournament events listener in another process. Every call writes its
 * arguments in the order and width that TournamentEventsListenerStub.onTransact reads them for
 * the same code; a change on one side must be made on the other.
 */
public final class TournamentEventsListenerProxy implements ITournamentListener {
    /**
     * This token is written first into every data parcel, so it must equal the descriptor that the
     * listener side expects.
     */
    private static final String DESCRIPTOR =
            "com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener";

    /** Set right after construction; every call transacts on it. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onTournamentInfo(ITournamentInfo info) throws RemoteException {
        Parcel data = begin();
        // The info object goes through NetworkUtils.writeTypedObject, the same path that
        // sendObject uses for its parcelables.
        NetworkUtils.writeTypedObject(data, info);
        send(1, data);
    }

    @Override
    public final void onReset() throws RemoteException {
        // This call has no arguments beyond the interface token.
        send(2, begin());
    }

    @Override
    public final long getServerTime() throws RemoteException {
        Parcel data = begin();
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 blocks until the remote returns, and readException rethrows its failure
            // before the long result is read.
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readLong();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean isActive() throws RemoteException {
        Parcel data = begin();
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(4, data, reply, 0);
            reply.readException();
            // The boolean comes back as an int, and any nonzero value, not only 1, reads as true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onTournamentCanceled(long id) throws RemoteException {
        // sendLongs writes its values in argument order, so code 5 carries only the id as a single
        // long.
        sendLongs(5, id);
    }

    @Override
    public final void onTournamentResumed(long id) throws RemoteException {
        sendLongs(6, id);
    }

    @Override
    public final void onPlaceChanged(long id, int index, long value) throws RemoteException {
        // The arguments follow parameter order, long id, int index, long value, which is 8 + 4 + 8
        // = 20 bytes after the token.
        Parcel data = begin();
        data.writeLong(id);
        data.writeInt(index);
        data.writeLong(value);
        send(7, data);
    }

    /** The id travels first, the code after it. */
    @Override
    public final void onStatusChanged(int code, long id) throws RemoteException {
        Parcel data = begin();
        data.writeLong(id);
        data.writeInt(code);
        send(8, data);
    }

    /** Wire order: id, value, then the two ints. */
    @Override
    public final void onTournamentStateChanged(int first, int second, long id, long value) throws RemoteException {
        // For example, first 1, second 2, id 7 and value 9 go out as 7, 9, 1, 2.
        Parcel data = begin();
        data.writeLong(id);
        data.writeLong(value);
        data.writeInt(first);
        data.writeInt(second);
        send(9, data);
    }

    @Override
    public final void onTableClosed(long id) throws RemoteException {
        sendLongs(10, id);
    }

    @Override
    public final void onTournamentEnded(long id) throws RemoteException {
        sendLongs(11, id);
    }

    @Override
    public final void onTournamentStarted(long id) throws RemoteException {
        sendLongs(12, id);
    }

    @Override
    public final void onTournamentPaused(long id) throws RemoteException {
        sendLongs(13, id);
    }

    @Override
    public final void onTableOpened(long id) throws RemoteException {
        sendLongs(14, id);
    }

    @Override
    public final void onChipsUpdated(long id, long value) throws RemoteException {
        // Two longs go out in argument order, id first and then value.
        sendLongs(15, id, value);
    }

    @Override
    public final void onTableRemoved(long id) throws RemoteException {
        sendLongs(16, id);
    }

    /** Wire order: id, then the two ints. */
    @Override
    public final void onRoundChanged(int first, int second, long id) throws RemoteException {
        // For example, first 3, second 4 and id 10 go out as 10, 3, 4.
        Parcel data = begin();
        data.writeLong(id);
        data.writeInt(first);
        data.writeInt(second);
        send(17, data);
    }

    /** The id travels first, the code after it. */
    @Override
    public final void onBalanceChanged(int code, long id) throws RemoteException {
        Parcel data = begin();
        data.writeLong(id);
        data.writeInt(code);
        send(18, data);
    }

    @Override
    public final void onPlayerReady(long id, long value) throws RemoteException {
        sendLongs(19, id, value);
    }

    @Override
    public final void onTournamentUpdated(long id, String text, ITournamentInfo info) throws RemoteException {
        Parcel data = begin();
        data.writeLong(id);
        // A null text is written as a null marker, so the info that follows keeps its position.
        data.writeString(text);
        NetworkUtils.writeTypedObject(data, info);
        send(20, data);
    }

    @Override
    public final void onNoteReceived(long id, String text) throws RemoteException {
        Parcel data = begin();
        data.writeLong(id);
        data.writeString(text);
        send(21, data);
    }

    @Override
    public final void onMessageReceived(long id, String first, String second) throws RemoteException {
        Parcel data = begin();
        data.writeLong(id);
        data.writeString(first);
        data.writeString(second);
        send(22, data);
    }

    @Override
    public final void onBlindLevelChanged(long id, long value) throws RemoteException {
        sendLongs(23, id, value);
    }

    @Override
    public final void onTimeChanged(long id, long value) throws RemoteException {
        sendLongs(24, id, value);
    }

    @Override
    public final void onTournamentFinished(long id) throws RemoteException {
        sendLongs(25, id);
    }

    /** The tournament's parameters (IParameter). */
    @Override
    public final void onMembersAdded(long id, ArrayList list) throws RemoteException {
        // The id is written first, then the list through writeTypedList inside sendList.
        sendList(26, id, list);
    }

    @Override
    public final void onRebuyInfoUpdated(long id, IMemberRebuyInfo info) throws RemoteException {
        // sendObject writes the id and then the parcelable through the same typed helper.
        sendObject(27, id, info);
    }

    @Override
    public final void onMemberUpdated(long id, IMemberInfo info) throws RemoteException {
        sendObject(28, id, info);
    }

    @Override
    public final void onTableInfoUpdated(long id, ITournamentTableInfo info) throws RemoteException {
        sendObject(29, id, info);
    }

    @Override
    public final void onSeatReserved(long id, long value) throws RemoteException {
        sendLongs(30, id, value);
    }

    @Override
    public final void onRebuyTimerSet(long id, long first, long second) throws RemoteException {
        // Three longs go out in order, id, first, second, for 24 bytes after the token.
        sendLongs(31, id, first, second);
    }

    @Override
    public final void onRankUpdated(long id, long value) throws RemoteException {
        sendLongs(32, id, value);
    }

    @Override
    public final void onTableAssigned(long id, ITournamentTableInfo info) throws RemoteException {
        sendObject(33, id, info);
    }

    @Override
    public final void onMemberJoined(long id, IMemberInfo info) throws RemoteException {
        sendObject(34, id, info);
    }

    @Override
    public final void onEntryAccepted(long id, long value) throws RemoteException {
        sendLongs(35, id, value);
    }

    @Override
    public final void onMemberLeft(long id, IMemberInfo info) throws RemoteException {
        sendObject(36, id, info);
    }

    @Override
    public final void onPrizeAwarded(long id, long first, long second) throws RemoteException {
        sendLongs(37, id, first, second);
    }

    @Override
    public final void onTableSeatChanged(long id, long first, long second) throws RemoteException {
        sendLongs(38, id, first, second);
    }

    /** The prize places (ITournamentPrizePlaceInfo). */
    @Override
    public final void onTablesUpdated(long id, ArrayList list) throws RemoteException {
        sendList(39, id, list);
    }

    /** The only call whose first field is the string; the flag travels as an int. */
    @Override
    public final void onRegistrationChanged(long id, boolean flag, String text) throws RemoteException {
        // For example, id 5, flag true and text x go out as x, 1, 5.
        Parcel data = begin();
        data.writeString(text);
        data.writeInt(flag ? 1 : 0);
        data.writeLong(id);
        send(40, data);
    }

    /** Proxies of the same remote listener are one listener. */
    @Override
    public final boolean equals(Object other) {
        // Equality depends on the identity of the IBinder, not its contents, so two proxies that
        // both have a null remote also compare equal.
        return other instanceof TournamentEventsListenerProxy
                && ((TournamentEventsListenerProxy) other).remote == remote;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since the same binder object always gives the same identity hash
        // and null gives 0.
        return System.identityHashCode(remote);
    }

    private static Parcel begin() {
        // The parcel is a pooled one from Parcel.obtain, and send recycles it, so callers never
        // reuse it.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    private void sendLongs(int code, long... values) throws RemoteException {
        Parcel data = begin();
        // Varargs let one helper send one, two or three longs, each eight bytes and in argument
        // order.
        for (long value : values) {
            data.writeLong(value);
        }
        send(code, data);
    }

    private void sendObject(int code, long id, Parcelable value) throws RemoteException {
        Parcel data = begin();
        data.writeLong(id);
        // The id always comes before the object; codes 27 to 29, 33, 34 and 36 use this shape.
        NetworkUtils.writeTypedObject(data, value);
        send(code, data);
    }

    private void sendList(int code, long id, List list) throws RemoteException {
        Parcel data = begin();
        data.writeLong(id);
        // writeTypedList writes the element count, or -1 for a null list, and then each element
        // with a presence flag, so every element must be a Parcelable.
        data.writeTypedList((List<Parcelable>) list);
        send(code, data);
    }

    /** Transacts synchronously and rethrows a remote exception; both parcels are recycled. */
    private void send(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 means the caller's thread blocks until the listener's process has handled the
            // call.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
