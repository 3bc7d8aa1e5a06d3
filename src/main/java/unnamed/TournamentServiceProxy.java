/*
 * Sends tournament service calls across a binder. Each method obtains a data parcel and a reply
 * parcel, writes DESCRIPTOR and then its arguments in a fixed order, calls transact on remote with
 * its own code, rethrows any remote exception through readException, reads a result if there is
 * one, and recycles both parcels in finally. Flags are 0, so every call waits for the reply. In
 * several methods the order on the wire differs from the parameter order, and that order must
 * match what the receiving side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

/**
 * Binder proxy for the tournament service.
 */
public final class TournamentServiceProxy implements TournamentService {

    /**
     * Written first in every request as the interface token, so the receiving side can check that
     * the call is meant for this interface.
     */
    private static final String DESCRIPTOR = "com.renlano.client.android.services.tournaments.aidl.ITournamentService";

    /**
     * Must be set before any method is called, because every call goes through transact on it.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void addCompositeRoundsListener(final IDataService dataService) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        // The finally block recycles both parcels even when transact or readException throws.
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(dataService);
            // Code 18 uses the same layout as code 19, so only the code tells adding a listener
            // apart from removing one.
            remote.transact(18, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void removeCompositeRoundsListener(final IDataService dataService) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(dataService);
            remote.transact(19, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void updateTableTicket(final int tournamentTab, final long userTicketId) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The ticket id goes out before the tab, the reverse of the parameter order.
            data.writeLong(userTicketId);
            data.writeInt(tournamentTab);
            // Transaction code 6; the reply carries nothing but a possible exception.
            remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public long findTournamentId(final int firstValue, final int secondValue, final String text) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The text goes out first, before both ints.
            data.writeString(text);
            data.writeInt(firstValue);
            data.writeInt(secondValue);
            remote.transact(17, data, reply, 0);
            reply.readException();
            // The long is read only after readException, so a remote failure surfaces as an
            // exception rather than as a bad return value.
            return reply.readLong();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public long[] getUserTournamentIds(final int first, final int second) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Unlike most calls here, both ints go out in parameter order.
            data.writeInt(first);
            data.writeInt(second);
            remote.transact(16, data, reply, 0);
            reply.readException();
            // createLongArray reads a length followed by that many longs; a negative length gives
            // null, so callers can receive null rather than an empty array.
            return reply.createLongArray();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void registerCompositeRoundRegistration(int value, int tournamentGsId, int registrationId, String authToken,
            RoundRegistrationResultListener callback) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The arguments go out in parameter order, with the callback last as a binder, under
            // transaction code 20.
            data.writeInt(value);
            data.writeInt(tournamentGsId);
            data.writeInt(registrationId);
            data.writeString(authToken);
            data.writeStrongInterface(callback);
            remote.transact(20, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void unsubscribeTournamentEvents(final ITournamentListener listener) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(listener);
            // Code 7 is the unsubscribe counterpart of code 4 and sends the same layout, but it
            // reads no result.
            remote.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * @return true if the service replied with a non-zero value
     */
    @Override
    public boolean subscribeTournamentEvents(final ITournamentListener listener) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            boolean ret = false;
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(listener);
            remote.transact(4, data, reply, 0);
            reply.readException();
            // The result comes back as an int: 1 becomes true and 0 becomes false.
            if (reply.readInt() != 0) {
                ret = true;
            }
            return ret;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * {@code gameServiceId} goes out as the game service id the stub reads second.
     */
    @Override
    public ITournamentRegistrationResponse registerForTournament(final int entryType, final long tournamentId, final long gameServiceId)
        throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            // The stub reads the game service id here.
            data.writeLong(gameServiceId);
            // The entry type goes last, after both longs, although it is the first parameter.
            data.writeInt(entryType);
            remote.transact(8, data, reply, 0);
            reply.readException();
            // A leading int marks whether a response follows: 0 gives null, and any other value
            // has CREATOR read the response from the rest of the reply.
            return (reply.readInt() != 0 ? ITournamentRegistrationResponse.CREATOR.createFromParcel(reply) : null);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * The long goes out first, then the three ints in order.
     */
    @Override
    public void notifyTournamentStatus(int tournamentTab, int statusCategory, int statusState, long tournamentId)
            throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            data.writeInt(tournamentTab);
            data.writeInt(statusCategory);
            data.writeInt(statusState);
            // Transaction code 5; nothing is read from the reply after the exception check.
            remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void requestTournament(long gameServiceId, long id) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(gameServiceId);
            data.writeLong(id);
            // Code 12 sends only the two longs; code 13 below sends the same two and adds a reason
            // string after them.
            remote.transact(12, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void requestTournamentWithReason(long gameServiceId, long id, String reason) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(gameServiceId);
            data.writeLong(id);
            data.writeString(reason);
            // The reason is written last, so the two longs stay in the same positions as in code
            // 12.
            remote.transact(13, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
