/*
 * Binder stub for a registration-result listener, tied to one
 * TournamentRegistrationProgressActivity. onTransact checks the interface descriptor, unpacks each
 * argument from the Parcel and calls the matching listener method. onStarted finishes the
 * activity, and onMessage passes text to the UI thread. onTimestamp starts the registration and,
 * on round 1, records analytics events.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.TournamentRegistrationProgressActivity;

public final class RoundRegistrationResultStub extends Binder implements RoundRegistrationResultListener {
    public final TournamentRegistrationProgressActivity activity;

    public RoundRegistrationResultStub(TournamentRegistrationProgressActivity tournamentRegistrationProgressActivity) {
        this.activity = tournamentRegistrationProgressActivity;
        // Registers this object under the descriptor so a local caller asking for it receives this
        // object directly.
        attachInterface(this, "com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener");
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // This range spans FIRST_CALL_TRANSACTION through LAST_CALL_TRANSACTION, so each user code
        // is checked against the descriptor; on a mismatch enforceInterface throws
        // SecurityException.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener");
        }
        switch (code) {
            // Codes 1 and 5 only write an empty reply; they call no listener method.
            case 1:
                reply.writeNoException();
                return true;
            case 2:
                onStarted();
                reply.writeNoException();
                return true;
            case 3:
                onMessage(data.readString());
                reply.writeNoException();
                return true;
            case 4:
                onTimestamp(data.readLong());
                reply.writeNoException();
                return true;
            case 5:
                reply.writeNoException();
                return true;
            // This is the Binder interface transaction, which answers with the descriptor and
            // writes no exception header.
            case 1598968902:
                reply.writeString("com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override // com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener
    public void onStarted() {
        // The activity is finished only when its created flag is set; otherwise the start signal
        // is ignored.
        if (this.activity.created) {
            this.activity.finish();
        }
    }

    @Override // com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener
    public void onStopped() {
    }

    @Override // com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener
    public void onFinished() {
    }

    @Override // com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener
    public void onMessage(String message) {
        // The message is wrapped in a runnable and posted with runOnUiThread, so the activity
        // handles it on the main thread.
        this.activity.runOnUiThread(new MultiTaskRunnable(this, message, false, 19));
    }

    @Override // com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener
    public void onTimestamp(long timestamp) {
        // The registration starts before the tournament id is read, so both tracking calls below
        // see the state after startRegistration.
        this.activity.startRegistration(timestamp);
        String tId = this.activity.careerData.getTournament().id;
        // Analytics run only for round 1; any other round only starts the registration.
        if (this.activity.roundNumber == 1) {
            long n = this.activity.application.getCounter("tournament_" + tId);
            this.activity.application.trackEvent("select_content", new Object[]{"content_type", "tournament", "item_id", tId, "number", Long.valueOf(n)});
            this.activity.application.trackAppsFlyerEvent(new Object[]{"af_content_type", "tournament", "af_content_id", tId, "number", Long.valueOf(n)});
            // The custom start event is sent only when the tournament's counter reads exactly 1.
            if (n == 1) {
                this.activity.application.trackCustomEvent(BuilderUtil.concat("Start_Tournament_", tId), new Object[0]);
            }
        }
    }
}
