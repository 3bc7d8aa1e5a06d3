/*
 * Receives tournament events through Android Binder IPC and turns each incoming transaction into a
 * call on a listener method. onTransact checks the interface descriptor on call transactions and
 * answers the descriptor query itself. It then switches on the transaction code: each branch reads
 * that code's arguments from the Parcel in a fixed wire order, invokes the matching callback and
 * writes a no-exception reply. The event callbacks have empty bodies, so subclasses override the
 * ones they need. Only transactions 3 and 4 put a value in the reply, and a few codes read their
 * arguments and call nothing.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.ICompositeTournamentRoundInfo;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.ArrayList;

/**
 * Acts as the receiving end of the Binder, so the sender must marshal each code's arguments in
 * exactly the order its branch below reads them.
 */
public abstract class TournamentEventsListenerStub extends Binder implements ITournamentListener {
    public TournamentEventsListenerStub() {
        // Registering this object under the descriptor lets queryLocalInterface with the same
        // string return it directly within the same process, with no Parcel marshalling.
        attachInterface(this, "com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
    }

    /**
     * No-op by default; transaction 9 calls it with the round and round-count ints and two longs,
     * and the second long arrives here as registeredPlayersCount.
     */
    @Override
    public void onTournamentStateChanged(int round, int roundsCount, long tournamentId, long registeredPlayersCount) {
    }

    @Override
    public final void onMessageReceived(long msgId, String sender, String text) {
    }

    /**
     * No-op by default; transaction 37 passes its second long as userId and its third as prize.
     */
    @Override
    public void onPrizeAwarded(long tournamentId, long userId, long prize) {
    }

    /**
     * No-op by default; transaction 40 supplies the flag decoded from an int, where any nonzero
     * value means true.
     */
    @Override
    public void onRegistrationChanged(long tournamentId, boolean isRegistered, String url) {
    }

    @Override
    public void onMemberUpdated(long tournamentId, IMemberInfo memberInfo) {
    }

    @Override
    public final void onChipsUpdated(long summaryChips, long userChips) {
    }

    /**
     * No-op by default; transaction 8 reads the tournament id before the status, but this method
     * takes the status first.
     */
    @Override
    public void onStatusChanged(int status, long tournamentId) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onPlayerReady(long tournamentId, long userId) {
    }

    @Override
    public long getServerTime() {
        // Transaction 3 replies with 0 unless a subclass overrides this method, and the returned
        // value goes back to the caller as a long.
        return 0;
    }

    /**
     * No-op by default; transactions 34, 28 and 36 hand member info to onMemberJoined,
     * onMemberUpdated and onMemberLeft respectively.
     */
    @Override
    public void onMemberJoined(long tournamentId, IMemberInfo memberInfo) {
    }

    @Override
    public void onTournamentStarted(long tournamentId) {
    }

    @Override
    public void onTournamentInfo(ITournamentInfo tournamentInfo) {
    }

    @Override
    public void onSeatReserved(long tournamentId, long promoId) {
    }

    @Override
    public void onBlindLevelChanged(long tournamentId, long level) {
    }

    @Override
    public void onTableClosed(long tournamentId) {
    }

    @Override
    public final void onNoteReceived(long commentId, String category) {
    }

    @Override
    public void onTournamentCanceled(long tournamentId) {
    }

    @Override
    public void onTournamentEnded(long tournamentId) {
    }

    @Override
    public void onRankUpdated(long tournamentId, long rank) {
    }

    /**
     * No-op by default; transactions 33 and 29 deliver the table info read through
     * MessageDumper.readTypedObject to onTableAssigned and onTableInfoUpdated.
     */
    @Override
    public void onTableAssigned(long tournamentId, ITournamentTableInfo tableInfo) {
    }

    @Override
    public void onTournamentPaused(long tournamentId) {
    }

    @Override
    public void onRebuyTimerSet(long tournamentId, long roundId, long secondsLeft) {
    }

    /**
     * Transaction 26 delivers a list built with IParameter.CREATOR, passed here as a raw
     * ArrayList.
     */
    @Override
    public void onMembersAdded(long tournamentId, ArrayList parameters) {
    }

    @Override
    public void onEntryAccepted(long tournamentId, long promoId) {
    }

    @Override
    public void onTournamentFinished(long tournamentId) {
    }

    /**
     * No-op by default; transaction 27 supplies the id and then the rebuy info, in wire order.
     */
    @Override
    public void onRebuyInfoUpdated(long rocketID, IMemberRebuyInfo rocketMemberInfo) {
    }

    @Override
    public void onTournamentResumed(long tournamentId) {
    }

    /**
     * No-op by default; transaction 20 supplies the id, the string and then the tournament info,
     * in wire order.
     */
    @Override
    public void onTournamentUpdated(long id, String priceTime, ITournamentInfo appTournamentInfo) {
    }

    /**
     * Transaction 39 fills this list with ITournamentPrizePlaceInfo elements through that type's
     * CREATOR.
     */
    @Override
    public void onTablesUpdated(long tournamentId, ArrayList prizePlaces) {
    }

    @Override
    public void onMemberLeft(long tournamentId, IMemberInfo memberInfo) {
    }

    @Override
    public void onTableSeatChanged(long tournamentId, long tableId, long seatNumber) {
    }

    /**
     * The stub is itself the Binder, so it returns this rather than a proxy.
     */
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public void onPlaceChanged(long tournamentId, int place, long userId) {
    }

    @Override
    public void onTableOpened(long tournamentId) {
    }

    @Override
    public void onTableInfoUpdated(long tournamentId, ITournamentTableInfo tableInfo) {
    }

    /**
     * No-op by default; transaction 18 passes the int it reads second as op and the long it reads
     * first as amount.
     */
    @Override
    public void onBalanceChanged(int op, long amount) {
    }

    @Override
    public void onTimeChanged(long tournamentId, long secondsLeft) {
    }

    @Override
    public void onTableRemoved(long tournamentId) {
    }

    /**
     * No-op by default; transaction 17 reads the tournament id first but passes it last, after the
     * two ints.
     */
    @Override
    public void onRoundChanged(int round, int extra, long tournamentId) {
    }

    @Override
    public boolean isActive() {
        // True only for ActiveTournamentEventsListener instances; transaction 4 reports the same
        // instanceof test to the caller.
        return this instanceof ActiveTournamentEventsListener;
    }

    @Override
    public final boolean onTransact(final int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // For ordinary call codes the incoming Parcel must begin with this exact descriptor, and
        // enforceInterface throws SecurityException when it does not, before any argument is read.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
        }
        // INTERFACE_TRANSACTION lies outside the call range, so it skips the check above; replying
        // with the descriptor lets the remote side identify the interface.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
            return true;
        }

