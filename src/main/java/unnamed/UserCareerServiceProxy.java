/*
 * Acts as the client-side Binder proxy that turns each career-service call into one synchronous
 * transaction on remote. Every method obtains a request Parcel and a reply Parcel, writes the
 * interface descriptor and then its arguments in a fixed order, and transacts with a
 * method-specific code. It then rethrows any exception the service wrote into the reply, decodes a
 * typed result where there is one, and recycles both Parcels in a finally block. The receiving
 * side must read arguments in exactly the order written here and dispatch on the same codes, so
 * changing either on one side only misroutes or misreads the call.
 */
package unnamed;

import com.renlano.client.android.services.usercareer.ICareerLevelBonusesTableResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonAwardPickupResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonTopResponse;
import com.renlano.client.android.services.usercareer.ILeagueTypesResponse;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;
import com.renlano.client.android.services.usercareer.IUserLeagueAwardPickupResponse;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;

public final class UserCareerServiceProxy implements CareerService {

    /**
     * Holds the service binder, which must be set before any call, since every method transacts on
     * it without a null check.
     */
    public android.os.IBinder remote;

    @Override
    public final android.os.IBinder asBinder() {
        return remote;
    }

    @Override
    public final void addLeagueListener(CareerTournamentsListListener listener)
            throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            // The descriptor token lets the receiving side check that the call targets this
            // interface before it reads any arguments.
            _data.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            // writeStrongInterface sends the listener's binder, or a null binder for a null
            // listener, so the service can call back into this process.
            _data.writeStrongInterface(listener);
            // Flag 0 makes transact block until the service has replied, and code 1 is the number
            // the service dispatches on for this method.
            remote.transact(1, _data, _reply, 0);
            // Rethrows, in this process, any exception the service recorded in the reply; it has
            // to run before any result is read from the reply.
            _reply.readException();
        } finally {
            // Recycling in finally returns both Parcels to the pool even when transact or
            // readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void removeLeagueListener(CareerTournamentsListListener listener) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            _data.writeStrongInterface(listener);
            // The payload is identical to addLeagueListener, so only code 2 tells the service
            // which operation to run.
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void addCareerListener(CareerTournamentDataListener listener) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            _data.writeStrongInterface(listener);
            // Codes 3 and 4 form the add and remove pair for CareerTournamentDataListener,
            // mirroring codes 1 and 2.
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void removeCareerListener(CareerTournamentDataListener listener) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            _data.writeStrongInterface(listener);
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * The async argument travels as int 1 or 0 in its slot.
     */
    @Override
    public final IUserCareerResponse getUserCareer(int reason, long reqId, boolean async)
            throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        IUserCareerResponse _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            // reqId is written before reason even though reason is the first parameter, so the
            // service must read a long, then an int, then the async int.
            _data.writeLong(reqId);
            _data.writeInt(reason);
            // sent as the caller passes it
            _data.writeInt(async ? 1 : 0);
            remote.transact(5, _data, _reply, 0);
            _reply.readException();
            // readTypedObject decodes the reply with the response type's CREATOR. _result is
            // assigned only here, so any exception above skips the return entirely.
            _result = (IUserCareerResponse) MessageDumper.readTypedObject(_reply, IUserCareerResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public final void setTournamentListener(UserCareerCallback listener, boolean status)
            throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            _data.writeStrongInterface(listener);
            // status travels as int 1 or 0 after the listener binder.
            _data.writeInt(status ? 1 : 0);
            remote.transact(6, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void addTournamentListener(UserCareerCallback listener) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            _data.writeStrongInterface(listener);
            // This call uses code 7 and sends only the listener binder, with no flag, unlike
            // setTournamentListener on code 6.
            remote.transact(7, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final ICareerLevelBonusesTableResponse getLevelBonusesTable() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        ICareerLevelBonusesTableResponse _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            // Only the descriptor is sent. Codes do not follow method order in this class (14
            // here, 9 next), so each code must match the service's own number rather than a
            // position.
            remote.transact(14, _data, _reply, 0);
            _reply.readException();
            _result = (ICareerLevelBonusesTableResponse) MessageDumper.readTypedObject(_reply,
                    ICareerLevelBonusesTableResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public final ICareerTournamentUserSeasonTopResponse getSeasonTop(
            int index, int amount, java.lang.String seasonId, boolean async) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        ICareerTournamentUserSeasonTopResponse _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            // The written order is index, seasonId, amount, async, which differs from the
            // parameter order; for example getSeasonTop(0, 20, "s1", true) sends 0, "s1", 20, 1.
            _data.writeInt(index);
            // A null seasonId is written as Parcel's null-string marker rather than failing here.
            _data.writeString(seasonId);
            _data.writeInt(amount);
            _data.writeInt(async ? 1 : 0);
            remote.transact(9, _data, _reply, 0);
            _reply.readException();
            _result = (ICareerTournamentUserSeasonTopResponse) MessageDumper.readTypedObject(_reply,
                    ICareerTournamentUserSeasonTopResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public final ICareerTournamentData getTournamentData(java.lang.String leagueId) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        ICareerTournamentData _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            _data.writeString(leagueId);
            // getTournamentData and getTournamentDataByKey send an identical payload of one
            // string, so codes 11 and 10 alone select different handlers.
            remote.transact(11, _data, _reply, 0);
            _reply.readException();
            _result = (ICareerTournamentData) MessageDumper.readTypedObject(_reply, ICareerTournamentData.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public final ICareerTournamentData getTournamentDataByKey(java.lang.String leagueId) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        ICareerTournamentData _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            _data.writeString(leagueId);
            remote.transact(10, _data, _reply, 0);
            _reply.readException();
            _result = (ICareerTournamentData) MessageDumper.readTypedObject(_reply, ICareerTournamentData.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public final IUserLeagueResponse getUserLeague(int reason, boolean async) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        IUserLeagueResponse _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            _data.writeInt(reason);
            // async follows reason as int 1 or 0, with no request id, unlike getUserCareer.
            _data.writeInt(async ? 1 : 0);
            remote.transact(12, _data, _reply, 0);
            _reply.readException();
            _result = (IUserLeagueResponse) MessageDumper.readTypedObject(_reply, IUserLeagueResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public final ILeagueTypesResponse getLeagueTypes(int amount) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        ILeagueTypesResponse _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            // amount is the only argument after the descriptor.
            _data.writeInt(amount);
            remote.transact(13, _data, _reply, 0);
            _reply.readException();
            _result = (ILeagueTypesResponse) MessageDumper.readTypedObject(_reply, ILeagueTypesResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public final IUserLeagueAwardPickupResponse getLeagueAwardPickup(int level) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        IUserLeagueAwardPickupResponse _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            // level is the only argument, sent as an int under code 15.
            _data.writeInt(level);
            remote.transact(15, _data, _reply, 0);
            _reply.readException();
            _result = (IUserLeagueAwardPickupResponse) MessageDumper.readTypedObject(_reply,
                    IUserLeagueAwardPickupResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public final ICareerTournamentUserSeasonAwardPickupResponse getSeasonAwardPickup(java.lang.String seasonId)
            throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        ICareerTournamentUserSeasonAwardPickupResponse _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            _data.writeString(seasonId);
            // seasonId is the only argument, sent under code 16, the highest code this proxy uses.
            remote.transact(16, _data, _reply, 0);
            _reply.readException();
            _result = (ICareerTournamentUserSeasonAwardPickupResponse) MessageDumper.readTypedObject(_reply,
                    ICareerTournamentUserSeasonAwardPickupResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }
}
