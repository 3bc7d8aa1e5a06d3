/*
 * Binder callback interface (IInterface) that a tournament service calls to report tournament,
 * table, member, prize, rebuy and chat events to a client. Every method declares RemoteException
 * because the calls may cross a process boundary and fail there. Most callbacks take a leading
 * long, and some add a second value or an info object from the tournaments service package.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.ArrayList;

public interface ITournamentListener extends IInterface {
    /**
     * One of two methods that return a value to the caller rather than only reporting an event.
     */
    long getServerTime() throws RemoteException;

    /**
     * Lets the caller ask whether this listener is active.
     */
    boolean isActive() throws RemoteException;

    void onBalanceChanged(int code, long id) throws RemoteException;

    void onBlindLevelChanged(long id, long value) throws RemoteException;

    void onChipsUpdated(long id, long value) throws RemoteException;

    void onEntryAccepted(long id, long value) throws RemoteException;

    void onMemberJoined(long id, IMemberInfo iMemberInfo) throws RemoteException;

    void onMemberLeft(long id, IMemberInfo iMemberInfo) throws RemoteException;

    void onMemberUpdated(long id, IMemberInfo iMemberInfo) throws RemoteException;

    /**
     * Takes a raw ArrayList, so the signature does not fix the element type; the implementation
     * must know it.
     */
    void onMembersAdded(long id, ArrayList list) throws RemoteException;

    void onMessageReceived(long id, String first, String second) throws RemoteException;

    void onNoteReceived(long id, String text) throws RemoteException;

    void onPlaceChanged(long id, int index, long value) throws RemoteException;

    void onPlayerReady(long id, long value) throws RemoteException;

    void onPrizeAwarded(long id, long first, long second) throws RemoteException;

    void onRankUpdated(long id, long value) throws RemoteException;

    void onRebuyInfoUpdated(long id, IMemberRebuyInfo iMemberRebuyInfo) throws RemoteException;

    void onRebuyTimerSet(long id, long first, long second) throws RemoteException;

    void onRegistrationChanged(long id, boolean flag, String text) throws RemoteException;

    /**
     * Takes no arguments, unlike every other event callback here.
     */
    void onReset() throws RemoteException;

    void onRoundChanged(int first, int second, long id) throws RemoteException;

    void onSeatReserved(long id, long value) throws RemoteException;

    void onStatusChanged(int code, long id) throws RemoteException;

    void onTableAssigned(long id, ITournamentTableInfo iTournamentTableInfo) throws RemoteException;

    void onTableClosed(long id) throws RemoteException;

    void onTableInfoUpdated(long id, ITournamentTableInfo iTournamentTableInfo) throws RemoteException;

    void onTableOpened(long id) throws RemoteException;

    void onTableRemoved(long id) throws RemoteException;

    void onTableSeatChanged(long id, long first, long second) throws RemoteException;

    /**
     * Also takes a raw ArrayList whose element type is not fixed by the signature.
     */
    void onTablesUpdated(long id, ArrayList list) throws RemoteException;

    void onTimeChanged(long id, long value) throws RemoteException;

    void onTournamentCanceled(long id) throws RemoteException;

    void onTournamentEnded(long id) throws RemoteException;

    void onTournamentFinished(long id) throws RemoteException;

    /**
     * The only callback that carries an ITournamentInfo with no long beside it.
     */
    void onTournamentInfo(ITournamentInfo iTournamentInfo) throws RemoteException;

    void onTournamentPaused(long id) throws RemoteException;

    void onTournamentResumed(long id) throws RemoteException;

    void onTournamentStarted(long id) throws RemoteException;

    /**
     * Takes two ints and two longs; their order must match on both sides of the binder call.
     */
    void onTournamentStateChanged(int first, int second, long id, long value) throws RemoteException;

    void onTournamentUpdated(long id, String text, ITournamentInfo iTournamentInfo) throws RemoteException;
}