        switch (code) {
            case 1: {
                // The info object is read through MessageDumper.readTypedObject with the type's
                // CREATOR, and the callback receives whatever that call returns.
                ITournamentInfo tournamentInfo = (ITournamentInfo) MessageDumper.readTypedObject(data, ITournamentInfo.CREATOR);
                onTournamentInfo(tournamentInfo);
                // The no-exception marker tells the caller's reply reader that the call succeeded,
                // and every handled branch writes it before returning true.
                reply.writeNoException();
                return true;
            }
            case 2: {
                onReset();
                reply.writeNoException();
                return true;
            }
            case 3: {
                // The server time is fetched before the reply is written, so the no-exception
                // marker comes before the long, in the order the caller reads them.
                final long serverTime = getServerTime();
                reply.writeNoException();
                reply.writeLong(serverTime);
                return true;
            }
            case 4: {
                // The active flag goes back as an int, 1 for an ActiveTournamentEventsListener and
                // 0 otherwise, after the no-exception marker.
                final boolean activeFlag = this instanceof ActiveTournamentEventsListener;
                reply.writeNoException();
                reply.writeInt(activeFlag ? 1 : 0);
                return true;
            }
            case 5: {
                // Codes 5, 6, 10 to 14, 16 and 25 share one shape: a single long tournament id is
                // read and handed to one callback.
                final long tournamentId = data.readLong();
                onTournamentCanceled(tournamentId);
                reply.writeNoException();
                return true;
            }
            case 6: {
                final long tournamentId = data.readLong();
                onTournamentResumed(tournamentId);
                reply.writeNoException();
                return true;
            }
            case 7: {
                final long tournamentId = data.readLong();
                // Wire order is long, int, long, and the trailing long is the member passed to
                // onPlaceChanged.
                final int place = data.readInt();
                final long member = data.readLong();
                onPlaceChanged(tournamentId, place, member);
                reply.writeNoException();
                return true;
            }
            case 8: {
                final long tournamentId = data.readLong();
                // The status int follows the id on the wire but is passed first, to match
                // onStatusChanged's parameter order.
                final int statusFlag = data.readInt();
                onStatusChanged(statusFlag, tournamentId);
                reply.writeNoException();
                return true;
            }
            case 9: {
                final long tournamentId = data.readLong();
                // Wire order is two longs and then two ints; e.g. values 7, 40, 2, 5 call
                // onTournamentStateChanged(2, 5, 7, 40).
                final long roundId = data.readLong();
                final int round = data.readInt();
                final int roundCount = data.readInt();
                onTournamentStateChanged(round, roundCount, tournamentId, roundId);
                reply.writeNoException();
                return true;
            }
            case 10: {
                final long tournamentId = data.readLong();
                onTableClosed(tournamentId);
                reply.writeNoException();
                return true;
            }
            case 11: {
                final long tournamentId = data.readLong();
                onTournamentEnded(tournamentId);
                reply.writeNoException();
                return true;
            }
            case 12: {
                final long tournamentId = data.readLong();
                onTournamentStarted(tournamentId);
                reply.writeNoException();
                return true;
            }
            case 13: {
                final long tournamentId = data.readLong();
                onTournamentPaused(tournamentId);
                reply.writeNoException();
                return true;
            }
            case 14: {
                final long tournamentId = data.readLong();
                onTableOpened(tournamentId);
                reply.writeNoException();
                return true;
            }
            case 15: {
                // The two longs are read and dropped: no callback runs, and the caller receives
                // only the no-exception reply.
                @SuppressWarnings("unused") final long tournamentId = data.readLong();
                @SuppressWarnings("unused") final long roundId = data.readLong();
                reply.writeNoException();
                return true;
            }
            case 16: {
                final long tournamentId = data.readLong();
                onTableRemoved(tournamentId);
                reply.writeNoException();
                return true;
            }
            case 17: {
                final long tournamentId = data.readLong();
                // Two ints follow the id; e.g. 9, 3, 1 call onRoundChanged(3, 1, 9).
                final int round = data.readInt();
                final int extra = data.readInt();
                onRoundChanged(round, extra, tournamentId);
                reply.writeNoException();
                return true;
            }
            case 18: {
                final long summaryChips = data.readLong();
                // Reads a long and then an int; e.g. 500 then 2 call onBalanceChanged(2, 500), so
                // the int becomes op and the long becomes amount.
                final int userChips = data.readInt();
                onBalanceChanged(userChips, summaryChips);
                reply.writeNoException();
                return true;
            }
            case 19: {
                final long tournamentId = data.readLong();
                final long userId = data.readLong();
                onPlayerReady(tournamentId, userId);
                reply.writeNoException();
                return true;
            }
            case 20: {
                final long tournamentId = data.readLong();
                // The order is long, string and then the typed ITournamentInfo, and reading them
                // in any other order would misparse the rest of the Parcel.
                final String playTimeBetweenPauses = data.readString();
                ITournamentInfo info = (ITournamentInfo) MessageDumper.readTypedObject(data, ITournamentInfo.CREATOR);
                onTournamentUpdated(tournamentId, playTimeBetweenPauses, info);
                reply.writeNoException();
                return true;
            }
            case 21: {
                // Code 21 reads a long and a string and drops them without a callback.
                @SuppressWarnings("unused") final long userId = data.readLong();
                @SuppressWarnings("unused") final String str = data.readString();
                reply.writeNoException();
                return true;
            }
            case 22: {
                // Code 22 consumes a long and two strings in the same way and only acknowledges.
                @SuppressWarnings("unused") final long summaryChips = data.readLong();
                @SuppressWarnings("unused") final String userChips = data.readString();
                @SuppressWarnings("unused") final String tournamentToken = data.readString();
                reply.writeNoException();
                return true;
            }
            case 23: {
                final long tournamentId = data.readLong();
                final long level = data.readLong();
                onBlindLevelChanged(tournamentId, level);
                reply.writeNoException();
                return true;
            }
            case 24: {
                final long tournamentId = data.readLong();
                final long secondsLeft = data.readLong();
                onTimeChanged(tournamentId, secondsLeft);
                reply.writeNoException();
                return true;
            }
            case 25: {
                final long tournamentId = data.readLong();
                onTournamentFinished(tournamentId);
                reply.writeNoException();
                return true;
            }
            case 26: {
                final long tournamentId = data.readLong();
                // createTypedArrayList builds the list by using IParameter.CREATOR for each
                // element.
                ArrayList<IParameter> parameters = data.createTypedArrayList(IParameter.CREATOR);
                onMembersAdded(tournamentId, parameters);
                reply.writeNoException();
                return true;
            }
            case 27: {
                final long rocketID = data.readLong();
                IMemberRebuyInfo rocketMemberInfo = (IMemberRebuyInfo) MessageDumper.readTypedObject(data, IMemberRebuyInfo.CREATOR);
                onRebuyInfoUpdated(rocketID, rocketMemberInfo);
                reply.writeNoException();
                return true;
            }
            case 28: {
                final long tournamentId = data.readLong();
                IMemberInfo member = (IMemberInfo) MessageDumper.readTypedObject(data, IMemberInfo.CREATOR);
                onMemberUpdated(tournamentId, member);
                reply.writeNoException();
                return true;
            }
            case 29: {
                final long tournamentId = data.readLong();
                ITournamentTableInfo tableInfo = (ITournamentTableInfo) MessageDumper.readTypedObject(data, ITournamentTableInfo.CREATOR);
                onTableInfoUpdated(tournamentId, tableInfo);
                reply.writeNoException();
                return true;
            }
            case 30: {
                final long tournamentId = data.readLong();
                final long promoId = data.readLong();
                onSeatReserved(tournamentId, promoId);
                reply.writeNoException();
                return true;
            }
            case 31: {
                final long tournamentId = data.readLong();
                final long roundId = data.readLong();
                // Three longs in order: the tournament id, the round id, and then the value passed
                // as secondsLeft.
                final long value = data.readLong();
                onRebuyTimerSet(tournamentId, roundId, value);
                reply.writeNoException();
                return true;
            }
            case 32: {
                final long tournamentId = data.readLong();
                final long rank = data.readLong();
                onRankUpdated(tournamentId, rank);
                reply.writeNoException();
                return true;
            }
            case 33: {
                final long tournamentId = data.readLong();
                ITournamentTableInfo tableInfo = (ITournamentTableInfo) MessageDumper.readTypedObject(data, ITournamentTableInfo.CREATOR);
                onTableAssigned(tournamentId, tableInfo);
                reply.writeNoException();
                return true;
            }
            case 34: {
                final long tournamentId = data.readLong();
                IMemberInfo member = (IMemberInfo) MessageDumper.readTypedObject(data, IMemberInfo.CREATOR);
                onMemberJoined(tournamentId, member);
                reply.writeNoException();
                return true;
            }
            case 35: {
                final long tournamentId = data.readLong();
                final long promoId = data.readLong();
                onEntryAccepted(tournamentId, promoId);
                reply.writeNoException();
                return true;
            }
            case 36: {
                final long tournamentId = data.readLong();
                IMemberInfo member = (IMemberInfo) MessageDumper.readTypedObject(data, IMemberInfo.CREATOR);
                onMemberLeft(tournamentId, member);
                reply.writeNoException();
                return true;
            }
            case 37: {
                final long tournamentId = data.readLong();
                // The wire longs map by position; e.g. 4, 11, 300 call onPrizeAwarded(4, 11, 300),
                // so the local named token fills userId and the local named userId fills prize.
                final long token = data.readLong();
                final long userId = data.readLong();
                onPrizeAwarded(tournamentId, token, userId);
                reply.writeNoException();
                return true;
            }
            case 38: {
                final long tournamentId = data.readLong();
                final long tableId = data.readLong();
                final long seatNumber = data.readLong();
                onTableSeatChanged(tournamentId, tableId, seatNumber);
                reply.writeNoException();
                return true;
            }
            case 39: {
                final long tournamentId = data.readLong();
                // The prize-place list goes to onTablesUpdated, whose parameter is named
                // prizePlaces.
                ArrayList<ITournamentPrizePlaceInfo> prizePlaces = data.createTypedArrayList(ITournamentPrizePlaceInfo.CREATOR);
                onTablesUpdated(tournamentId, prizePlaces);
                reply.writeNoException();
                return true;
            }
            case 40: {
                // The order here is string, int, long, the reverse of the callback's parameters;
                // e.g. a nonzero int with id 6 calls onRegistrationChanged(6, true, url).
                final String url = data.readString();
                final boolean registrationFlag = data.readInt() != 0;
                final long tournamentId = data.readLong();
                onRegistrationChanged(tournamentId, registrationFlag, url);
                reply.writeNoException();
                return true;
            }
            case 41: {
                // The round-info list is built and discarded, and only the reply is written.
                data.createTypedArrayList(ICompositeTournamentRoundInfo.CREATOR);
                reply.writeNoException();
                return true;
            }
            case 42: {
                // The single round info is read and not used, and the branch only acknowledges.
                @SuppressWarnings("unused") ICompositeTournamentRoundInfo info =
                        (ICompositeTournamentRoundInfo) MessageDumper.readTypedObject(data, ICompositeTournamentRoundInfo.CREATOR);
                reply.writeNoException();
                return true;
            }
            default: {
                // Codes without a branch go to Binder.onTransact, which handles the framework's
                // own codes and returns false for the rest.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
