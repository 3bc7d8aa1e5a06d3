/*
 * Declares the calls a game service makes on a pair-game registration listener across processes;
 * each call may throw RemoteException. Every invitation call carries the invitation id, and those
 * about the partner also give the partner's userId and nick. onResult carries the join outcome and
 * onDone closes the session.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * Binder interface of a pair-game registration listener
 * (com.renlano.client.android.services.gameservice.PairGameJoinResultListener): the game service
 * reports the invitation of the partner and the start of the pair game. Transaction codes, as
 * PairGameJoinResultListenerProxy writes them and PairGameJoinListenerBinder reads them: 1 invitation
 * confirmed, 2 invitation create failed, 3 cancelled, 4 declined, 5 invitation cancelled, 6 game
 * create failed, 7 result, 8 done.
 */
public interface SessionCallback extends IInterface {
    void onInvitationConfirmed(int invitationId) throws RemoteException;

    /**
     * userId and nick name the partner the invitation was meant for.
     */
    void onInvitationCreateFailed(int invitationId, long userId, String nick) throws RemoteException;

    void onCancelled(int invitationId) throws RemoteException;

    /**
     * The partner named by userId and nick turned the invitation down.
     */
    void onInvitationDeclined(int invitationId, long userId, String nick) throws RemoteException;

    /**
     * The partner named by userId and nick withdrew the invitation.
     */
    void onInvitationCanceled(int invitationId, long userId, String nick) throws RemoteException;

    void onGameCreateFailed(int invitationId) throws RemoteException;

    /** The result of joining the pair game. */
    void onResult(IOperationResult result) throws RemoteException;

    /** The registration session is over; no more calls follow. */
    void onDone() throws RemoteException;
}
