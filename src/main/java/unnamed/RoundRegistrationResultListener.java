package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder listener of a registration in a round of a composite tournament
 * (com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener).
 * The numbers are the transaction codes that RegistrationResultListenerProxy sends and
 * RoundRegistrationResultStub answers.
 */
public interface RoundRegistrationResultListener extends IInterface {

    /** 1: the registration request went out. */
    void onFinished() throws RemoteException;

    /** 2: the registration ended; the listener is let go. */
    void onStarted() throws RemoteException;

    /** 3: a message about the registration to show the user. */
    void onMessage(String message) throws RemoteException;

    /** 4: the registration was accepted; the value is the id of the tournament the player now waits in. */
    void onTimestamp(long timestamp) throws RemoteException;

    /** 5: the listener has been detached. */
    void onStopped() throws RemoteException;
}
