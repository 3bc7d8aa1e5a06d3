/*
 * Receives pair-game join callbacks either as direct SessionCallback calls or as Binder
 * transactions, which onTransact unpacks into the same handlers. Every handler except onCancelled
 * only posts a runnable to the activity's UI thread, so it returns at once on the calling thread.
 * Invitation failures, game creation failure and cancellation all go through finishWithResult with
 * a null result, while onResult posts the real result. Both paths use PairGameRegistrationRunnable
 * and differ only in the kind passed to it: 1 for finishWithResult, 0 for onResult.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.PairGameRegistrationProgressActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * In-process Binder for the pair-game join listener. Callbacks are run on the activity's UI
 * thread.
 */
public final class PairGameJoinListenerBinder extends Binder implements SessionCallback {
    public final PairGameRegistrationProgressActivity activity;

    /**
     * The descriptor string must match the sender's exactly, because enforceInterface checks it
     * and the descriptor query returns it.
     */
    public PairGameJoinListenerBinder(PairGameRegistrationProgressActivity activity) {
        this.activity = activity;
        // Lets queryLocalInterface return this object, so callers in the same process skip
        // parceling.
        attachInterface(this, "com.renlano.client.android.services.gameservice.PairGameJoinResultListener");
    }

    public final void finishWithResult(IOperationResult startGameResult) {
        this.activity.runOnUiThread(new PairGameRegistrationRunnable(this, startGameResult, 1));
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onDone() {
        this.activity.runOnUiThread(new DispatchRunnable5(this, 5));
    }

    @Override
    public final void onInvitationDeclined(int errorCode, long subject, String message) {
        // The message becomes the format argument of the declined string resource. The error code
        // and subject are dropped.
        this.activity.runOnUiThread(new PresenceRunnable(this, R.string.pair_game_registration_progress_err_declined, new Object[]{message}, 5));
    }

    @Override
    public final void onInvitationCreateFailed(int errorCode, long subject, String message) {
        // onError, onFailed and onRegistered all finish with a null result.
        finishWithResult(null);
    }

    @Override
    public final void onGameCreateFailed(int errorCode) {
        finishWithResult(null);
    }

    @Override
    public final void onInvitationConfirmed(int progress) {
        this.activity.runOnUiThread(new CountDownCallback(progress, 7, this));
    }

    @Override
    public final void onInvitationCanceled(int errorCode, long subject, String message) {
        finishWithResult(null);
    }

    @Override
    public final void onResult(IOperationResult result) {
        this.activity.runOnUiThread(new PairGameRegistrationRunnable(this, result, 0));
    }

    /**
     * Intentionally ignored.
     */
    @Override
    public final void onCancelled(int request) {
    }

    /**
     * Returns true for every handled code, after writing the no-exception header to reply.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // User transaction codes, 1 through 16777215, must carry this interface token.
        // enforceInterface throws SecurityException otherwise.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.gameservice.PairGameJoinResultListener");
        }
        // interface descriptor query
        if (code == 1598968902) {
            reply.writeString("com.renlano.client.android.services.gameservice.PairGameJoinResultListener");
            return true;
        }
        // Arguments are read in the order the sender wrote them, even when they are discarded.
        // Codes 2, 5 and 6 finish with a null result. Code 3 only consumes its argument.
        switch (code) {
            case 1:
                // Code 1 carries a single int, the progress value.
                onInvitationConfirmed(data.readInt());
                reply.writeNoException();
                return true;
            case 2:
                // Code 2 carries an int, a long and a string, but only a null result is delivered.
                data.readInt();
                data.readLong();
                data.readString();
                finishWithResult(null);
                reply.writeNoException();
                return true;
            case 3:
                data.readInt();
                reply.writeNoException();
                return true;
            case 4:
                // Java evaluates arguments left to right, so the int, long and string are read in
                // the order the sender wrote them.
                onInvitationDeclined(data.readInt(), data.readLong(), data.readString());
                reply.writeNoException();
                return true;
            case 5:
                data.readInt();
                data.readLong();
                data.readString();
                finishWithResult(null);
                reply.writeNoException();
                return true;
            case 6:
                data.readInt();
                finishWithResult(null);
                reply.writeNoException();
                return true;
            case 7:
                IOperationResult result = null;
                Parcelable.Creator creator = IOperationResult.CREATOR;
                // A nonzero int precedes a present result. Zero means null.
                if (data.readInt() != 0) {
                    // The result's fields are read straight after the flag, so the sender must
                    // write the flag first and then the parcelable body.
                    result = (IOperationResult) creator.createFromParcel(data);
                }
                onResult(result);
                reply.writeNoException();
                return true;
            case 8:
                // Code 8 carries no arguments.
                onDone();
                reply.writeNoException();
                return true;
            // Any other code falls back to Binder's own handling.
            default:
                // Binder's default handling covers its own system codes and returns false for
                // codes it does not know.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
